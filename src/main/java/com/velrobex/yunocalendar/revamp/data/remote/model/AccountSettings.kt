package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** How the account shows its calendar: layout, labels and which festivals and events appear. */
@Serializable
data class AccountSettings(
    val calendarStyle: Int = 1,
    val calendarFirstDayOfWeek: Int = 1,
    val calendarDayOfWeekRedTint: Int? = null,
    val calendarDayOfWeekBgTheme: Int = 1,
    val calendarFilterFestivalRegion: String? = null,
    val enableOtherFestival: Boolean = true,
    val enableFestivalLabel: Boolean = true,
    val enableMultilineFestivalLabel: Boolean = false,
    val enableColourCodedFestivalBackground: Boolean = true,
    val enableCalendarFestivalImage: Boolean = true,
    val enableCalendarSchoolHolidayHighlight: Boolean = false,
    val enableCalendarHorseRaceIcon: Boolean = false,
    val enableCalendarChineseDateLabel: Boolean = true,
    val enableCalendarHijriDateLabel: Boolean = false,
    val enableCalendarJawaDateLabel: Boolean = false,
    val enableHindiDateLabel: Boolean = false,
    val enableKoreanDateLabel: Boolean = false,
    val enableTamilDateLabel: Boolean = false,
    val showFestivalsView: Boolean = true,
    val showPersonalEventsView: Boolean = true
)
