package dates

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Days of kotlinx-datetime from the device's clock and time zone. */
object DateConversions {
    @JvmStatic
    fun fromEpochMillis(millis: Long): LocalDate =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault()).date

    @JvmStatic
    fun today(companion: LocalDate.Companion): LocalDate = fromEpochMillis(System.currentTimeMillis())
}
