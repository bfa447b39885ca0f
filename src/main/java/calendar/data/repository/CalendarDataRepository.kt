package calendar.data.repository

import android.content.Context
import app.calendar.ComposeHelpers
import app.calendar.settings.AccountSettingsRepository
import app.calendar.settings.CalendarRegionRepository
import calendar.data.dao.CalendarDao
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.data.localdata.LongWeekendUtilsKt
import data.json.GzJsonHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Saves the shipped calendar data of a year into the calendar database: the months, cells and zodiac, the
 * festive days and long weekends of the region, and the data version of the year.
 */
class CalendarDataRepository @JvmOverloads constructor(
    private val context: Context,
    private val calendarDao: CalendarDao,
    private val gzJsonHelper: GzJsonHelper,
    private val calendarRegionRepository: CalendarRegionRepository? = null,
    private val accountSettingsRepository: AccountSettingsRepository? = null,
) {
    /** The region whose festive days and long weekends are saved; null means the first shipped region. */
    var regionId: String? = null

    suspend fun saveCalendarDataToDb(year: Int) {
        val calYear = gzJsonHelper.getCalendarYearData(year)
        val months = calYear.months
        check(!months.isNullOrEmpty()) { "No calendar data for $year" }
        val region = regionId ?: gzJsonHelper.getRegions().first().id!!
        val version = months.first().version
        suspendCoroutineUninterceptedOrReturn<Any?> { calendarDao.saveCalendarYear(calYear, region, SyncStore(it)) }
        val festDays = months.flatMap { month -> month.cells.flatMap { it.festDays } }.distinctBy { it.id }
        suspendCoroutineUninterceptedOrReturn<Any?> { calendarDao.saveFestYear(FestYear(year, version, festDays), region, SyncStore(it)) }
        for (special in listOf(false, true)) {
            val shipped = if (special) LongWeekendUtilsKt.isLongWeekendSpecial(year, context) else LongWeekendUtilsKt.isLongWeekend(year, context)
            if (!shipped) continue
            val data = readLongWeekends(year, special).firstOrNull { it.regionId == region } ?: continue
            suspendCoroutineUninterceptedOrReturn<Any?> {
                calendarDao.saveLongWeekendLocalisedData(data, region, special, SyncStore(it))
            }
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { calendarDao.saveDataVersion(year, it, version) }
    }

    /** The long weekends of a year for every region, from `<yy>_longweekend` or `<yy>_longweekend_special`. */
    private suspend fun readLongWeekends(year: Int, special: Boolean): List<LongWeekendLocalisedData> =
        withContext(Dispatchers.IO) {
            val name = (year - 2000).toString() + if (special) "_longweekend_special" else "_longweekend"
            val text = ComposeHelpers.gunzipToString(ComposeHelpers.readCalendarData(context, name))
            gzJsonHelper.json.json.decodeFromString(ListSerializer(LongWeekendLocalisedData.serializer()), text)
        }
}
