/*
 * Restores notes and birthdays from a user-picked backup file. The import runs on the IO
 * dispatcher; then, if a screen host is attached, it posts a notification, hides the loading
 * indicator and shows a success dialog. Any exception from these steps is logged and passed to
 * handleError.
 */
package app.ui.actions

import android.net.Uri
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import helper.CalendarSyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

/** Restores the notes and birthdays of the backup file the user picked, and tells the outcome (as backupNotes does). */
suspend fun HomeViewModel.restoreNotes(uri: Uri) {
    try {
        val dataManager = (dataManager as AppDataManager)
        // The import runs off the caller's thread, and the success steps below run only after it
        // returns.
        withContext(Dispatchers.IO) {
            dataManager.importNotesFromUri(uri)
        }
        // With no host attached the import still happens, but nothing is shown.
        screenHost?.let { screenHost ->
            (screenHost as Main2Activity).let { baseActivity ->
                CalendarSyncHelper.showNotification(baseActivity, "Notes and Birthdays", "Notes and Birthdays Restore Success")
                baseActivity.hideLoading()
                baseActivity.showInfoDialog(
                    baseActivity.getString(com.velrobex.yunocalendar.R.string.title_restore_success),
                    baseActivity.getString(com.velrobex.yunocalendar.R.string.description_restore_success),
                )
            }
        }
    } catch (e: Exception) {
        AppLogger.logError("Restore Error: $e")
        handleError(e)
    }
}
