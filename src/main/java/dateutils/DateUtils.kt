package dateutils

import java.util.Calendar
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate

/** Today's date in the device's time zone. */
fun LocalDate.Companion.today(): LocalDate = java.time.LocalDate.now().toKotlinLocalDate()

/** The start of the date in the device's time zone. */
fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, monthNumber - 1, dayOfMonth)
}
