package items

import calendar.data.dao.CalendarDao
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.model.MainScreenActionItem
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import util.FestDayUtils

/**
 * The main screen's list of a year, which the month jumps (ScrollToNextEventJob, ScrollToDecemberAction) search:
 * each month (type 1, month 0-based) followed by its festivals (type 2, named in the language); empty for a year
 * that the stored calendar data does not have.
 */
object MainScreenItems {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildForYear(source: CalendarDao, languageCode: String, year: Int): ArrayList<MainScreenActionItem> {
        val festDays = runBlocking { (source.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).first() }
        val items = ArrayList<MainScreenActionItem>()
        if (festDays.isEmpty()) return items
        for (month in 1..12) {
            items.add(MainScreenActionItem(1, year, month - 1))
            festDays.filter { it.month == month }.sortedBy { it.day }.forEach {
                val name = FestDayUtils.getFestiveName(FestDay(festLabels = it.festLabels.orEmpty()), languageCode)
                items.add(MainScreenActionItem(2, year, month - 1, name))
            }
        }
        return items
    }
}
