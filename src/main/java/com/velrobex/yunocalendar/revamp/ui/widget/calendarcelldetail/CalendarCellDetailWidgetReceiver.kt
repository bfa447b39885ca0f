/*
 * The receiver hands the widget framework a single CalendarCellDetailWidget. On each
 * provideContent call, the widget builds a column with today's weekday, the day number, and the
 * month with the year, in the device locale. Tapping the column starts the main screen with
 * today's date key. The date is read when content is built, so the text changes only when the
 * framework asks for content again.
 */
package com.velrobex.yunocalendar.revamp.ui.widget.calendarcelldetail

import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import widgetcore.AppWidgetBase
import widgetcore.WidgetContent
import widgetcore.actionStartActivity
import widgetframework.WidgetId
import widgetframework.WidgetReceiverBase

/** The daily widget: today's weekday, day and month; a click opens today's details in the app. */
class CalendarCellDetailWidgetReceiver : WidgetReceiverBase() {

    /**
     * One widget instance per receiver object, returned on every getAppWidget call.
     */
    private val widget = CalendarCellDetailWidget()

    override fun getAppWidget(): AppWidgetBase = widget
}

class CalendarCellDetailWidget : AppWidgetBase() {
    override suspend fun provideContent(context: Context, id: WidgetId): WidgetContent {
        val today = LocalDate.now()
        val locale = Locale.getDefault()
        // The extra holds today as yyyyMMdd: year 987, month 3, day 5 gives "09870305".
        // Locale.ROOT keeps the digits ASCII in any device locale. FLAG_ACTIVITY_NEW_TASK is added
        // because the start comes from outside an activity.
        val intent = Intent().setClassName(context, "com.velrobex.yunocalendar.revamp.ui.main.Main2Activity")
            .putExtra("VIEW_CALENDAR_CELL_WIDGET_CALENDAR_CELL_DETAIL", "%04d%02d%02d".format(Locale.ROOT, today.year, today.monthValue, today.dayOfMonth))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return WidgetContent.Column(
            listOf(
                WidgetContent.Text(today.dayOfWeek.getDisplayName(TextStyle.FULL, locale)),
                WidgetContent.Text(today.dayOfMonth.toString()),
                WidgetContent.Text(today.month.getDisplayName(TextStyle.FULL_STANDALONE, locale) + " " + today.year),
            ),
            actionStartActivity(intent),
        )
    }
}
