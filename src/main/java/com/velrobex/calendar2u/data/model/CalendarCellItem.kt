package com.velrobex.calendar2u.data.model

import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.FestDay

/**
 * A cell of the month grid as the calendar shows it: the day, the festivals shown on it, its events (notes,
 * birthdays, device calendar events) and its marks.
 */
data class CalendarCellItem(
    val calCell: CalCell,
    val festDays: List<FestDay> = emptyList(),
    val events: List<Any?> = emptyList(),
    val isToday: Boolean = false,
    val isWeekend: Boolean = false,
)
