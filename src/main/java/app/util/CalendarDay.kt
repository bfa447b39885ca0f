package app.util

import java.util.Calendar

/** A day of the calendar (month 1-12). */
data class CalendarDay(val year: Int, val month: Int, val day: Int) {
    /** Midnight of the day in the device's time zone. */
    fun toTimeInMillis(): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }.timeInMillis
}

/** The day a date conversion starts from. */
object ConversionDate {
    @JvmStatic
    fun today(): CalendarDay {
        val cal = Calendar.getInstance()
        return CalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
    }
}
