package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import kotlinx.serialization.Serializable

/** One cell of the month widget's grid: a day (of this month or a neighbouring one) and its holiday. */
@Serializable
data class CalendarMonthWidgetCellItem(
    val dateKey: String = "",
    val day: Int = 0,
    val isCurrentMonth: Boolean = true,
    val isToday: Boolean = false,
    val holidayLabel: String? = null,
)
