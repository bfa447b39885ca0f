package birthdays

import com.velrobex.calendardatamodel.model.birthday.Birthday
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Birthday dates. */
object BirthdayUtils {
    /** The date of a birthday (its date key yyyyMMdd). */
    @JvmStatic
    fun getDate(birthday: Birthday): LocalDate = LocalDate.parse(birthday.dateKey, DateTimeFormatter.BASIC_ISO_DATE)

    /** The birthday's next date from [today] on: this year's, or next year's once it has passed. */
    fun nextDate(birthday: Birthday, today: LocalDate): LocalDate {
        val thisYear = getDate(birthday).withYear(today.year)
        return if (thisYear.isBefore(today)) thisYear.plusYears(1) else thisYear
    }
}
