package common

import android.content.Context
import helper.CalendarSyncHelper

/** The analytics' consent mode under the name the ads consent step uses. */
object AppFunctions {
    @JvmStatic
    fun updateConsent(context: Context, consent: Map<analytics.ConsentType, analytics.ConsentStatus>) =
        CalendarSyncHelper.setConsent(context, consent)
}
