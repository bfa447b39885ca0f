package database

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The notes query's mapping: of the saved notes, those with text from today on, by date; at most [limit] of them.
 */
class NotesQueryBlock(
    val limit: Int,
    continuation: Continuation<Unit>?,
    val source: NotesDataSourceImpl,
) : suspend (Any?) -> List<CalendarNotesRoom> {

    override suspend fun invoke(notes: Any?): List<CalendarNotesRoom> {
        val today = LocalDate.now().let { "%04d%02d%02d".format(Locale.ROOT, it.year, it.monthValue, it.dayOfMonth) }
        return (notes as List<*>).filterIsInstance<CalendarNotesRoom>()
            .filter { it.id != null && it.id >= today && !it.notes.isNullOrBlank() }
            .sortedBy { it.id }
            .take(limit)
    }
}
