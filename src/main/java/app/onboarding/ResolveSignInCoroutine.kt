/*
 * Calls loadAndSync when checkFirstLaunch returns false, and refreshData otherwise.
 */
package app.onboarding

internal suspend fun OnboardingPresenter.resolveSignIn() {
  if (!checkFirstLaunch()) loadAndSync() else refreshData()
}
