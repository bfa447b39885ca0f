package database

import calendar.data.dao.CalendarDao
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The calendar notes as the home screen reads them: every saved note, and whether notes are shown. */
@Suppress("UNCHECKED_CAST")
class NotesDataSourceImpl(
    private val calendarDao: CalendarDao,
    val scope: CoroutineScope,
) {
    /** Whether the notes are shown on the home screen. */
    val sharedState = MutableStateFlow(true)

    /** Every saved note (the notes that contain the empty text). */
    fun observeNotes(): Flow<List<CalendarNotesRoom>> = calendarDao.searchCalendarNotes("") as Flow<List<CalendarNotesRoom>>
}
