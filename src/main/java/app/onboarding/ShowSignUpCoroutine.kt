/*
 * Works like promptRetry, but first returns when setupSignInState returns true.
 */
package app.onboarding

internal suspend fun OnboardingPresenter.showSignUpPrompt() {
  if (setupSignInState()) return
  if (showSignUpPromptOnce()) return
  if (!fetchConfig()) onAdsConsentDone() else completeOnboarding()
}
