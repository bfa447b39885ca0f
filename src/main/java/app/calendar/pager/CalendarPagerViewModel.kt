package app.calendar.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.sync.AppDataManager
import app.ui.theme.CalendarTheme
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The day-by-day pager of a day's details: its pages are the days of the years the data manager keeps (five either
 * side of this year); the page shown is the day [dateKey] (yyyyMMdd), with that day's note, birthdays and festivals
 * (CellDetailLambda makes the page).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CalendarPagerViewModel(private val dataManager: AppDataManager, date: Ni.w_2, layout: PagerLayout) : ViewModel() {
    private val range: PageRange = h9.v0_2.M(Ni.w_2.Companion).year.let { year ->
        val first = Ni.w_2(year - 5, 1, 1)
        val last = Ni.w_2(year + 5, 12, 31)
        PageRange(first, last, Ni.x_2.e(first, last, Ni.o_2.b) + 1)
    }

    fun getPageRange(): PageRange = range

    private val year = MutableStateFlow(date.year)
    private val month = MutableStateFlow(date.monthNumber)
    private val day = MutableStateFlow<Int?>(date.dayOfMonth)

    /** The key of the day paged to (null until the pager moved from the day it was opened on). */
    private val pagedKey = MutableStateFlow<String?>(null)

    /** The key of the day shown: the day paged to, else the day opened (DateFormatLambda). */
    @Suppress("UNCHECKED_CAST")
    val dateKey: StateFlow<String?> = combine(
        year, month, day, pagedKey, DateFormatLambda(5, null) as suspend (Int, Int, Int?, String?) -> String?,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, h9.v0_2.W(date))

    @Suppress("UNCHECKED_CAST")
    private val cellState: Flow<CellState> = dateKey.flatMapLatest { key ->
        val day = key?.let { h9.v0_2.u(it) } ?: return@flatMapLatest flowOf(CellState(null, emptyList()))
        val monthDay = key.substring(4)
        combine(
            dataManager.calendarDao.getCalendarNotesByDate(day) as Flow<CalendarNotesRoom?>,
            dataManager.calendarDao.getAllBirthdays() as Flow<List<Birthday>>,
            dataManager.deviceEvents,
        ) { note, birthdays, events ->
            CellState(note?.notes?.takeIf { it.isNotBlank() }, birthdays.filter { it.dateKey?.length == 8 && it.dateKey.substring(4) == monthDay },
                events[key].orEmpty().filterIsInstance<NcCalendarEvent>())
        }
    }

    private val eventList: Flow<EventList> = dateKey.flatMapLatest { key ->
        val day = key?.let { h9.v0_2.u(it) } ?: return@flatMapLatest flowOf(EventList(emptyList()))
        dataManager.observeDayEvents(day).map { EventList(it) }
    }

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<PagerUiState> = combine(
        dateKey, cellState, eventList, flowOf(CalendarTheme(dataManager.getAppTheme())), flowOf(layout),
        CellDetailLambda(this, null) as suspend (String?, CellState, EventList, CalendarTheme, PagerLayout) -> PagerUiState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, EmptyState)

    /** Shows the day [offset] days from the day shown, when it is within the range. */
    fun movePage(offset: Int) {
        val day = dateKey.value?.let { h9.v0_2.u(it) } ?: return
        val target = Ni.x_2.b(day, offset, Ni.o_2.b)
        if (target >= range.a && target <= range.b) pagedKey.value = h9.v0_2.W(target)
    }
}
