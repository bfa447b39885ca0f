package com.velrobex.calendar2u.data.model

/** A calendar on the device (CalendarContract.Calendars): its id, shown name, the account it belongs to and colour. */
data class NcCalendarAccount(
    val id: Long,
    val name: String?,
    val accountName: String?,
    val accountType: String?,
    val color: Int,
)
