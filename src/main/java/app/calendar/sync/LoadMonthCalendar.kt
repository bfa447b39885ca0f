/*
 * Streams one month view as header–data pairs. It builds the month cells from the account settings
 * and derives a header flow from them. It merges events, birthdays, notes and counts into
 * MonthData on Dispatchers.Default, then pairs each header with the latest data. The call suspends
 * until the combined flow completes.
 */
package app.calendar.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

internal class LoadMonthCalendar(
    private val owner: AppDataManager,
    private val year: Int,
    private val month: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, settings: AccountSettings) {
        val firstDayOfWeek = settings.calendarFirstDayOfWeek
        // Style 2 is the same value MonthCellsArranger checks to choose its row-arranging path.
        val isScheduleMode = settings.calendarStyle == 2
        // Only getMonthCells gets month - 1; the header and data flows below get month unchanged.
        val monthCells = owner.getMonthCells(year, month - 1, firstDayOfWeek, isScheduleMode)
        val headerFlow = owner.cellHeaderSource.createHeaderFlow(monthCells, year, month)
        // combine waits until all four sources have emitted once, and transformLatest drops an
        // unfinished conversion when newer birthdays or notes arrive.
        val dataFlow = combine(
            owner.observeMonthEvents(year, month),
            owner.calendarDao.getAllBirthdays().transformLatest { birthdays ->
                emit(owner.birthdaysForMonth(birthdays, year, month))
            },
            owner.cursor.observeMonthNotes(year, month).transformLatest { notes ->
                emit(owner.toNoteCells(notes))
            },
            owner.observeCounts(year, month),
        ) { events, birthdays, notes, counts ->
            MonthData(events, birthdays, notes, counts)
        }.flowOn(Dispatchers.Default)
        collector.emitAll(
            combine(headerFlow, dataFlow) { header, data ->
                header to data
            }
        )
    }
}
