/*
 * Builds one Triple per stored day id: the id as text, the id itself, and its festivals. An empty
 * list is emitted first, then the full list once every id is processed.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import db.DbQuery
import kotlinx.coroutines.flow.FlowCollector
import util.Utility

private suspend fun buildDayList(repository: DataManager, collector: FlowCollector<Any>) {
        collector.emit(emptyList<Any>())
        val result = ArrayList<Triple<String, Int, List<*>>>()
        
        val appDataManager = (repository as AppDataManager)
        
        val sparse_ar = DbQuery.getDayIds(appDataManager.context)
        // For id 7 the entry is ("7", 7, festivals for 7). The data manager is refreshed after
        // each lookup.
        for (yMD in sparse_ar) {
            val mL = Utility.getFestivals(appDataManager.context, appDataManager.getLocale(), yMD)
            appDataManager.refresh()
            val dayInRelevantMonth = Triple(
                yMD.toString(),
                yMD,
                mL
            )
            result.add(dayInRelevantMonth)
        }
        collector.emit(result)
    }
