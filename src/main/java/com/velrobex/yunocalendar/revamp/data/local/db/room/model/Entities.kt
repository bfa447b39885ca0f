package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import com.velrobex.calendardatamodel.model.CLunarDate
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.HijriDate
import com.velrobex.calendardatamodel.model.HindiDate
import com.velrobex.calendardatamodel.model.JawaDate
import com.velrobex.calendardatamodel.model.KLunarDate
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.TamilDate
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac

/** Row of CalendarCell: one day of the month grid (id is the date key yyyyMMdd). */
data class CalendarCellRoom(
    val id: String?,
    val version: String?,
    val year: Int,
    val month: Int,
    val type: Int,
    val day: Int,
    val dayOfWeek: Int,
    val chineseLunarDate: CLunarDate?,
    val koreanLunarDate: KLunarDate?,
    val hijriDate: HijriDate?,
    val jawaDate: JawaDate?,
    val hindiDate: HindiDate?,
    val tamilDate: TamilDate?,
    val isSchoolHoliday: Boolean,
    val festDays: List<FestDay>?,
)

/** Row of CalendarMonth. */
data class CalendarMonthRoom(
    val year: Int,
    val month: Int,
    val version: String?,
    val monthTitles: List<String>?,
    val hijriLabelTitle: String?,
    val hijriLabelDescription: String?,
    val hindiLabelTitle: String?,
    val hindiLabelDescription: String?,
    val tamilLabelTitle: String?,
    val tamilLabelDescription: String?,
    val jawaLabel: String?,
    val chineseLunarLabel: String?,
)

/** Row of CalendarDataVersion: which data version of a year is saved, and when its saving started. */
data class CalendarDataVersionRoom(val year: Int, val version: String?, val state: Int, val lastUpdateStartDateTime: Long)

/** Row of ChineseZodiacMonth. */
data class ChineseZodiacMonthRoom(val year: Int, val month: Int, val version: String?, val chineseZodiacs: List<ChineseZodiac>?)

/** Row of FestiveDay. */
data class FestiveDayRoom(
    val id: Int,
    val version: String?,
    val festLabels: List<String>?,
    val imageName: String?,
    val imageUrl: String?,
    val culture: Int,
    val isVisible: Boolean,
    val isOptionalHoliday: Boolean,
    val isPublicHoliday: Boolean,
    val isNationalHoliday: Boolean,
    val regionKeys: String?,
    val optionalRegionKeys: String?,
    val year: Int,
    val month: Int,
    val day: Int,
)

/** Row of LongWeekendLocalisedData. */
data class LongWeekendLocalisedDataRoom(
    val version: String?,
    val year: Int,
    val isSpecialLongWeekend: Boolean,
    val regionId: String?,
    val region: Region?,
    val longWeekendData: List<LongWeekendLocalisedYear>?,
)

/** Row of Region. */
data class RegionRoom(val id: String?, val version: String?, val regionNames: List<String>?)

/** Row of CalendarNotesRoom: the note of a day (id is the date key yyyyMMdd). */
data class CalendarNotesRoom(val id: String?, val notes: String?) {
    /** A saved note reminds on its day. */
    val isReminderEnabled: Boolean get() = !notes.isNullOrBlank()
}

/** Row of CalendarNotesUploadCacheRoom: a note change waiting to be uploaded. */
data class CalendarNotesUploadCacheRoom(val id: String?, val notes: String?)
