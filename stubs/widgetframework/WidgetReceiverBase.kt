package widgetframework

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import widgetcore.AppWidgetBase

/*
 * Stand-in for androidx.glance.appwidget.GlanceAppWidgetReceiver (Glance is served only as an AAR): an
 * AppWidgetProvider that draws its widget (getAppWidget) for each placed widget the host asks to update.
 */
abstract class WidgetReceiverBase : AppWidgetProvider() {

    abstract fun getAppWidget(): AppWidgetBase

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        runBlocking {
            for (appWidgetId in appWidgetIds) getAppWidget().update(context, AppWidgetId(appWidgetId))
        }
    }
}
