/*
 * Runs refreshSessionData(true) on the IO dispatcher; dataManager must be an AppDataManager, or
 * the cast throws.
 */
package app.onboarding

import app.calendar.sync.AppDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnboardingPresenter.refreshSession() {
  val dm = dataManager as AppDataManager
  withContext(Dispatchers.IO) { dm.refreshSessionData(true) }
}
