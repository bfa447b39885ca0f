package solarterms

import androidx.lifecycle.viewModelScope
import app.ads.presenter.AdsPresenter
import app.calendar.sync.AppDataManager
import app.solarterm.display.SolarTermCallbacks
import app.solarterm.display.SolarTermItem
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.data.localdata.SolarTermsData
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import message.MessageSource
import message.MessageText
import years.YearHelper
import java.util.Calendar

/**
 * The solar terms screen's view model: the solar terms of the year shown (from the shipped solarterms file) as rows,
 * and the year picker, which offers the years the app has calendar data for.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SolarTermsViewModel(private val appDataManager: AppDataManager) : AdsPresenter(appDataManager), SolarTermCallbacks {
    private val solarTermsData = SolarTermsData(appDataManager.context, appDataManager.gson)

    private val _year = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR))
    val year: StateFlow<Int> = _year.asStateFlow()

    val solarTerms: StateFlow<List<SolarTermItem>> = _year
        .mapLatest { year ->
            solarTermsData.getSolarTermsForYear(year).mapIndexed { index, term ->
                SolarTermItem(term, index, this, appDataManager.context, appDataManager.getLocale(), appDataManager.getLanguageCode())
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Shows the solar terms of [year] (the year of the route the screen is opened on). */
    fun selectYear(year: Int) {
        _year.value = year
    }

    /** The year picker: the years with calendar data; the one picked is shown. */
    fun onYearOptionClick() {
        (screenHost as? BaseComposeActivity<*>)?.let { activity ->
            activity.trackScreenAction("Year Option Click", "Solar Terms Screen")
            val years = YearHelper.getAllAvailableYears(appDataManager.context)
            activity.showListDialog(MessageSource(R.string.select_calendar_page_title), years.map { MessageText(it.toString()) }) { index ->
                selectYear(years[index])
            }
        }
    }
}
