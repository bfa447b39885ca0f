package com.velrobex.yunocalendar.revamp.ui.calendarevents

import android.app.Activity
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date

/**
 * The device calendar's events from today on (the home Events section's View all, launcher.EventsLauncher, or once the
 * calendar permission it asked for was granted, MainActivityCallbacks 0): each event's start and title.
 */
class CalendarEventsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        contentResolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART),
            // today's events too: those from the start of the day, and all-day ones, which start at midnight UTC
            "${CalendarContract.Events.DTSTART} >= ? OR (${CalendarContract.Events.ALL_DAY} = 1 AND ${CalendarContract.Events.DTSTART} >= ?)",
            arrayOf(ZoneId.systemDefault(), ZoneOffset.UTC).map { LocalDate.now().atStartOfDay(it).toInstant().toEpochMilli().toString() }.toTypedArray(),
            "${CalendarContract.Events.DTSTART} ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val start = DateFormat.getDateTimeInstance().format(Date(cursor.getLong(1)))
                list.addView(TextView(this).apply { text = "$start  ${cursor.getString(0).orEmpty()}" })
            }
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
