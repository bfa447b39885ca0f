package com.velrobex.calendardatamodel.model.event

/**
 * An event of a calendar on the device (CalendarContract): its id, title, start and end (epoch milliseconds), and
 * the start at which it is shown (all-day events are stored at UTC midnight and shown at local midnight).
 */
data class NcCalendarEvent(
    val eventId: Long,
    val calendarId: Long,
    val title: String?,
    val startDate: Long,
    val endDate: Long,
    val allDay: Boolean,
    val startDateForDisplay: Long,
    val description: String? = null,
    val displayColor: Int = 0,
)
