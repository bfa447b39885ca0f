/*
 * Keeps the events whose display start lies inside one calendar month, with both ends inclusive
 * and bounds built in the default time zone.
 */
package app.calendar.settings

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import java.util.Calendar

class MonthEventFilter(val events: List<@JvmSuppressWildcards NcCalendarEvent>,
                       val year: Int,
                       val month: Int) {

    suspend operator fun invoke(scope: CoroutineScope): Collection<NcCalendarEvent> {

        AppLogger.debug("filterNcCalendarEventArrayListByMonth ncCalendarEvents size: ${events.size.toString()}")
        val fromCalendar = Calendar.getInstance()
        fromCalendar.set(Calendar.YEAR, year)
        // Calendar.MONTH counts from zero, so month is taken as 1 to 12; for example, month 3 sets
        // March.
        fromCalendar.set(Calendar.MONTH, month - 1)
        fromCalendar.set(Calendar.DAY_OF_MONTH, 1)
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0)
        fromCalendar.set(Calendar.MINUTE, 0)
        fromCalendar.set(Calendar.SECOND, 0)
        fromCalendar.set(Calendar.MILLISECOND, 0)

        // Last millisecond of the requested month.
        val toCalendar = fromCalendar.clone() as Calendar
        // For month 12 this rolls into January of the next year, and the step back lands on 31
        // December 23:59:59.999.
        toCalendar.add(Calendar.MONTH, 1)
        toCalendar.add(Calendar.MILLISECOND, -1)

        val fromTimestamp = fromCalendar.timeInMillis
        val toTimestamp = toCalendar.timeInMillis

        return events.filter {
            it.startDateForDisplay in fromTimestamp..toTimestamp
        }
    }
}
