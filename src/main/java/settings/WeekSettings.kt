package settings

import java.util.Calendar

/** The first day of the week of the device's locale (Calendar's numbers, 1 = Sunday). */
object WeekSettings {
    @JvmStatic
    fun defaultFirstDay(): Int = Calendar.getInstance().firstDayOfWeek
}
