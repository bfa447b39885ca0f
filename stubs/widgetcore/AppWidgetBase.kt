package widgetcore

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.velrobex.yunocalendar.R
import widgetactions.ActionCallbackReceiver
import widgetframework.AppWidgetId
import widgetframework.WidgetId

/*
 * Stand-in for androidx.glance.appwidget.GlanceAppWidget (Glance is served only as an AAR): a widget provides its
 * content for one placed widget; update() turns that content into RemoteViews (a LinearLayout per Column or Row, a
 * TextView per Text, click actions as PendingIntents; a Column holds Rows and Texts, a Row holds Texts) and hands them to AppWidgetManager.
 */
abstract class AppWidgetBase {

    abstract suspend fun provideContent(context: Context, id: WidgetId): WidgetContent

    /** Draws the content of one placed widget again. */
    suspend fun update(context: Context, id: WidgetId) {
        val appWidgetId = (id as AppWidgetId).appWidgetId
        val views = toRemoteViews(context, provideContent(context, id), appWidgetId)
        // The host draws on its main thread.
        Handler(Looper.getMainLooper()).post { AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views) }
    }

    private fun toRemoteViews(context: Context, content: WidgetContent, appWidgetId: Int): RemoteViews {
        val views: RemoteViews
        val rootId: Int
        when (content) {
            is WidgetContent.Column, is WidgetContent.Row -> {
                val isColumn = content is WidgetContent.Column
                views = RemoteViews(context.packageName, if (isColumn) R.layout.widget_column else R.layout.widget_row)
                rootId = if (isColumn) R.id.widget_column else R.id.widget_row
                val children = if (content is WidgetContent.Column) content.children else (content as WidgetContent.Row).children
                for (child in children) views.addView(rootId, toRemoteViews(context, child, appWidgetId))
            }
            is WidgetContent.Text -> {
                views = RemoteViews(context.packageName, if (content.weighted) R.layout.widget_cell else R.layout.widget_text)
                rootId = R.id.widget_text
                views.setTextViewText(rootId, content.text)
            }
        }
        content.onClick?.let { views.setOnClickPendingIntent(rootId, pendingIntent(context, it, appWidgetId)) }
        return views
    }

    private fun pendingIntent(context: Context, action: WidgetAction, appWidgetId: Int): PendingIntent = when (action) {
        is WidgetAction.RunCallback -> {
            val intent = Intent(context, ActionCallbackReceiver::class.java)
                .setData(Uri.parse("widget://$appWidgetId/${action.callbackClass.name}"))
                .putExtra(ActionCallbackReceiver.EXTRA_CALLBACK_CLASS, action.callbackClass.name)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        is WidgetAction.StartActivity ->
            PendingIntent.getActivity(context, appWidgetId, action.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
