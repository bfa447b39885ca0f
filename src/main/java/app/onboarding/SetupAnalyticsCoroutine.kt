/*
 * Grants analytics-storage consent through the attached view, then starts analytics, enqueues the
 * general-topic push worker and requests ads consent. With a null view the consent call is
 * skipped. A view that is not a BaseScreenHost, or a host that is not a Main2Activity, makes a
 * cast throw.
 */
package app.onboarding

import app.analytics.ConsentStatus
import app.analytics.ConsentType
import app.calendar.sync.AppDataManager
import app.ui.actions.BaseScreenHost
import app.utils.CalendarSyncHelper
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

internal suspend fun OnboardingPresenter.setupAnalytics() {
  (view as BaseScreenHost?)?.let { host ->
    CalendarSyncHelper.setConsent(
      host as Main2Activity,
      mapOf(
        ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED
      )
    )
  }
  // Everything from here on runs even when no view is attached.
  val dm = dataManager as AppDataManager
  dm.initAnalytics()
  SubscribePushNotificationGeneralTopicWorker.enqueue(dm.context)
  requestAdsConsent()
}
