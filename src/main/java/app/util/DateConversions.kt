package app.util

import app.date.CalendarDate
import java.util.Date

/** The start of [date] in the device's time zone. */
fun toJavaDate(date: CalendarDate): Date =
    Date(java.time.LocalDate.of(date.value.year, date.value.monthNumber, date.value.dayOfMonth)
        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
