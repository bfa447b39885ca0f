package com.velrobex.yunocalendar.model

/** An item of the main screen's list: its type (1 is a month of the calendar), and the year and month (0-based) it shows. */
data class MainScreenActionItem(val type: Int, val year: Int, val month: Int, val title: String? = null)
