/*
 * Gives the device-events screen a calendar provider backed by an in-memory SQLite table, then
 * checks which titles the screen lists. EventsProvider answers every query by running the screen's
 * own projection, selection, arguments and sort against that table, so the filtering under test is
 * the screen's. The test moves the default time zone to New York, inserts timed and all-day events
 * around today, and registers the provider under the calendar authority. It then builds the screen
 * and reads its list rows, restoring the time zone at the end.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarevents

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The device events screen lists the device calendar's events from today on. */
@RunWith(RobolectricTestRunner::class)
class CalendarEventsActivityTest {

    /** The device calendar's events table, queried with the screen's own selection. */
    class EventsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            events.query("events", projection, selection, args, null, null, sort)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    companion object {
        /**
         * Lives in the companion because Robolectric creates the provider itself. The test must
         * fill it before setupContentProvider.
         */
        lateinit var events: SQLiteDatabase
    }

    @Test
    fun eventsOfTodayThatStartedAndAllDayOnesAreListed() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) // all-day events start the evening before, here
        try {
            val today = LocalDate.now()
            // Midnight of the given day in the given zone, as epoch milliseconds.
            fun at(day: LocalDate, zone: ZoneId) = day.atStartOfDay(zone).toInstant().toEpochMilli()
            events = SQLiteDatabase.create(null)
            events.execSQL("CREATE TABLE events (title TEXT, dtstart INTEGER, allDay INTEGER)")
            // All-day events are stored at UTC midnight, which in New York is 19:00 or 20:00 the
            // evening before. A screen comparing in local time would therefore call today's
            // holiday yesterday's. The dinner starts one hour before local midnight, so it must be
            // left out.
            for ((title, start, allDay) in listOf(
                Triple("Yesterday's dinner", at(today, ZoneId.systemDefault()) - 3_600_000L, 0),
                Triple("Yesterday's holiday", at(today.minusDays(1), ZoneOffset.UTC), 1),
                Triple("Midnight run", at(today, ZoneId.systemDefault()), 0),
                Triple("Today's holiday", at(today, ZoneOffset.UTC), 1),
                Triple("Tomorrow's meeting", at(today.plusDays(1), ZoneId.systemDefault()) + 3_600_000L, 0),
            )) events.execSQL("INSERT INTO events VALUES (?, ?, ?)", arrayOf(title, start, allDay))
            Robolectric.setupContentProvider(EventsProvider::class.java, CalendarContract.AUTHORITY)

            val screen = Robolectric.buildActivity(CalendarEventsActivity::class.java).setup().get()
            // The list is the first child of the ScrollView that fills the content view; each row
            // is a TextView.
            val list = (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
            // Each row's text has a prefix ending in two spaces; substringAfter keeps only the
            // title.
            val titles = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString().substringAfter("  ") }
            // The order follows start times: the all-day event's UTC start falls before local
            // midnight.
            assertEquals(listOf("Today's holiday", "Midnight run", "Tomorrow's meeting"), titles)
        } finally {
            // Restored in finally, so later tests in the same process keep the original zone.
            TimeZone.setDefault(zone)
        }
    }
}
