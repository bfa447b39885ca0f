/*
 * Runs CalendarDayContentLambda.checkFirstLaunch on the IO dispatcher, then requests ads consent
 * only when that check returns false.
 */
package app.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* - SIGN-IN FLOW ---------------------------------------------------- */

internal suspend fun OnboardingPresenter.signInState() {
  val first = withContext(Dispatchers.IO) {
    CalendarDayContentLambda.checkFirstLaunch(this@signInState)
  }
  if (!first) {
    requestAdsConsent()
  }
}
