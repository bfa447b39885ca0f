/*
 * Runs the same chain as promptCheck: when fetchConfig returns false it calls onAdsConsentDone,
 * and when it returns true it calls completeOnboarding.
 */
package app.onboarding

internal suspend fun OnboardingPresenter.promptSync() {
  if (!handleStartup()) {
    if (setupSignInState()) return
    if (!showSignUpPromptOnce()) {
      if (!fetchConfig()) onAdsConsentDone() else completeOnboarding()
    }
  }
}
