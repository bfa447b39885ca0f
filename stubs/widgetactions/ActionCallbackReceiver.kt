package widgetactions

import actionparams.WidgetActionParams
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import widgetframework.AppWidgetId

/*
 * Stand-in for Glance's ActionCallbackBroadcastReceiver (Glance is served only as an AAR): a click on a widget view
 * with actionRunCallback reaches this receiver, which makes the callback class and runs it for the clicked widget.
 */
class ActionCallbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val callbackClass = intent.getStringExtra(EXTRA_CALLBACK_CLASS) ?: return
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val callback = Class.forName(callbackClass).getDeclaredConstructor().newInstance() as WidgetActionCallback
        callback.onAction(context, AppWidgetId(appWidgetId), WidgetActionParams())
    }

    companion object {
        const val EXTRA_CALLBACK_CLASS = "widgetactions.CALLBACK_CLASS"
    }
}
