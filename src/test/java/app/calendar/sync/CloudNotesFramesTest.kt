/*
 * Drives the application's own data manager against the backend started once for this class. The
 * first test registers a new account, makes it current, saves a note and runs the static sync,
 * then reads the notes back through fetchApiResponse and expects the upload cache to be empty. The
 * second test waits until the manager flags the device calendars as changed. It then checks that
 * syncEvents reads them only while that flag is set, stamping the read time into the sync marker's
 * updates flow.
 */
package app.calendar.sync

import android.content.Context
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The static syncData and fetchApiResponse frames against the backend stand-in, from the app component's data manager. */
@RunWith(RobolectricTestRunner::class)
class CloudNotesFramesTest {

    /**
     * The companion's init runs when the class loads, before any test, so the listener has started
     * the backend before the manager first talks to it.
     */
    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the manager is taken from the application only when a test first uses it, after
     * Robolectric has set up the application.
     */
    private val manager: AppDataManager by lazy { ((app as YunoCalendarApp).c() as Jc.i_2).dataManager() }

    /**
     * Runs fetchApiResponse to completion for the given number of days and keeps only each note's
     * content, in order; the !! fails the test if the response has no data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notes(days: Int) = runBlocking { manager.fetchApiResponse(days) as ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData> }
        .data!!.notes.map { it.content }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aNoteWaitingForUploadIsSyncedThenFetchedFromTheCloud() = runBlocking {
        // A random UUID in the user name gives each run a distinct account to register.
        val response = (manager.apiRepository as ApiRepository).register(RegisterRequest("user-${UUID.randomUUID()}@example.com", "secret-1", "Anna"))
        // With the registered account as current, the sync below uploads and fetches as that user.
        manager.currentAccount = response.data
        manager.saveCalendarNotes("20261218", "Dentist", true)

        // Hands this coroutine's continuation straight to the static syncData: if it suspends, the
        // test resumes when it completes, otherwise its return value is used at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { AppDataManager.syncData(false, it, manager) }

        assertEquals(listOf("Dentist"), notes(1))
        // An empty upload cache shows the note left the waiting list once it reached the cloud.
        assertEquals(emptyList<Any?>(), (manager.calendarDao.getAllNotesUploadCaches() as List<*>))
    }

    @Test
    fun deviceCalendarsAreReadAgainOnlyWhenChangedAndUnselectedOnesAreKept() = runBlocking {
        val calendars = manager.syncMarker as app.calendar.settings.Cursor2
        // The data manager marks the device calendar's first events state as a change.
        withTimeout(10_000) { while (!manager.eventsDirty) delay(10) }
        // Taken before the read, so the time the read records must be at or after it.
        val start = System.currentTimeMillis()
        assertEquals(0, manager.syncEvents(false))
        assertFalse(manager.eventsDirty)
        val recorded = calendars.updatesFlow.first()
        assertTrue(recorded >= start)

        // With the flag now cleared, a second call does not read again, and the recorded time
        // stays the same.
        assertEquals(0, manager.syncEvents(false))
        assertEquals(recorded, calendars.updatesFlow.first())

        // Loading accounts for ids 5 and 7 yields none, yet both ids are kept as unselected, as
        // strings.
        assertEquals(emptyList<Any?>(), manager.loadCalendarAccounts(listOf(5L, 7L)))
        assertEquals(setOf("5", "7"), calendars.unselectedAccountIds())
    }
}
