/*
 * Covers backing up the calendar notes and birthdays from the main screen to a picked document and
 * restoring them from one. Each path launches one of the activity's launchers, checks the document
 * picker intent, and answers it with a content or file URI that the shadow content resolver serves
 * from memory. The outcome is read from the latest non-progress dialog and from the data manager's
 * calendar DAO, and a successful backup's bytes are decoded with the app's notesJson serializer.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import testsupport.pumpUntil
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.data.calendarnotes.NotesAndBirthdayData
import com.velrobex.yunocalendar.data.calendarnotes.notesJson
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The backup of the notes and birthdays from the main screen to a document the user picks (ACTION_CREATE_DOCUMENT),
 * and their restore from one (ACTION_OPEN_DOCUMENT).
 */
@RunWith(RobolectricTestRunner::class)
class BackupNotesTest {

    /**
     * Saves one note "Dentist" through the data manager before the backup, so the exported
     * document holds a known single note.
     */
    private fun backUpTo(uri: Uri): Main2Activity {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        runBlocking { (activity.getViewModel().dataManager as AppDataManager).saveCalendarNote(Ni.w_2(2026, 3, 14), "Dentist", false) }

        // openSettingsLauncher is expected to start ACTION_CREATE_DOCUMENT with the given name as
        // the suggested title; answering RESULT_OK with the URI makes the activity write the
        // backup there.
        activity.openSettingsLauncher.launch("c2u_notes_birthday_backup_2026.json")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("c2u_notes_birthday_backup_2026.json", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return activity
    }

    @Test
    fun theNotesAreWrittenToThePickedDocumentAndTheSuccessIsShown() {
        val uri = Uri.parse("content://com.velrobex.backup/notes.json")
        val output = ByteArrayOutputStream()
        // Routes writes to this URI into the in-memory buffer, so the exported JSON can be read
        // back after the backup.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(uri, output)

        val activity = backUpTo(uri)

        // Skips the ProgressDialog shown while the work runs and waits for the dialog that reports
        // the result.
        val dialog = pumpUntil("the success dialog") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it !is android.app.ProgressDialog } }
        assertEquals(activity.getString(com.velrobex.yunocalendar.R.string.title_backup_success), shadowOf(dialog).title)
        val exported = notesJson.decodeFromString(NotesAndBirthdayData.serializer(), output.toString("UTF-8"))
        // single() fails unless exactly one note was exported; its id is the note's date as eight
        // digits, year, month, day.
        assertEquals("20260314" to "Dentist", exported.notes.single().let { it.id to it.notes })
    }

    @Test
    fun aDocumentThatCannotBeWrittenShowsAnErrorAndNoSuccess() {
        val files = org.robolectric.RuntimeEnvironment.getApplication().filesDir
        // A file under directories that are never created, so writing the backup is expected to
        // fail.
        val activity = backUpTo(Uri.fromFile(java.io.File(files, "missing/dir/notes.json")))

        val dialog = pumpUntil("the error") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it !is android.app.ProgressDialog } }
        assertNotEquals(activity.getString(com.velrobex.yunocalendar.R.string.title_backup_success), shadowOf(dialog).title)
    }

    private fun restoreFrom(json: String): Main2Activity {
        val uri = Uri.parse("content://com.velrobex.backup/restore.json")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStream(uri, java.io.ByteArrayInputStream(json.toByteArray()))
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // loginLauncher is used here to start the ACTION_OPEN_DOCUMENT picker; answering RESULT_OK
        // with the URI makes the activity read the registered JSON.
        activity.loginLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return activity
    }

    /**
     * Reads the first emission of the month's notes flow as id and text pairs; the cast is
     * unchecked because the DAO call is used without its declared element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notesOfMarch(activity: Main2Activity) = runBlocking {
        val dao = (activity.getViewModel().dataManager as AppDataManager).calendarDao
        ((dao.getCalendarNotesByMonth(2026, 3) as kotlinx.coroutines.flow.Flow<List<com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom>>)
            .first()).map { it.id to it.notes }
    }

    @Test
    fun aRestoredBackupPutsItsNotesAndBirthdaysInTheCalendar() {
        val activity = restoreFrom("""{"notes":[{"id":"20260314","notes":"Dentist"}],"birthdays":[{"dateKey":"19900320","content":"Anna"}]}""")

        val dialog = pumpUntil("the restore dialog") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it !is android.app.ProgressDialog } }
        assertEquals(activity.getString(com.velrobex.yunocalendar.R.string.title_restore_success), shadowOf(dialog).title)
        assertEquals(listOf("20260314" to "Dentist"), notesOfMarch(activity))
        val dao = (activity.getViewModel().dataManager as AppDataManager).calendarDao
        // Birthdays are read through the DAO as well; the JSON's dateKey and content must arrive
        // unchanged.
        val birthdays = runBlocking { (dao.getAllBirthdays() as kotlinx.coroutines.flow.Flow<List<com.velrobex.calendardatamodel.model.birthday.Birthday>>).first() }
        assertEquals(listOf("19900320" to "Anna"), birthdays.map { it.dateKey to it.content })
    }

    @Test
    fun aFileThatIsNotABackupChangesNothingAndShowsAnError() {
        val activity = restoreFrom("not a backup")

        val dialog = pumpUntil("the error") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it !is android.app.ProgressDialog } }
        assertNotEquals(activity.getString(com.velrobex.yunocalendar.R.string.title_restore_success), shadowOf(dialog).title)
        // After a failed parse, no notes may exist for that month.
        assertEquals(emptyList<Any>(), notesOfMarch(activity))
    }
}
