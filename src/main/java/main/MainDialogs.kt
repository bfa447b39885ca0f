package main

import android.content.ContentValues
import android.provider.CalendarContract
import app.calendar.sync.AppDataManager
import app.ui.actions.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The main screen's notes-sync and events-upload dialogs (their states are HomeViewModel's; SettingsClickHandler
 * 2–7 run their buttons).
 */

/** The notes-sync progress dialog: shown while syncing, hidden otherwise. */
enum class SyncNotesProgress { SYNCING, HIDDEN }

/** The notes-sync request dialog, hidden. */
object SyncNotesRequestDialogHidden

/** The events-upload progress dialog, hidden. */
object UploadProgressDialogHidden

/** Retry in the notes-sync dialog: the notes and birthdays not yet on the backend go there again, then the dialog hides. */
class RetrySyncNotesCoroutine(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.dataManager.relayUnmergedCalendarNotesAndBirthdayToCloudBackend()
        } finally {
            viewModel.syncNotesProgressDialogState.value = SyncNotesProgress.HIDDEN
        }
    }
}

/** Upload in the events-upload dialog: the events waiting for it are added to their device (Google) calendar; then
 *  none waits and the progress dialog hides. */
class UploadEventsToGoogleCalendarCoroutine(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = (viewModel.dataManager as AppDataManager).context.contentResolver
        try {
            withContext(Dispatchers.IO) {
                for (event in viewModel.eventsToUpload.toList()) {
                    val values = ContentValues().apply {
                        put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
                        put(CalendarContract.Events.TITLE, event.title)
                        put(CalendarContract.Events.DTSTART, event.startDate)
                        put(CalendarContract.Events.DTEND, event.endDate)
                        put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)
                    }
                    resolver.insert(CalendarContract.Events.CONTENT_URI, values)
                    viewModel.eventsToUpload.remove(event)
                }
            }
        } finally {
            viewModel.uploadEventsProgressDialogState.value = UploadProgressDialogHidden
        }
    }
}
