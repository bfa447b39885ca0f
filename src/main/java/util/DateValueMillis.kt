package util

import datetime.DateValue
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/** The date's start in UTC as epoch milliseconds, the form Material's date picker gives its dates in. */
fun DateValue.toEpochMillis(): Long = atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
