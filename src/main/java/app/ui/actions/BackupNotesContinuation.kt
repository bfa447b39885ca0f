/*
 * Exports notes to the given Uri on the IO dispatcher. If a screen host is attached, it then posts
 * a success notification, hides loading and opens a success dialog. Any failure except
 * cancellation is logged and passed to handleError.
 */
package app.ui.actions

import android.net.Uri
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import helper.CalendarSyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLogger

suspend fun HomeViewModel.backupNotes(uri: Uri) {
        try {
            val dataManager = (dataManager as AppDataManager)

            val notesToUri: Uri = withContext(Dispatchers.IO) {
                // The !! turns a null export result into an exception, so the catch block handles
                // it like any other failure.
                dataManager.exportNotesToUri(uri)!!
            }

            screenHost?.let { screenHost ->
                (screenHost as Main2Activity).let { baseActivity ->
                    CalendarSyncHelper.showNotification(
                        baseActivity,
                        "Notes and Birthdays",
                        "Notes and Birthdays Backup Success"
                    )
                    baseActivity.hideLoading()
                    baseActivity.showInfoDialog(
                        baseActivity.getString(com.velrobex.yunocalendar.R.string.title_backup_success),
                        baseActivity.getString(
                            com.velrobex.yunocalendar.R.string.description_backup_success,
                        ),
                    )
                }
            }

        } catch (e: Exception) {
            // Rethrown so coroutine cancellation reaches the caller instead of being reported as a
            // backup error.
            if (e is CancellationException) throw e
            AppLogger.logError("Backup Error: $e")
            handleError(e)
        }
    }
