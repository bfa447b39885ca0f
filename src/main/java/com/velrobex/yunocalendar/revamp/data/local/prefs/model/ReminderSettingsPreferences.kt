package com.velrobex.yunocalendar.revamp.data.local.prefs.model

/** The reminder settings: the festival regions whose reminders are on, those snoozed, and whether any is on. */
data class ReminderSettingsPreferences(
    val enabledIds: Set<Int> = emptySet(),
    val snoozedIds: Set<Int> = emptySet(),
    val reminderEnabled: Boolean = enabledIds.isNotEmpty(),
)
