package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import android.content.Context
import android.content.Intent
import com.velrobex.yunocalendar.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.serialization.json.Json
import widgetcore.AppWidgetBase
import widgetcore.WidgetContent
import widgetcore.actionRunCallback
import widgetcore.actionStartActivity
import widgetframework.AppWidgetId
import widgetframework.WidgetId

/**
 * The month calendar widget: draws the saved CalendarMonthWidgetData of each placed widget (the worker loads and saves
 * it): the month title, the weekday header, the grid of days, the month's holidays and a refresh button; a locked
 * widget shows the locked message and opens the subscriptions screen.
 */
class CalendarMonthWidgetStateDefinition : AppWidgetBase() {

    override suspend fun provideContent(context: Context, id: WidgetId): WidgetContent {
        val data = getState(context, (id as AppWidgetId).appWidgetId)
        if (data.isWidgetFeatureLocked) {
            val intent = Intent().setClassName(context, "com.velrobex.yunocalendar.revamp.ui.main.Main2Activity")
                .putExtra("OPEN_SUBSCRIPTIONS_SCREEN", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return WidgetContent.Column(
                listOf(
                    WidgetContent.Text(context.getString(R.string.Locked_Feature_Repeat)),
                    WidgetContent.Text(context.getString(R.string.widget_locked_message)),
                ),
                actionStartActivity(intent),
            )
        }
        val locale = if (data.languageCode.isEmpty()) Locale.getDefault() else Locale(data.languageCode)
        val columns = if (data.columnNumber > 0) data.columnNumber else 7
        val firstDay = DayOfWeek.of(data.accountSettings.calendarFirstDayOfWeek.coerceIn(1, 7))
        val header = (0 until columns).map {
            WidgetContent.Text(firstDay.plus(it.toLong()).getDisplayName(TextStyle.SHORT, locale), weighted = true)
        }
        val rows = data.calendarMonthWidgetCellItems.chunked(columns).map { week ->
            WidgetContent.Row(week.map { WidgetContent.Text(if (it.isCurrentMonth) it.day.toString() else "", weighted = true) })
        }
        val holidays = data.calendarMonthWidgetCellItems.filter { it.isCurrentMonth && it.holidayLabel != null }
            .map { WidgetContent.Text("${it.day} ${it.holidayLabel}") }
        return WidgetContent.Column(
            listOf(WidgetContent.Text(data.monthTitle), WidgetContent.Row(header)) + rows + holidays +
                WidgetContent.Text(context.getString(R.string.widget_refresh), onClick = actionRunCallback(CalendarMonthWidgetRefreshAction::class.java)),
        )
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        private fun prefs(context: Context) = context.getSharedPreferences("calendar_month_widget", Context.MODE_PRIVATE)

        /** The saved data of a placed widget (none saved yet: the defaults, dated today). */
        @JvmStatic
        fun getState(context: Context, appWidgetId: Int): CalendarMonthWidgetData =
            prefs(context).getString("appWidget-$appWidgetId", null)
                ?.let { json.decodeFromString(CalendarMonthWidgetData.serializer(), it) } ?: CalendarMonthWidgetData()

        @JvmStatic
        fun saveState(context: Context, appWidgetId: Int, data: CalendarMonthWidgetData, lastUpdated: Long) {
            prefs(context).edit()
                .putString("appWidget-$appWidgetId", json.encodeToString(CalendarMonthWidgetData.serializer(), data))
                .putLong("appWidget-$appWidgetId-lastUpdated", lastUpdated)
                .commit()
        }

        /** The day (epoch day) the widget's data was last loaded, or -1. */
        @JvmStatic
        fun getLastUpdated(context: Context, appWidgetId: Int): Long =
            prefs(context).getLong("appWidget-$appWidgetId-lastUpdated", -1L)

        /** Forgets when each widget was loaded, so the next update loads the data again. */
        @JvmStatic
        fun resetLastUpdated(context: Context) {
            val prefs = prefs(context)
            val editor = prefs.edit()
            prefs.all.keys.filter { it.endsWith("-lastUpdated") }.forEach { editor.remove(it) }
            editor.commit()
        }
    }
}
