package birthdays

import com.velrobex.calendardatamodel.model.birthday.Birthday
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Birthday dates. */
object BirthdayUtils {
    /** The date of a birthday (its date key yyyyMMdd). */
    @JvmStatic
    fun getDate(birthday: Birthday): LocalDate = LocalDate.parse(birthday.dateKey, DateTimeFormatter.BASIC_ISO_DATE)
}
