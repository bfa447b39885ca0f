package com.velrobex.yunocalendar.revamp.data.local.prefs.model

/**
 * The reminder settings: the festival regions whose reminders are on, those snoozed, and whether any is on.
 * The reminder worker reads the rest: from which hour of the day reminders are posted (0: from midnight), which
 * kinds remind, the regions of interest for regional holidays (none: all), and the festival cultures whose
 * festivals remind (on when their id is among the enabled ids).
 */
data class ReminderSettingsPreferences(
    val enabledIds: Set<Int> = emptySet(),
    val snoozedIds: Set<Int> = emptySet(),
    val reminderEnabled: Boolean = enabledIds.isNotEmpty(),
    val reminderTime: Int = 0,
    val reminderHolidays: Boolean = true,
    val reminderBirthdays: Boolean = true,
    val reminderChineseFirstNFifteen: Boolean = true,
    val reminderRegionsOfInterest: Set<String> = emptySet(),
    val reminderChristianFestivals: Boolean = 2 in enabledIds,
    val reminderBuddhistTaoistFestivals: Boolean = 3 in enabledIds,
    val reminderKoreanFestivals: Boolean = 4 in enabledIds,
    val reminderMuslimFestivals: Boolean = 5 in enabledIds,
    val reminderHinduFestivals: Boolean = 6 in enabledIds,
    val reminderSikhFestivals: Boolean = 9 in enabledIds,
    val reminderTamilFestivals: Boolean = 10 in enabledIds,
)
