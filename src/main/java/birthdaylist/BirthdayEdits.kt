package birthdaylist

import app.calendar.sync.AppDataManager
import com.velrobex.calendardatamodel.model.birthday.Birthday
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.Callable

/** The birthday screen's writes to the birthday table (the observed birthday lists see them). */
internal object BirthdayEdits {
    fun dateKey(date: LocalDate): String = date.format(DateTimeFormatter.BASIC_ISO_DATE)

    suspend fun save(dataManager: AppDataManager, birthday: Birthday) {
        val daos = (dataManager.calendarDao as calendar.data.dao.RoomCalendarDao).database.getBirthdayDaos()
        e3.g_2.d(daos.database, Callable { daos.insertionAdapter.n(arrayOf(birthday)) })
    }

    suspend fun delete(dataManager: AppDataManager, birthday: Birthday) {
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
