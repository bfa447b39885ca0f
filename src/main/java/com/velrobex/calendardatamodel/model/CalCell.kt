package com.velrobex.calendardatamodel.model

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** One cell of a month grid: id is the date key yyyyMMdd; type tells a day of the month from padding. */
@Serializable
data class CalCell(
    val id: String? = null,
    val version: String? = null,
    val year: Int = 0,
    val month: Int = 0,
    val type: Int = 0,
    val day: Int = 0,
    val dayOfWeek: Int = 0,
    val chineseLunarDate: CLunarDate? = null,
    val koreanLunarDate: KLunarDate? = null,
    val hijriDate: HijriDate? = null,
    val jawaDate: JawaDate? = null,
    val hindiDate: HindiDate? = null,
    val tamilDate: TamilDate? = null,
    val isSchoolHoliday: Boolean = false,
    val festDays: List<FestDay> = emptyList(),
) {
    /** An empty cell of the month grid (a day of another month, or padding). */
    @Suppress("UNUSED_PARAMETER")
    constructor(isEmpty: Boolean) : this(id = null)

    /** A weekday label cell of the month grid's header row (dayOfWeek 1 = Monday ... 7 = Sunday). */
    constructor(dayOfWeek: Int) : this(id = null, dayOfWeek = dayOfWeek)
}

/** A month with its labels, cells and Chinese zodiac days. */
@Serializable
data class CalMonth(
    val year: Int = 0,
    val month: Int = 0,
    val version: String? = null,
    val monthTitles: List<String> = emptyList(),
    val hijriLabelTitle: String? = null,
    val hijriLabelDescription: String? = null,
    val hindiLabelTitle: String? = null,
    val hindiLabelDescription: String? = null,
    val tamilLabelTitle: String? = null,
    val tamilLabelDescription: String? = null,
    val jawaLabel: String? = null,
    val chineseLunarLabel: String? = null,
    val cells: List<CalCell> = emptyList(),
    val chineseZodiacs: List<ChineseZodiac> = emptyList(),
) {
    /** The cells of the month (the name the month arranger reads them by). */
    val calCells: List<CalCell> get() = cells
}

/** The calendar data of one year, as shipped in the year's data file. */
@Serializable
data class CalYear(val year: Int, val months: List<CalMonth>?) {
    /** The defaults constructor in the form the recovered Java code calls it (mask bit 0 year, bit 1 months). */
    constructor(year: Int, months: List<CalMonth>?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) 0 else year, if (mask and 2 != 0) emptyList() else months)

    companion object {
        /** Parses a year's data file; null when it is not valid. */
        fun decodeFromJson(text: String, json: Zi.c_2): CalYear? =
            try {
                json.json.decodeFromString(serializer(), text)
            } catch (e: IllegalArgumentException) {
                null
            }
    }
}
