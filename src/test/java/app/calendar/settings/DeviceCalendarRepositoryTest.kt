/*
 * Backs the device calendar repository with FakeCalendarProvider, an in-memory SQLite provider
 * registered under the calendar authority, then checks the repository from end to end: the
 * calendars it lists, the events left after a calendar is unselected, one month's events, and its
 * update counter. Queries reach SQLite with the repository's own selection and sort, so its
 * filters run against real SQL.
 */
package app.calendar.settings

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar

/** The device calendar as a small provider: tables calendars and events, the columns the repository reads. */
class FakeCalendarProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        // SQLiteDatabase.create(null) opens an in-memory database, so each provider instance
        // starts empty.
        db = SQLiteDatabase.create(null)
        // visible defaults to 1 and deleted to 0, so rows inserted without them count as shown and
        // not deleted.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT, account_type TEXT, calendar_color INTEGER, visible INTEGER DEFAULT 1)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER, deleted INTEGER DEFAULT 0)")
        return true
    }
    /**
     * The first path segment names the table, so the calendars and events URIs map onto the two
     * tables.
     */
    private fun table(uri: Uri) = uri.pathSegments[0]
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)
    /**
     * The returned URI ends with the new row id, or with -1 when SQLite rejects the insert.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())
    /**
     * Update and delete change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
class DeviceCalendarRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Calendar months count from 0, hence month - 1; clear() drops the current time, so only the
     * given fields and 10:00 remain, in the default zone.
     */
    private fun millis(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 10, 0) }.timeInMillis

    @Test
    fun eventsOfSelectedCalendarsAndMonth() = runBlocking {
        val provider = Robolectric.setupContentProvider(FakeCalendarProvider::class.java, "com.android.calendar")
        provider.insert(Uri.parse("content://com.android.calendar/calendars"), ContentValues().apply {
            put("_id", 1); put("calendar_displayName", "Work"); put("account_name", "a@example.com"); put("account_type", "com.google"); put("calendar_color", 0)
        })
        provider.insert(Uri.parse("content://com.android.calendar/calendars"), ContentValues().apply {
            put("_id", 2); put("calendar_displayName", "Private"); put("account_name", "a@example.com"); put("account_type", "com.google"); put("calendar_color", 0)
        })
        // Each event lasts one hour (3,600,000 ms) and is not all-day.
        fun event(calendar: Int, title: String, start: Long) = provider.insert(Uri.parse("content://com.android.calendar/events"),
            ContentValues().apply { put("calendar_id", calendar); put("title", title); put("dtstart", start); put("dtend", start + 3_600_000); put("allDay", 0) })
        // Calendar 1 gets a March and an April event, calendar 2 a March event.
        event(1, "Meeting", millis(2026, 3, 10))
        event(1, "Review", millis(2026, 4, 2))
        event(2, "Dentist", millis(2026, 3, 12))

        val scope = object : Bi.F_2, CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {}
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "datastore/user_test.preferences_pb") }
        val repository = ThirdPartyCalendarRepositoryImpl(context, ua.l_2(), b2.h_2.of(store), scope)

        // Both calendars are listed, in insertion order.
        assertEquals(listOf("Work", "Private"), repository.queryAccounts().map { it.name })
        // With calendar 2 unselected, its March event drops out, while both events of calendar 1
        // stay across months.
        repository.saveUnselectedAccounts(listOf(2L))
        assertEquals(listOf("Meeting", "Review"), repository.refreshEvents().map { it.title })
        // The month query then keeps only the March event of calendar 1.
        assertEquals(listOf("Meeting"), repository.eventsOfMonth(2026, 3, this).map { it.title })
        // After the refresh, the update counter has moved above 0.
        assertTrue(repository.updatesFlow.first() > 0)
    }
}
