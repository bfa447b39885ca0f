package app.calendar.time

import java.util.Date
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate

/** Today's date in the device's time zone. */
fun LocalDate.Companion.today(): LocalDate = java.time.LocalDate.now().toKotlinLocalDate()

/** The date of a time in milliseconds. */
fun Long.toDate(): Date = Date(this)
