package app.calendar.festday

import com.velrobex.calendardatamodel.model.FestDay

/** Joins the festival lists of the upcoming-festivals views. */
object FestDayMerger {
    /**
     * The festivals and holidays, with the other festivals when [includeOthers] is set; a festival that appears in
     * more than one list (same id and date) is kept once.
     */
    @JvmStatic
    fun merge(festDays: List<*>, holidays: List<*>, others: List<*>, includeOthers: Boolean): List<FestDay> {
        val all = festDays + holidays + if (includeOthers) others else emptyList()
        return all.filterIsInstance<FestDay>().distinctBy { listOf(it.id, it.year, it.month, it.day) }
    }
}
