package analytics

import android.content.Context
import helper.CalendarSyncHelper

/** The analytics of the screens, handed on to the app's analytics log. */
fun logEvent(context: Context, category: String, action: String) = CalendarSyncHelper.logEvent(context, action, category)

/** A screen shown; [detail] tells what it shows (a date, the screen it came from...). */
fun logScreenView(context: Context, screenName: String, detail: String?) =
    CalendarSyncHelper.logScreen(context, screenName, detail)

/** A click on [action] in [screenName]. */
fun logClickEvent(context: Context, action: String, screenName: String) =
    CalendarSyncHelper.logEvent(context, action, screenName)

// subscription: the analytics under the name the subscription screen's actions (DispatchingLambda) call
typealias Analytics = app.analytics.Analytics
