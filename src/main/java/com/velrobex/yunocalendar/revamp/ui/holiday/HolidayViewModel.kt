package com.velrobex.yunocalendar.revamp.ui.holiday

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.calendar.sync.AppDataManager
import base.BaseAdsPresenter
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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

/** The holiday screen's top bar: loading, or shown with its search bar. */
sealed class HolidayScreenTopBarUiState {
    object Loading : HolidayScreenTopBarUiState()
    data class Success(val searchBar: HolidaySearchBar) : HolidayScreenTopBarUiState()
}

/** The top bar's search: whether the search field shows, and its text. */
data class HolidaySearchBar(val isSearchMode: Boolean, val searchText: String)

/** The list: the year, the region, the month filter (0: all months) and the festivals that match the filters. */
data class HolidayListUiState(val year: Int, val region: Region?, val month: Int, val festivals: List<FestDayItem>)

/**
 * The holiday screen's view model: the festivals of a year observed in a region (the region shown on the home page
 * until another is picked), filtered by month and by the search text (which WidgetEventLambda 16 sets; 19 and 20 add
 * a festival to the system calendar and open its image through the screen it shows on, Main2Activity).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class HolidayViewModel(val repository: AppDataManager) : BaseAdsPresenter(repository) {
    /** The top bar (WidgetEventLambda 16 reads it). */
    val stateFlow = MutableStateFlow<HolidayScreenTopBarUiState>(HolidayScreenTopBarUiState.Loading)

    /** The search text. */
    val selectedKey = MutableStateFlow("")

    private val year = MutableStateFlow<Int?>(null)
    private val chosenRegion = MutableStateFlow<Region?>(null)
    private val month = MutableStateFlow(0)
    private var route: Pair<Int, String?>? = null

    val listState: StateFlow<HolidayListUiState?> = year.filterNotNull().flatMapLatest { year ->
        combine(repository.observeYearFestDayItems(year), repository.observeHolidayRegion(), chosenRegion, month, selectedKey) {
                festivals, shownRegion, chosen, month, query ->
            val region = chosen ?: Region.regionStringKeyToRegion(shownRegion)
            HolidayListUiState(year, region, month, festivals.filter { item ->
                observedIn(item, region) && (month == 0 || item.month == month) &&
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

    /** A festival belongs to a region that its region keys (or optional-holiday keys) name; one naming none, to all. */
    private fun observedIn(item: FestDayItem, region: Region?): Boolean {
        val keys = listOfNotNull(item.festDay.regionKeys, item.festDay.optionalRegionKeys)
            .flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        return region == null || keys.isEmpty() || region.id in keys
    }

    private val activity: Main2Activity? get() = screenHost as? Main2Activity

    /** The route's year, and its date (yyyyMMdd: the festival's month is the month shown); a new route starts unfiltered. */
    fun open(year: Int, date: String?) {
        if (route == year to date) return
        route = year to date
        onExitSearchClick()
        month.value = date?.takeIf { it.length == 8 }?.substring(4, 6)?.toIntOrNull() ?: 0
        this.year.value = year
    }

    fun onSearchClick() {
        activity?.let { it.logClick("onSearchClick", "Holiday Screen") }
        stateFlow.value = HolidayScreenTopBarUiState.Success(HolidaySearchBar(true, selectedKey.value))
    }

    fun onExitSearchClick() {
        stateFlow.value.let { if (it is HolidayScreenTopBarUiState.Success) stateFlow.value = HolidayScreenTopBarUiState.Success(HolidaySearchBar(false, "")) }
        selectedKey.value = ""
    }

    /** The region picker: the festivals of the region picked are listed. */
    fun onRegionFilterClick() {
        val activity = activity ?: return
        activity.logClick("onRegionFilterClick", "Holiday Screen")
        val regions = Region.entries
        AlertDialog.Builder(activity).setTitle(R.string.holiday_filter_region)
            .setItems(regions.map { it.getName(activity) }.toTypedArray()) { _, which -> chosenRegion.value = regions[which] }
            .show()
    }

    /** The month picker (all months, then January to December). */
    fun onMonthFilterClick() {
        val activity = activity ?: return
        activity.logClick("onMonthFilterClick", "Holiday Screen")
        AlertDialog.Builder(activity).setTitle(R.string.holiday_filter_month)
            .setItems(monthLabels(activity.getString(R.string.holiday_all_months)).toTypedArray()) { _, which -> month.value = which }
            .show()
    }

    /** The month filter's labels: [all], then the months' names in the app's language. */
    fun monthLabels(all: String): List<String> =
        listOf(all) + DateFormatSymbols.getInstance(repository.getLocale()).months.take(12)

    override fun getShouldShowAdsFlow(): Ei.i_2 = Ei.c0_2(shouldShowAdsState)
}
