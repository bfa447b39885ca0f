package app.calendar.pager

import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import app.ui.theme.CalendarTheme

/** A day's own entries: its note (null when none is saved), the birthdays on its month and day and its device events. */
data class CellState(val notes: String?, val birthdays: List<Birthday>, val events: List<NcCalendarEvent> = emptyList())

/** The festivals of a day. */
data class EventList(val festivals: List<FestDay>)

/** How the pager is laid out: on a wide window, on a tablet. */
data class PagerLayout(val isExpanded: Boolean, val isTablet: Boolean)

/** The pager's days: first day [a], last day [b] and the number of pages [c]. */
class PageRange(@JvmField val a: Ni.w_2, @JvmField val b: Ni.w_2, @JvmField val c: Int)

/** The day pager's state: no day chosen yet, or a day's page. */
sealed class PagerUiState

object EmptyState : PagerUiState()

data class LoadedState(val data: PagerPageData) : PagerUiState()

/**
 * A page of the pager: the range's first and last day and page count, the page of the day shown (twice: the current
 * and the target page), its date key, entries, festivals, theme and layout.
 */
data class PagerPageData(
    val start: Ni.w_2,
    val end: Ni.w_2,
    val pageCount: Int,
    val currentPage: Int,
    val targetPage: Int,
    val dateKey: String,
    val cellState: CellState?,
    val eventList: EventList?,
    val theme: CalendarTheme?,
    val layout: PagerLayout?,
) {
    /** The date of the page shown. */
    val date: Ni.w_2 get() = Ni.x_2.b(start, currentPage, Ni.o_2.b)
}
