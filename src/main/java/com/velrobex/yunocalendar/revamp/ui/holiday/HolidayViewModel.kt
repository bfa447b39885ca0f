package com.velrobex.yunocalendar.revamp.ui.holiday

import androidx.lifecycle.viewModelScope
import app.calendar.sync.AppDataManager
import base.BaseAdsPresenter
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import java.text.DateFormatSymbols
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import message.MessageSource
import message.MessageText
import message.UiMessage

/** The holiday screen's top bar: loading, or shown with its search bar. */
sealed class HolidayScreenTopBarUiState {
    object Loading : HolidayScreenTopBarUiState()
    data class Success(val topBar: HolidaySearchBar) : HolidayScreenTopBarUiState()
}

/** The top bar's search: whether the search field shows, and its text. */
data class HolidaySearchBar(val isSearchMode: Boolean, val searchText: String)

/** The list: the year, the region, the month filter (0: all months) and the festivals that match the filters. */
data class HolidayListUiState(val year: Int, val region: Region?, val month: Int, val festivals: List<FestDayItem>)

/**
 * The holiday screen's view model: the festivals of a year observed in a region (the region shown on the home page
 * until another is picked), filtered by month and by the search text. The first commit's actions work on it: ClickAction
 * 5-8 (search, exit search, region and month pickers), WidgetEventLambda 16 (search text), 19 and 20 (add a festival to
 * the system calendar, open its image through the screen it shows on, Main2Activity).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class HolidayViewModel(val repository: AppDataManager) : BaseAdsPresenter(repository) {
    /** The top bar (WidgetEventLambda 16 reads it as stateFlow, ClickAction 5-6 as topBarState). */
    val stateFlow = MutableStateFlow<HolidayScreenTopBarUiState>(HolidayScreenTopBarUiState.Loading)
    val topBarState get() = stateFlow

    /** The search text (selectedKey to WidgetEventLambda 16, searchText to ClickAction 6). */
    val selectedKey = MutableStateFlow("")
    val searchText get() = selectedKey

    /** The screen it shows on, as ClickAction 5-8 name it. */
    val navigator: Any? get() = host

    /** The region picker's regions (ClickAction 7), and the one picked (RegionCallback 3; none: the home page's). */
    val regions: StateFlow<List<Region>> = MutableStateFlow(Region.entries.toList())
    val chosenRegion = MutableStateFlow<Region?>(null)

    /** The month picker's choices (ClickAction 8): all months, then the months in the app's language; the index picked (RegionCallback 2). */
    val months: List<UiMessage> = listOf(MessageSource(R.string.holiday_all_months)) +
        DateFormatSymbols.getInstance(repository.getLocale()).months.take(12).map { MessageText(it) }
    val month = MutableStateFlow(0)

    private val year = MutableStateFlow<Int?>(null)
    private var route: Pair<Int, String?>? = null

    val listState: StateFlow<HolidayListUiState?> = year.filterNotNull().flatMapLatest { year ->
        combine(repository.observeYearFestDayItems(year), repository.observeHolidayRegion(), chosenRegion, month, selectedKey) {
                festivals, shownRegion, chosen, month, query ->
            val region = chosen ?: Region.regionStringKeyToRegion(shownRegion)
            HolidayListUiState(year, region, month, festivals.filter { item ->
                item.observedIn(region) && (month == 0 || item.month == month) &&
                    (query.isBlank() || item.title.contains(query.trim(), ignoreCase = true))
            })
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            listState.filterNotNull().first()
            if (stateFlow.value is HolidayScreenTopBarUiState.Loading) {
                stateFlow.value = HolidayScreenTopBarUiState.Success(HolidaySearchBar(false, ""))
            }
        }
    }


    /** The route's year, and its date (yyyyMMdd: the festival's month is the month shown); a new route starts unfiltered. */
    fun open(year: Int, date: String?) {
        if (route == year to date) return
        route = year to date
        if (stateFlow.value is HolidayScreenTopBarUiState.Success) stateFlow.value = HolidayScreenTopBarUiState.Success(HolidaySearchBar(false, ""))
        selectedKey.value = ""
        month.value = date?.takeIf { it.length == 8 }?.substring(4, 6)?.toIntOrNull() ?: 0
        this.year.value = year
    }

    override fun getShouldShowAdsFlow(): Ei.i_2 = Ei.c0_2(shouldShowAdsState)
}

/** A festival belongs to a region that its region keys (or optional-holiday keys) name; one naming none, to all. */
fun FestDayItem.observedIn(region: Region?): Boolean {
    val keys = listOfNotNull(festDay.regionKeys, festDay.optionalRegionKeys)
        .flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
    return region == null || keys.isEmpty() || region.id in keys
}
