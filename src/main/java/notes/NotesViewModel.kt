package notes

import androidx.lifecycle.viewModelScope
import app.ads.presenter.AdsPresenter
import app.calendar.sync.AppDataManager
import app.ui.actions.HomeViewModel
import app.ui.actions.PremiumDialogContinuation
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation

/** Whether the note editor shows. */
enum class EditorVisibility { SHOWN, HIDDEN }

/**
 * The note editor: whether it shows, the day it writes to, its text and the longest text it takes; [subNoteIndex] is
 * the sub-note it edits, or -1 when its text becomes a new sub-note of the day.
 */
data class NoteEditorState(
    val visibility: EditorVisibility,
    @JvmField val date: Ni.w_2,
    val text: String,
    val maxLength: Int,
    val subNoteIndex: Int = -1,
) {
    companion object {
        @JvmStatic
        fun create(visibility: EditorVisibility, date: Ni.w_2, text: String, maxLength: Int) =
            NoteEditorState(visibility, date, text, maxLength)

        /** copy with the values whose bit is set in [mask] (2 date, 4 text, 8 maxLength) kept from [state]. */
        @JvmStatic
        fun copy(state: NoteEditorState, visibility: EditorVisibility, date: Ni.w_2?, text: String?, maxLength: Int, mask: Int) =
            state.copy(
                visibility = visibility,
                date = if (mask and 2 != 0) state.date else date!!,
                text = if (mask and 4 != 0) state.text else text!!,
                maxLength = if (mask and 8 != 0) state.maxLength else maxLength,
            )
    }
}

/**
 * The notes screen's view model: the saved notes of every day (a day's note holds its sub-notes, joined by " | "), the
 * note editor, the premium-only reminder of a day's note, and when the notes were last synced.
 */
class NotesViewModel(private val appDataManager: AppDataManager) : AdsPresenter(appDataManager) {
    private val today = LocalDate.now()
    private val selectedYearState = MutableStateFlow(today.year)

    /** The year of the day the screen is at (the day a new note goes to). */
    @JvmField val selectedYear = Ei.c0_2(selectedYearState)

    @JvmField val editorState: Ei.u0_2 = Ei.h0_2.b(NoteEditorState.create(EditorVisibility.HIDDEN, Ni.w_2(today), "", MAX_NOTES_LENGTH))

    /** The editor, and the day the screen is at. */
    @JvmField val selectedState = Ei.c0_2(editorState)

    private val notesState = MutableStateFlow<List<CalendarNotes2>>(emptyList())

    /** The days' notes, by date. */
    @JvmField val notes = Ei.c0_2(notesState)

    private val lastSyncedState = MutableStateFlow(0L)

    /** When the notes were last synced: 0 never, negative when the last retry failed. */
    val lastSynced: StateFlow<Long> = lastSyncedState

    private val overLimitState = MutableStateFlow(false)

    /** A save was refused: the day's notes would be longer than [MAX_NOTES_LENGTH]. */
    val overLimit: StateFlow<Boolean> = overLimitState

    private val reminderChanges = MutableStateFlow(0)
    val remindersChanged: StateFlow<Int> = reminderChanges

    init {
        viewModelScope.launch {
            appDataManager.notesDataSource.observeNotes().collect { rows ->
                notesState.value = rows.filter { it.id != null && !it.notes.isNullOrBlank() }
                    .map { CalendarNotes2(it.id!!, it.notes) }.sortedBy { it.dateKey }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val editor: StateFlow<NoteEditorState> get() = editorState as StateFlow<NoteEditorState>

    private val currentEditor: NoteEditorState get() = editorState.value as NoteEditorState

    /** The screen is at [dateKey] (yyyyMMdd), or today when none is given. */
    fun select(dateKey: String?) {
        val date = dateKey?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() } ?: today
        selectedYearState.value = date.year
        editorState.value = NoteEditorState.create(EditorVisibility.HIDDEN, Ni.w_2(date), "", MAX_NOTES_LENGTH)
    }

    /** Reads again when the notes were last synced. */
    fun reload() {
        viewModelScope.launch { lastSyncedState.value = appDataManager.lastNoteBirthdaySyncTime.first() }
    }

    /**
     * The retry of the sync: the signed-in account's waiting notes and birthdays go to the cloud. A failed sync shows
     * as a negative time, as the sync line of the first commit (ErrorState) reads it.
     */
    internal suspend fun syncNotes() {
        try {
            if (appDataManager.currentUser != null) {
                appDataManager.syncData(true)
                appDataManager.updateTime(null)
            }
            reload()
        } catch (e: Exception) {
            lastSyncedState.value = -1L
        } finally {
            (screenHost as? BaseComposeActivity<*>)?.hideLoading()
        }
    }

    fun onEditorTextChange(text: String) {
        overLimitState.value = false
        editorState.value = currentEditor.copy(text = text.take(currentEditor.maxLength))
    }

    /** The editor's text replaces its sub-note (a blank text removes it), or is added to the day as a new sub-note. */
    fun onSaveNoteClick() {
        val state = currentEditor
        val dateKey = dateKey(state.date)
        val subNotes = subNotes(notesOf(dateKey)).toMutableList()
        val text = state.text.trim()
        if (state.subNoteIndex in subNotes.indices) {
            if (text.isEmpty()) subNotes.removeAt(state.subNoteIndex) else subNotes[state.subNoteIndex] = text
        } else if (text.isNotEmpty()) {
            subNotes.add(text)
        }
        val joined = subNotes.joinToString(SUB_NOTE_SEPARATOR)
        if (joined.length > MAX_NOTES_LENGTH) {
            overLimitState.value = true
            return
        }
        editorState.value = state.copy(visibility = EditorVisibility.HIDDEN)
        save(dateKey, joined)
    }

    /** The editor opens on sub-note [index] of [note] (a new one when [index] is none of them); the screen is at its day. */
    fun onEditSubNoteClick(note: CalendarNotes2, index: Int, text: String) {
        val others = subNotes(note.notes).filterIndexed { i, _ -> i != index }.joinToString(SUB_NOTE_SEPARATOR)
        val room = MAX_NOTES_LENGTH - others.length - if (others.isEmpty()) 0 else SUB_NOTE_SEPARATOR.length
        val date = LocalDate.parse(note.dateKey, DateTimeFormatter.BASIC_ISO_DATE)
        overLimitState.value = false
        selectedYearState.value = date.year
        editorState.value = NoteEditorState(EditorVisibility.SHOWN, Ni.w_2(date), text, room, index)
    }

    fun onDeleteSubNoteClick(note: CalendarNotes2, index: Int, text: String) {
        val subNotes = subNotes(note.notes).toMutableList()
        if (index in subNotes.indices && subNotes[index] == text) subNotes.removeAt(index)
        save(note.dateKey, subNotes.joinToString(SUB_NOTE_SEPARATOR))
    }

    /** Sub-note [from] of [note] moves to place [to]. */
    fun onReorderSubNoteClick(note: CalendarNotes2, from: Int, to: Int) {
        val subNotes = subNotes(note.notes).toMutableList()
        if (from !in subNotes.indices || to !in subNotes.indices) return
        subNotes.add(to, subNotes.removeAt(from))
        save(note.dateKey, subNotes.joinToString(SUB_NOTE_SEPARATOR))
    }

    fun onDeleteNotesClick(note: CalendarNotes2) = save(note.dateKey, "")

    fun isUserPremium(): Boolean = appDataManager.premiumChecker.checkPremium()

    fun isRemindCheckChecked(note: CalendarNotes2): Boolean = appDataManager.isNoteReminderEnabled(note.dateKey)

    /**
     * The reminder of a day's note is premium: while unpaid the switch stays as it is and the first commit's premium
     * dialog (PremiumDialogContinuation, over the main screen's view model) shows.
     */
    fun onNotesReminderEnabledCheckChanged(note: CalendarNotes2, checked: Boolean) {
        if (!isUserPremium()) {
            val home = (screenHost as? Main2Activity)?.getViewModel() as HomeViewModel? ?: return
            home.viewModelScope.launch { PremiumDialogContinuation(home) }
            return
        }
        appDataManager.setNoteReminderEnabled(note.dateKey, checked)
        reminderChanges.value++
    }

    private fun notesOf(dateKey: String): String? = notesState.value.firstOrNull { it.dateKey == dateKey }?.notes

    private fun save(dateKey: String, notes: String) {
        viewModelScope.launch { appDataManager.saveCalendarNotes(dateKey, notes, true) }
    }

    companion object {
        /** The longest a day's notes may be. */
        const val MAX_NOTES_LENGTH = 20000
        const val SUB_NOTE_SEPARATOR = " | "

        /** The sub-notes of a day's note (as the reminder worker reads them). */
        @JvmStatic
        fun subNotes(notes: String?): List<String> = notes.orEmpty().split("|").map { it.trim() }.filter { it.isNotBlank() }

        fun dateKey(date: Ni.w_2): String = date.a.format(DateTimeFormatter.BASIC_ISO_DATE)
    }
}

/** The retry of the notes sync (ScreenAction 19, after it showed the loading): the sync, then the loading hides. */
class NotesBackgroundCoroutine(val viewModel: NotesViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncNotes()
}
