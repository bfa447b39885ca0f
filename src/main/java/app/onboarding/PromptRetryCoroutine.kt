/*
 * Skips the startup and sign-in checks and starts at the one-time sign-up prompt.
 */
package app.onboarding

internal suspend fun OnboardingPresenter.promptRetry() {
  if (!showSignUpPromptOnce()) {
    if (!fetchConfig()) onAdsConsentDone() else completeOnboarding()
  }
}
