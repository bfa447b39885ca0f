package db

import android.content.Context
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Reads of the app's calendar database that the day list (BuildDayListContinuation) makes from a context. */
object DbQuery {
    /** The data manager of the app's singleton component. */
    @JvmStatic
    fun dataManager(context: Context): AppDataManager = ((context.applicationContext as zf.b_2).c() as Jc.i_2).dataManager()

    /** The days (yyyyMMdd) that have festivals saved, in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getDayIds(context: Context): List<Int> {
        val dataManager = dataManager(context)
        return runBlocking {
            dataManager.observeHolidayYears().first().flatMap { year ->
                (dataManager.calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).first()
                    .map { it.year * 10000 + it.month * 100 + it.day }
            }
        }.distinct().sorted()
    }
}
