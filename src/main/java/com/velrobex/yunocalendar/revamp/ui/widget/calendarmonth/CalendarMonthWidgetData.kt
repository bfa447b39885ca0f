/*
 * Serializable snapshot of what the month widget shows: the anchor date, which defaults to today,
 * the lock flag, the title, the cell items with their column count, the account settings and the
 * language code.
 */
package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import dates.CalendarDate
import helpers.DateHelpers
import kotlinx.serialization.Serializable

@Serializable
data class CalendarMonthWidgetData(
    val localDate: CalendarDate = DateHelpers.today(CalendarDate.Companion),
    val isWidgetFeatureLocked: Boolean = false,
    val monthTitle: String = "",
    val calendarMonthWidgetCellItems: List<CalendarMonthWidgetCellItem> = emptyList(),
    val columnNumber: Int = 0,
    val accountSettings: AccountSettings = AccountSettings(),
    val languageCode: String = "",
)
