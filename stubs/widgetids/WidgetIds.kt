package widgetids

import android.content.Context
import widgetframework.AppWidgetId
import widgetframework.WidgetId

/* Stand-in for GlanceAppWidgetManager.getAppWidgetId (Glance is served only as an AAR). */
fun WidgetId.toAppWidgetId(context: Context): Int = (this as AppWidgetId).appWidgetId
