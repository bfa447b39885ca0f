package app.calendar.sync

import android.net.Uri
import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.data.calendarnotes.NotesAndBirthdayData
import com.velrobex.yunocalendar.data.calendarnotes.notesJson
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Restores the notes and birthdays of a backup file (the JSON that ExportNotesToUri writes): each note is saved on
 * its date, and the file's birthdays join those kept (one of the same date and text is kept once). A file that
 * can't be read or isn't a backup throws, and nothing is changed.
 */
internal class ImportNotesFromUri(
    private val owner: AppDataManager,
    private val fileUri: Uri,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val text = owner.context.contentResolver.openInputStream(fileUri)!!.bufferedReader().use { it.readText() }
        val data = notesJson.decodeFromString(NotesAndBirthdayData.serializer(), text)
        for (note in data.notes) {
            owner.saveCalendarNotes(note.id, note.notes, false)
        }
        val kept = (owner.calendarDao.getAllBirthdays() as Flow<List<Birthday>>).first()
        val restored = data.birthdays.map { Birthday(it.dateKey, it.content, it.key) }
            .filter { b -> kept.none { it.dateKey == b.dateKey && it.content == b.content } }
        if (restored.isNotEmpty()) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                owner.calendarDao.replaceBirthdaysForRegion(kept + restored, "local", BirthdaySyncScope(it))
            }
        }
    }
}
