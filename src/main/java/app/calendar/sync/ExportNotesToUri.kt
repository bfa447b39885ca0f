/*
 * Exports notes and birthdays: it reads one snapshot of each from the DAO flows, converts both to
 * JSON with CalendarComposeUtils, and wraps them in NotesAndBirthdayData. It then serializes that
 * with notesJson and writes the text to fileUri. It returns fileUri on success, or null if
 * serializing or writing throws.
 */
package app.calendar.sync

import android.net.Uri
import app.calendar.util.CalendarComposeUtils
import com.velrobex.yunocalendar.data.calendarnotes.NotesAndBirthdayData
import com.velrobex.yunocalendar.data.calendarnotes.notesJson
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.OutputStreamWriter
import kotlinx.coroutines.flow.first

internal class ExportNotesToUri(
    private val owner: AppDataManager,
    private val fileUri: Uri,
) {
    suspend operator fun invoke(): Uri? {
        // These DAO reads sit outside the try, so a failure here reaches the caller instead of
        // producing null.
        val notesRooms = owner.calendarDao.searchCalendarNotes("").first() as List<CalendarNotesRoom>
        val birthdayRooms = owner.calendarDao.getAllBirthdays().first() as List<Birthday>
        return try {
            val data = NotesAndBirthdayData(
                CalendarComposeUtils.roomNotesToJson(notesRooms),
                CalendarComposeUtils.birthdaysToJson(birthdayRooms),
            )
            val text = notesJson
                .encodeToString(NotesAndBirthdayData.serializer(), data)
            // A null stream from openOutputStream becomes a NullPointerException, which the catch
            // turns into null; use closes the writer, which flushes the text.
            OutputStreamWriter(owner.context.contentResolver.openOutputStream(fileUri)!!).use { it.write(text) }
            fileUri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
