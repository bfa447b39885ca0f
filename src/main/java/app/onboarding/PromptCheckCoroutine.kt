/*
 * Calls presenter checks in order, and a true result from handleStartup, setupSignInState or
 * showSignUpPromptOnce ends the chain.
 */
package app.onboarding

internal suspend fun OnboardingPresenter.promptCheck() {
  if (!handleStartup()) {
    if (setupSignInState()) return
    if (!showSignUpPromptOnce()) {
      if (!fetchConfig()) onAdsConsentDone() else completeOnboarding()
    }
  }
}
