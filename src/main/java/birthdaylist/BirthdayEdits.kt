package birthdaylist

import app.calendar.sync.AppDataManager
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.Callable

/** The birthday screen's writes to the birthday table (the observed birthday lists see them). */
internal object BirthdayEdits {
    fun dateKey(date: LocalDate): String = date.format(DateTimeFormatter.BASIC_ISO_DATE)

    /** Signed in, the birthday is the account's and waits for upload, under its date key and key (the account's id of it). */
    suspend fun save(dataManager: AppDataManager, birthday: Birthday) {
        val daos = (dataManager.calendarDao as calendar.data.dao.RoomCalendarDao).database.getBirthdayDaos()
        if (dataManager.currentAccount != null) dataManager.calendarDao.insertBirthdayCache(BirthdayCache(birthday.dateKey + birthday.key, birthday.content))
        e3.g_2.d(daos.database, Callable { daos.insertionAdapter.n(arrayOf(birthday)) })
    }

    suspend fun delete(dataManager: AppDataManager, birthday: Birthday) {
        // a birthday removed while signed in is removed from the account at the next upload
        if (dataManager.currentAccount != null) dataManager.calendarDao.insertBirthdayCache(BirthdayCache(birthday.dateKey + birthday.key, null))
        remove(dataManager, birthday)
    }

    /** Removes the birthday of the date key and key from the birthday table. */
    suspend fun remove(dataManager: AppDataManager, birthday: Birthday) {
        val daos = (dataManager.calendarDao as calendar.data.dao.RoomCalendarDao).database.getBirthdayDaos()
        val statement = object : K3.h_2(daos.database) {
            override fun createQuery() = "DELETE FROM birthday WHERE calendarDate = ? AND `key` = ?"
        }
        e3.g_2.d(daos.database, Callable {
            val stmt = statement.a()
            stmt.g(1, birthday.dateKey ?: "")
            stmt.g(2, birthday.key ?: "")
            try {
                stmt.c()
            } finally {
                statement.g(stmt)
            }
        })
    }
}
