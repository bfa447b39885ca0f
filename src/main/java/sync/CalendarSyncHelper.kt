package sync

import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.remote.api.ApiRepository
import app.remote.api.getNoteBirthdayWithTimeout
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
     * Downloads the account's notes and birthdays and merges them into the calendar database: each note is saved
     * under its date (a deleted one removed), the birthdays replace those of the account.
     */
    @JvmStatic
    suspend fun downloadUserAccountNotesAndBirthdayFromCloudThenMerge(dataManager: DataManager) {
        val manager = dataManager as AppDataManager
        val api = manager.currentEncryptedSynchronizableBackend as ApiRepository
        val data = api.getNoteBirthdayWithTimeout(10_000L, BuildConfig.FLAVOR, 0L, System.currentTimeMillis())?.data ?: return
        for (note in data.notes) {
            val date = java.time.LocalDate.parse(note.dateKey, DateTimeFormatter.BASIC_ISO_DATE)
            manager.saveCalendarNote(Ni.w_2(date), if (note.deleted) "" else note.content, false)
        }
        // the birthday screen's changes still waiting for upload (by date, BirthdayEdits) stay over the download
        val waiting = (manager.calendarDao.getAllBirthdayCaches() as List<BirthdayCache>).associateBy { it.calendarDate }
        val birthdays = data.birthdays.filter { !it.deleted && it.id !in waiting }.map {
            val date = Instant.ofEpochMilli(it.birthday).atZone(ZoneId.systemDefault()).toLocalDate()
            Birthday(date.format(DateTimeFormatter.BASIC_ISO_DATE), it.name, "account")
        } + waiting.values.filter { !it.content.isNullOrBlank() }.map { Birthday(it.calendarDate, it.content, "account") }
        suspendCoroutineUninterceptedOrReturn<Any?> { manager.calendarDao.replaceBirthdaysForRegion(birthdays, "account", BirthdaySyncScope(it)) }
    }
}
