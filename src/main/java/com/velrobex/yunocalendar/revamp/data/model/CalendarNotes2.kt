package com.velrobex.yunocalendar.revamp.data.model

import java.util.Calendar

/** A day's note as the home page lists it: its day as [dateKey] (yyyyMMdd), its text, and its day when known. */
data class CalendarNotes2(val dateKey: String, val notes: String?, val calendar: Calendar? = null) {
    /** The day of [dateKey]. */
    val calendarFromDateKey: Calendar
        get() = Calendar.getInstance().apply {
            clear()
            set(dateKey.take(4).toInt(), dateKey.substring(4, 6).toInt() - 1, dateKey.substring(6, 8).toInt())
        }
}
