/*
 * Builds the title, display cells and holidays for one month. It picks a month title, maps each
 * yyyyMMdd key to its calendar cell, and puts seven weekday header cells in front. For
 * calendarStyle other than 2, it blanks non-zero-type cells from other months and attaches events.
 * Style 2 arranges rows, attaches events and loads holidays, returning failure on an index error.
 */
package app.calendar.sync

import com.velrobex.calendardatamodel.model.CalCell

internal class MonthCellsArranger(
    private val owner: AppDataManager,
    private val month: Int,
    private val year: Int,
) {
    suspend operator fun invoke(
        data: MonthData,
        accountMap: Map<*, *>,
        cellMap: Map<*, *>,
    ): ResultWrapper<Triple<String, List<*>, Any?>> {
        val eventsMap = data.eventsMap
        val calMonth = data.calMonth
        val settings = data.settings
        val accountIds = data.accountIds
        val monthTitle: String = if (calMonth != null) {
            val localeName = owner.localeName
            val monthTitles = calMonth.monthTitles
            // A case-insensitive locale match is preferred, then the first title; with no titles
            // the result is an empty string.
            val preferred = monthTitles.firstOrNull { title ->
                title.localeName.equals(localeName, ignoreCase = true)
            }
            val selected = preferred ?: monthTitles.firstOrNull()
            selected?.let { title ->
                val titleText = title.title
                // Titles containing this character get a line break before the bracketed part, so
                // "A (B)" becomes "A\n(B)".
                if (titleText.contains("民")) {
                    titleText.replace(" (", "\n(")
                } else {
                    titleText
                }
            } ?: ""
        } else {
            ""
        }
        AppLogger.log("getMonthlyArrangedCalCell thirdPartyCalendarRepository.getNcCalendarEventsMapFlow() ncCalendarEventsMap size: ${cellMap.size}")
        val calCells = calMonth?.calCells ?: emptyList()
        // Each key is a yyyyMMdd date; unmatched keys become empty cells
        val monthCells = accountIds.map { accountId ->
            calCells.firstOrNull { cell ->
                val monthText = cell.month.toString().padStart(2, '0')
                // Year 2024, month 3 and day 7 give the key "20240307".
                val dayText = cell.day.toString().padStart(2, '0')
                "${cell.year}$monthText$dayText" == accountId
            } ?: CalCell(true)
        }
        val weekHeader = buildList<CalCell> {
            val firstDayOfWeek = settings.calendarFirstDayOfWeek
            var dayOfWeek = firstDayOfWeek
            // The day number wraps from 7 to 1, so a first day of 3 gives 3,4,5,6,7,1,2.
            repeat(7) {
                add(CalCell(dayOfWeek))
                dayOfWeek = if (dayOfWeek == 7) 1 else dayOfWeek + 1
            }
        }
        val placeholderWeek = weekHeader.toMutableList().apply {
            addAll(monthCells)
        }
        if (settings.calendarStyle != 2) {
            for (i in placeholderWeek.indices) {
                val cell = placeholderWeek[i]
                // Only cells with a non-zero type whose month differs from this month are replaced
                // with empty cells.
                if (cell.type != 0 && cell.month != month) {
                    placeholderWeek[i] = CalCell(true)
                }
            }
            val uiCells = owner.attachEvents(placeholderWeek, settings, accountMap, eventsMap, cellMap)
            return ResultWrapper.success(Triple(monthTitle, uiCells, emptyList<Any?>()))
        }
        if (placeholderWeek.isEmpty()) {
            val uiCells = owner.attachEvents(placeholderWeek, settings, accountMap, eventsMap, cellMap)
            val holidays = owner.loadHolidays(year, month, uiCells.size)
            return ResultWrapper.success(Triple(monthTitle, uiCells, holidays))
        }
        // Only IndexOutOfBoundsException becomes a failure result; any other exception propagates.
        return try {
            val rows = owner.arrangeMonthRows(month, placeholderWeek, accountIds)
            val arrangedCells = owner.attachEvents(rows, settings, accountMap, eventsMap, cellMap)
            val holidays = owner.loadHolidays(year, month, arrangedCells.size)
            ResultWrapper.success(Triple(monthTitle, arrangedCells, holidays))
        } catch (e: IndexOutOfBoundsException) {
            ResultWrapper.failure(e)
        }
    }
}
