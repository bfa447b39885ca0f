package app.calendar.sync

import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings

/** DataResult under the names the callers use: a result (Resource) with its state (Status). */
typealias Resource = DataResult
typealias Status = LoadState

/** The result type under the name the month arranger uses (DataResult is one); T names the type of its data. */
@Suppress("UNCHECKED_CAST", "unused")
abstract class ResultWrapper<T> {
    companion object {
        @JvmStatic
        fun <T> success(data: T): ResultWrapper<T> = LongWeekendMapper.success(data) as ResultWrapper<T>

        @JvmStatic
        fun <T> failure(e: Exception): ResultWrapper<T> = LongWeekendMapper.failure(e) as ResultWrapper<T>
    }
}

/**
 * Four values of a month (Re.n_2) with the names that MonthCellsArranger reads them by: the events of the month
 * grid by date, the month, the account settings and the date keys of the grid.
 */
open class MonthData(a: Any?, b: Any?, c: Any?, d: Any?) : Re.n_2(a, b, c, d) {
    val eventsMap: Map<*, *> get() = (a as Map<*, *>?).orEmpty()
    val calMonth: CalMonth? get() = b as CalMonth?
    val settings: AccountSettings get() = c as AccountSettings
    @Suppress("UNCHECKED_CAST")
    val accountIds: List<String> get() = d as List<String>
}
