/*
 * Checks that RoomCalendarDao's notes and birthdays flows follow each save, edit and delete on a
 * migrated database. setUp builds the database with the three migrations and wraps it in the DAO,
 * and tearDown closes it. Each test collects a flow into an unlimited Channel on a launched job
 * and waits with awaitValue for a list that passes a check, so the emissions in between are
 * skipped. The job is cancelled at the end so runBlocking can return.
 */
package calendar.data.dao

import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomCalendarDaoNotesTest {
    private lateinit var database: AppRoomDatabase
    private lateinit var dao: RoomCalendarDao

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val builder = e3.g_2.b(context, AppRoomDatabase::class.java, "com.velrobex.netherlandscalendar.db")
        builder.a(AppRoomDatabase.FIRST_MIGRATION, AppRoomDatabase.SECOND_MIGRATION, AppRoomDatabase.THIRD_MIGRATION)
        database = builder.b() as AppRoomDatabase
        dao = RoomCalendarDao(context, database)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** Collects the flow and waits for a value that passes the check. */
    private suspend fun <T> Channel<T>.awaitValue(check: (T) -> Boolean): T = withTimeout(10_000) {
        // Takes emissions in order and discards those that fail the check; withTimeout ends the
        // wait after 10 seconds with a TimeoutCancellationException.
        var value = receive()
        while (!check(value)) value = receive()
        value
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun noteIsAddedEditedAndDeletedAndTheMonthFlowFollows() = runBlocking {
        // With UNLIMITED capacity, send never suspends, so the collector never waits on the test.
        val values = Channel<List<CalendarNotesRoom>>(Channel.UNLIMITED)
        val job = launch { (dao.getCalendarNotesByMonth(2026, 3) as Flow<List<CalendarNotesRoom>>).collect { values.send(it) } }
        // The first empty list shows that the flow is running before any write.
        values.awaitValue { it.isEmpty() }

        val date = Ni.w_2(2026, 3, 14)
        dao.saveCalendarNote(date, "Dentist", true)
        assertEquals(listOf(CalendarNotesRoom("20260314", "Dentist")), values.awaitValue { it.isNotEmpty() })

        // Saving the same date again replaces the note rather than adding a row, and leaves one
        // upload cache entry holding the latest text.
        dao.saveCalendarNote(date, "Dentist at 9", true)
        // Emissions that still hold the old text are skipped until the edit shows.
        assertEquals("Dentist at 9", values.awaitValue { it.firstOrNull()?.notes == "Dentist at 9" }.single().notes)
        val uploads = dao.getAllNotesUploadCaches()
        assertEquals(listOf(CalendarNotesUploadCacheRoom("20260314", "Dentist at 9")), uploads)

        // Notes are keyed by the date string, here 20260314.
        dao.deleteCalendarNotesById("20260314")
        values.awaitValue { it.isEmpty() }
        job.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun birthdaysAreAddedEditedAndDeletedAndTheFlowKeepsOnlyValidDates() = runBlocking {
        val values = Channel<List<Birthday>>(Channel.UNLIMITED)
        val job = launch { (dao.getAllBirthdays() as Flow<List<Birthday>>).collect { values.send(it) } }
        values.awaitValue { it.isEmpty() }

        // The birthday with an empty date is dropped from the flow, and the region key passed to
        // replaceBirthdaysForRegion becomes the third field of the stored one.
        val added = listOf(Birthday("20260402", "Anna", null), Birthday("", "no date", null))
        // suspendCoroutineUninterceptedOrReturn hands the current continuation to
        // BirthdaySyncScope and returns whatever the call returns.
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.replaceBirthdaysForRegion(added, "google", BirthdaySyncScope(it)) }
        assertEquals(listOf(Birthday("20260402", "Anna", "google")), values.awaitValue { it.isNotEmpty() })

        // Replacing for the same region swaps the old content for the new one on the same date.
        val edited = listOf(Birthday("20260402", "Anna, Ben", null))
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.replaceBirthdaysForRegion(edited, "google", BirthdaySyncScope(it)) }
        assertEquals("Anna, Ben", values.awaitValue { it.firstOrNull()?.content == "Anna, Ben" }.single().content)

        dao.deleteBirthdaysWithKey("google")
        values.awaitValue { it.isEmpty() }
        job.cancel()
    }
}
