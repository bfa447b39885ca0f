package sync

import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.remote.api.ApiRepository
import app.remote.api.getNoteBirthdayWithTimeout
import birthdaylist.BirthdayEdits
import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.yunocalendar.BuildConfig
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Cloud sync of the signed-in account's notes and birthdays. */
object CalendarSyncHelper {
    /**
     * Sends what waits for upload, then downloads the account's notes and birthdays and merges them into the calendar
     * database: each note is saved under its date (a deleted one removed), the birthdays replace those of the account;
     * what still waits (the upload failed) stays over the download.
     */
    @JvmStatic
    suspend fun downloadUserAccountNotesAndBirthdayFromCloudThenMerge(dataManager: DataManager) {
        val manager = dataManager as AppDataManager
        manager.relayUnmergedCalendarNotesAndBirthdayToCloudBackend()
        val api = manager.currentEncryptedSynchronizableBackend as ApiRepository
        val data = api.getNoteBirthdayWithTimeout(10_000L, BuildConfig.FLAVOR, 0L, System.currentTimeMillis())?.data ?: return
        val waitingNotes = manager.calendarDao.getAllNotesUploadCaches().map { it.id }.toSet()
        for (note in data.notes.filter { it.dateKey !in waitingNotes }) {
            val date = java.time.LocalDate.parse(note.dateKey, DateTimeFormatter.BASIC_ISO_DATE)
            manager.saveCalendarNote(Ni.w_2(date), if (note.deleted) "" else note.content, false)
        }
        // the birthday screen's changes still waiting for upload (by date key and key, BirthdayEdits) stay over the download;
        // an account birthday's id is its date key and key, a removed one is removed here
        val waiting = (manager.calendarDao.getAllBirthdayCaches() as List<BirthdayCache>).associateBy { it.calendarDate }
        val birthdays = data.birthdays.filter { it.id !in waiting }.map {
            val date = Instant.ofEpochMilli(it.birthday).atZone(ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE)
            Birthday(date, if (it.deleted) null else it.name, it.id.removePrefix(date))
        } + waiting.values.map { Birthday(it.calendarDate!!.take(8), it.content, it.calendarDate.drop(8)) }
        val (removed, kept) = birthdays.partition { it.content.isNullOrBlank() }
        removed.forEach { BirthdayEdits.remove(manager, it) }
        suspendCoroutineUninterceptedOrReturn<Any?> { manager.calendarDao.replaceBirthdaysForRegion(kept, "account", BirthdaySyncScope(it)) }
    }
}
