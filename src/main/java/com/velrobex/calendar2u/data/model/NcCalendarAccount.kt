package com.velrobex.calendar2u.data.model

/** A calendar on the device (CalendarContract.Calendars): its id, shown name, the account it belongs to and colour;
 *  the description, the user's own colour (0: none) and whether it is shown, as its settings dialog edits them. */
data class NcCalendarAccount(
    val id: Long,
    @JvmField val name: String?,
    val accountName: String?,
    val accountType: String?,
    @JvmField val color: Int,
    @JvmField val description: String? = null,
    @JvmField val customColor: Int = 0,
    @JvmField val visible: Boolean = true,
)
