/*
 * Runs the notes route end to end against a backend, under an en-US configuration. The companion
 * starts the backend listener once, before any test. openNotes starts the main screen from the
 * splash screen, waits for the home page, writes any given notes straight into AppDataManager,
 * runs the test's own step, then taps Notes and waits for the screen. savedNotes reads today's
 * stored notes back, so assertions cover storage as well as the views. Tests cover editing and
 * ordering, the per-day length cap, the reminder switch while unpaid, and a retried upload while
 * signed in, and each ends by signing out.
 */
package notes

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The notes screen (the main screen's notes route), opened from the home page's Notes entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class NotesScreenTest {
    companion object {
        init {
            // The companion's init runs once when the class is first used, so the listener's
            // run-start step happens before any test starts an activity.
            BackendRunListener().testRunStarted(null)
        }
    }

    private val today = LocalDate.now()
    /**
     * BASIC_ISO_DATE gives yyyyMMdd with no separators; this is the key form the saved pairs and
     * isNoteReminderEnabled use.
     */
    private val todayKey = today.format(DateTimeFormatter.BASIC_ISO_DATE)
    private lateinit var activity: Main2Activity
    private val root: View get() = activity.window.decorView

    private fun openNotes(vararg saved: Pair<String, String>, beforeOpening: (AppDataManager) -> Unit = {}) {
        activity = startFromSplash()
        pumpUntil("the home page") { findText(root, "Previous month") }
        val dataManager = activity.androidViewModel.dataManager as AppDataManager
        // The notes are saved after the home page is up but before the notes screen opens, so the
        // screen loads them as stored notes.
        runBlocking { saved.forEach { (key, notes) -> dataManager.saveCalendarNotes(key, notes, false) } }
        // Lets a test act on the data manager at this point, for example waiting out a sync,
        // before the screen opens.
        beforeOpening(dataManager)
        click("Notes")
        pumpUntil("the notes screen") { findText(root, "Add note") }
    }

    /**
     * Converts today's java.time date into the kotlinx LocalDate that getCalendarNotes takes.
     */
    private fun savedNotes(): String? = runBlocking {
        (activity.androidViewModel.dataManager as AppDataManager)
            .getCalendarNotes(kotlinx.datetime.LocalDate(today.year, today.monthValue, today.dayOfMonth)).notes
    }

    private fun click(text: String) {
        var view: View = pumpUntil(text) { findText(root, text) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun editor(): EditText = pumpUntil("the note editor") { find(root) }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * A view that is not VISIBLE ends the search of its whole subtree, so hidden editors and
     * switches never match; children are searched in order and the first match wins.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        view.visibility != View.VISIBLE -> null
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Add, edit, a second sub-note moved up, delete: the day's note as the screen shows it and as it is saved. */
    @Test
    fun aNoteIsAddedEditedReorderedAndDeleted() {
        openNotes()
        pumpUntil("no notes") { findText(root, "No notes yet") }
        click("Add note")
        editor().setText("Buy milk")
        click("Save")
        pumpUntil("the note") { findText(root, "Buy milk") }
        // LocalDate.toString gives yyyy-MM-dd, the form the screen is expected to show.
        assertTrue(findText(root, today.toString()) != null)

        click("Edit")
        editor().setText("Buy oat milk")
        click("Save")
        pumpUntil("the edited note") { findText(root, "Buy oat milk") }
        assertNull(findText(root, "Buy milk"))

        click("Add sub-note")
        editor().setText("Call Anna")
        click("Save")
        pumpUntil("the sub-note") { findText(root, "Call Anna") }
        click("Move up")
        // The stored notes of the day join the sub-notes with " | "; after Move up the second one
        // is first.
        pumpUntil("the sub-notes reordered") { savedNotes()?.takeIf { it == "Call Anna | Buy oat milk" } }

        click("Delete note")
        pumpUntil("the note deleted") { findText(root, "No notes yet") }
        assertNull(findText(root, "Call Anna"))
    }

    /** The editor takes at most the room the day has left; a new note that would take the day past 20000 is refused. */
    @Test
    fun aDaysNotesStayWithinTwentyThousandCharacters() {
        // The day starts with a one-character note.
        openNotes(todayKey to "x")
        pumpUntil("the saved note") { findText(root, "x") }

        click("Edit")
        editor().setText("y".repeat(20_001))
        // Editing replaces the note, so the room is the full 20000: the 20001 typed characters are
        // cut to 20000.
        pumpUntil("the editor at its limit") { editor().text.takeIf { it.length == 20_000 } }

        click("Cancel")
        click("Add note")
        // Adding keeps the existing "x", so 1 + 20000 = 20001 characters, one over the cap, and
        // the save is refused.
        editor().setText("z".repeat(20_000))
        click("Save")
        pumpUntil("the refusal") { findText(root, activity.getString(R.string.notes_too_long, 20_000)) }
        // After the refusal the editor is still open for the user to shorten the text.
        assertTrue(find<EditText>(root) != null)
        // Nothing was written: the day still holds only the original note.
        assertEquals("x", savedNotes())
    }

    /** Unpaid, the reminder switch of a day's note stays off and the premium offer shows; its Yes asks to log in. */
    @Test
    fun theReminderSwitchIsLockedWhileUnpaid() {
        openNotes(todayKey to "Dentist")
        val switch = pumpUntil("the reminder switch") { find<Switch>(root) }
        assertFalse(switch.isChecked)
        switch.performClick()
        val dialog = pumpUntil("the premium dialog") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals(activity.getString(R.string.premium_subscription_dialog_message), shadowOf(dialog).message.toString())
        assertFalse(find<Switch>(root)!!.isChecked)
        // The day's stored reminder flag stays on; only the switch the screen shows is held off.
        assertTrue((activity.androidViewModel.dataManager as AppDataManager).isNoteReminderEnabled(todayKey))
        // Drains the activities already started, so the one read after the Yes tap is the Yes
        // tap's own.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, pumpUntil("the login screen") { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    /** Signed in, Retry sends the day's note waiting in the upload cache and the last-synced line shows the time. */
    @Test
    fun retrySyncsTheWaitingNotesWhenSignedIn() {
        // Taken from the application before any activity starts, so the account exists and is
        // logged in when the main screen starts.
        val manager = (org.robolectric.RuntimeEnvironment.getApplication() as com.velrobex.yunocalendar.YunoCalendarApp).c().let { (it as Jc.i_2).dataManager() }
        // A random address, so each run registers a new account rather than hitting one left by an
        // earlier run.
        val email = "notes-${UUID.randomUUID()}@example.com"
        runBlocking {
            (manager.apiRepository as ApiRepository).register(RegisterRequest(email, "secret-1", "Anna"))
            manager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        }
        openNotes { manager ->
            // the start's own sync (SyncCalendarNotesAndBirthdayWorker) done, and left out
            pumpUntil("the start's sync") { runBlocking { manager.lastNoteBirthdaySyncTime.first() }.takeIf { it > 0 } }
            // After the start's own sync has stamped its time, the time goes back to 0, so the
            // time shown later can only come from Retry.
            manager.setLastNoteBirthdaySyncTime(0L)
        }
        click("Add note")
        editor().setText("Pay rent")
        click("Save")
        // The new note waits in the upload cache until a sync sends it.
        pumpUntil("the note waiting for the upload") { runBlocking { manager.calendarDao.getAllNotesUploadCaches() }.takeIf { it.isNotEmpty() } }
        assertTrue(findText(root, "Not synced yet") != null)

        click("Retry")
        // The wait ends when the "Not synced yet" line is replaced by a last-synced time.
        pumpUntil("the last-synced time") { true.takeIf { findText(root, "Not synced yet") == null } }
        assertTrue(runBlocking { manager.calendarDao.getAllNotesUploadCaches() }.isEmpty())
    }

    @After
    fun signOut() = runBlocking { (activity.androidViewModel.dataManager as AppDataManager).signOut() }
}
