@file:JvmName("FestDayItemKt")

package com.velrobex.yunocalendar.revamp.data.model

import android.content.Context
import android.text.format.DateFormat
import com.velrobex.calendardatamodel.model.FestDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/** A festival as the upcoming-festivals list shows it: its title in the app language, date text and holiday mark. */
data class FestDayItem(
    val festDay: FestDay,
    val title: String,
    val dateText: String,
    val isHoliday: Boolean,
    /** The app's drawable of the festival's image (0 when it has none). */
    val imageResId: Int = 0,
) {
    val year: Int get() = festDay.year
    val month: Int get() = festDay.month
    val day: Int get() = festDay.day

    /** The festival's image on the web ("" when it has none). */
    val imageUrl: String get() = festDay.imageUrl.orEmpty()
}

/**
 * The item of a festival: the label of [languageCode] ("lang:label" entries, else the first label), the date in
 * [locale], and whether it is a public holiday or one of [holidays].
 */
fun FestDay.toFestDayItem(context: Context, languageCode: String, locale: Locale, holidays: List<*>): FestDayItem {
    val labels = festLabels.map { it.substringBefore(':') to it.substringAfter(':') }
    val title = (labels.firstOrNull { it.first.equals(languageCode, ignoreCase = true) } ?: labels.firstOrNull())?.second ?: ""
    val dateText = dayText(LocalDate.of(year, month, day), locale)
    val isHoliday = isPublicHoliday || holidays.any { it is FestDay && it.id == id && it.year == year }
    val imageResId = imageName?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
    return FestDayItem(this, title, dateText, isHoliday, imageResId)
}

/** A day as a festival's date text shows it in [locale] (e.g. "Fri, Dec 25, 2026"). */
fun dayText(day: LocalDate, locale: Locale = Locale.getDefault()): String {
    val date = Calendar.getInstance(locale).apply { clear(); set(day.year, day.monthValue - 1, day.dayOfMonth) }
    return DateFormat.format(DateFormat.getBestDateTimePattern(locale, "EEE d MMM yyyy"), date).toString()
}

/** A date key yyyyMMdd as a festival's date text shows it. */
fun dayText(dateKey: String?): String = dayText(LocalDate.parse(dateKey, DateTimeFormatter.BASIC_ISO_DATE))

/** home_actions: the festival's day as yyyyMMdd (the holiday route's date). */
val FestDayItem.dateKey: String get() = String.format(Locale.ROOT, "%04d%02d%02d", year, month, day)
