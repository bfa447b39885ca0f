/*
 * Draws the notes screen from NotesViewModel's state flows. When the screen enters, and again
 * whenever dateKey changes, it points the view model at that day and re-reads the last sync time.
 * It then collects the editor, notes, sync time, over-limit flag and reminder counter, and renders
 * the editor, the sync line and one DayNote per saved day. Clicks either call view-model methods
 * directly or go through ScreenAction objects built by action.
 */
package notes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.actions2.ScreenAction
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import java.text.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/*
 * The notes screen, as CalendarUiUtils.d shows it at its route (its own composables, CalendarUiUtils' notes section,
 * wait in pending/): the days' notes with their sub-notes (edit, delete, move up), a day's add-sub-note and delete
 * buttons and its premium reminder switch, the note editor (add note, save, cancel) and the last-synced line with its
 * retry.
 */

@Composable
fun NotesScreen(dateKey: String?, onBackClick: () -> Unit) {
    val viewModel = androidx.hilt.navigation.compose.hiltViewModel<NotesViewModel>()
    viewModel.setHost(LocalContext.current)
    // Keyed on dateKey, so a new day on the route runs this again; select hides the editor at that
    // day before reload refreshes the sync time.
    LaunchedEffect(dateKey) {
        viewModel.select(dateKey)
        action(viewModel, "reload", 16).invoke()
    }
    val editor = viewModel.editor.collectAsState().value
    val notes = viewModel.notes.collectAsState().value as List<CalendarNotes2>
    val lastSynced = viewModel.lastSynced.collectAsState().value
    val overLimit = viewModel.overLimit.collectAsState().value
    // The value is unused, but collecting it makes a reminder toggle recompose the screen, so each
    // switch re-reads isRemindCheckChecked, which is not a flow.
    viewModel.remindersChanged.collectAsState().value
    // Read on every composition rather than collected, so the premium state refreshes only when
    // something else recomposes.
    val premium = viewModel.isUserPremium()
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        Row {
            Button(onClick = onBackClick) { Text(stringResource(R.string.notes_back)) }
            Text(stringResource(R.string.notes_title))
            Button(onClick = { action(viewModel, "onAddNotesClick", 13).invoke() }) { Text(stringResource(R.string.notes_add)) }
        }
        if (editor.visibility == EditorVisibility.SHOWN) {
            Column {
                Text(editor.date.a.toString())
                TextField(editor.text, viewModel::onEditorTextChange, placeholder = stringResource(R.string.notes_hint))
                // For an existing day, maxLength is the room left beside the day's other sub-notes
                // and their separators, as onEditSubNoteClick works it out, not the whole limit.
                Text(stringResource(R.string.notes_length, editor.text.length, editor.maxLength))
                if (overLimit) Text(stringResource(R.string.notes_too_long, NotesViewModel.MAX_NOTES_LENGTH))
                Row {
                    Button(onClick = viewModel::onSaveNoteClick) { Text(stringResource(R.string.notes_save)) }
                    Button(onClick = { action(viewModel, "onHideEditorClick", 14).invoke() }) { Text(stringResource(R.string.notes_cancel)) }
                }
            }
        }
        Row {
            // A positive value is a sync time in milliseconds; syncNotes sets -1 when a retry
            // fails; 0 is the initial value before reload reads the stored time.
            Text(when {
                lastSynced > 0 -> stringResource(R.string.notes_last_synced, DateFormat.getDateTimeInstance().format(Date(lastSynced)))
                lastSynced < 0 -> stringResource(R.string.notes_sync_failed)
                else -> stringResource(R.string.notes_never_synced)
            })
            Button(onClick = { action(viewModel, "onRetrySyncNotesClick", 19).invoke() }) { Text(stringResource(R.string.notes_retry)) }
        }
        if (notes.isEmpty()) Text(stringResource(R.string.notes_empty))
        notes.forEach { note -> DayNote(viewModel, note, premium) }
    }
}

@Composable
private fun DayNote(viewModel: NotesViewModel, note: CalendarNotes2, premium: Boolean) {
    // Indices in this list are passed back to the view model, which splits note.notes the same
    // way, so index 1 here is index 1 there.
    val subNotes = NotesViewModel.subNotes(note.notes)
    Column(Modifier.padding(8.dp)) {
        Text(LocalDate.parse(note.dateKey, DateTimeFormatter.BASIC_ISO_DATE).toString())
        subNotes.forEachIndexed { index, text ->
            Row {
                Text(text)
                Button(onClick = { viewModel.onEditSubNoteClick(note, index, text) }) { Text(stringResource(R.string.notes_edit)) }
                Button(onClick = { viewModel.onDeleteSubNoteClick(note, index, text) }) { Text(stringResource(R.string.notes_delete)) }
                // The first sub-note has no move-up button; moving sub-note 2 up places it at
                // index 1.
                if (index > 0) {
                    Button(onClick = { viewModel.onReorderSubNoteClick(note, index, index - 1) }) { Text(stringResource(R.string.notes_move_up)) }
                }
            }
        }
        Row {
            // The add button stays enabled only while the notes are below the length limit
            Button(onClick = { viewModel.onEditSubNoteClick(note, subNotes.size, "") },
                enabled = note.notes.orEmpty().length + 3 < NotesViewModel.MAX_NOTES_LENGTH) { Text(stringResource(R.string.notes_add_sub_note)) }
            Button(onClick = { viewModel.onDeleteNotesClick(note) }) { Text(stringResource(R.string.notes_delete_note)) }
        }
        Row {
            Text(stringResource(if (premium) R.string.notes_reminder else R.string.notes_reminder_premium))
            // Shows off for a non-premium user whatever is stored; toggling it then opens the
            // premium dialog instead of saving.
            Switch(premium && viewModel.isRemindCheckChecked(note), { viewModel.onNotesReminderEnabledCheckChanged(note, it) })
        }
    }
}

/**
 * Builds a new ScreenAction for each call, naming a no-argument view-model method and a case
 * number; callers invoke it at once.
 */
private fun action(viewModel: NotesViewModel, name: String, case: Int) =
    ScreenAction(0, viewModel, NotesViewModel::class.java, name, "$name()V", 0, case)
