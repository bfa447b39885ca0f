package widgetactions

import actionparams.WidgetActionParams
import android.content.Context
import widgetframework.WidgetId

/* Stand-in for androidx.glance.appwidget.action.ActionCallback (Glance is served only as an AAR): run on a click. */
interface WidgetActionCallback {
    fun onAction(context: Context, glanceId: WidgetId, actionParameters: WidgetActionParams)
}
