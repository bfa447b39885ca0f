package helpers

import dates.CalendarDate
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/* Alias of kotlinx-datetime's todayIn (the real jar) under the invented name the recovered code uses. */
object DateHelpers {
    /** Today's date in the device's time zone. */
    @JvmStatic
    fun today(companion: CalendarDate.Companion): CalendarDate = CalendarDate(Clock.System.todayIn(TimeZone.currentSystemDefault()))
}
