package zodiac

import app.ads.presenter.AdsPresenter
import app.calendar.sync.AppDataManager
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import message.MessageSource
import message.MessageText

/** The Chinese zodiac dialog's content: the zodiac of the day clicked, the region's country code and whether the app
 * is the Malaysian one. */
sealed interface ZodiacDialogUiState
object ZodiacDialogHidden : ZodiacDialogUiState
data class ZodiacDialogContent(val zodiac: ChineseZodiac, val countryCode: String, val isMalaysia: Boolean) : ZodiacDialogUiState

/** Whether the zodiac's hint may still show: not once the zodiac was opened (the hint's view isn't in the first commit). */
enum class ZodiacDialogShown { ENABLED, DISABLED }

/**
 * The interactive calendar's Chinese zodiac and long-weekend state, named as the interactive screen's actions read it
 * (ClickAction 16 the zodiac button, WidgetEventLambda 24 a day's zodiac and 26 the region picked): whether the month's
 * zodiac days are shown, the zodiac dialog, and the region whose long weekends are listed, picked in the region picker.
 */
class ZodiacViewModel(private val appDataManager: AppDataManager) : AdsPresenter(appDataManager) {
    val repository: AppDataManager get() = appDataManager

    val navigator: Any? get() = host
    val zodiacRequested = MutableStateFlow(false)
    val dialogShown = MutableStateFlow(ZodiacDialogShown.ENABLED)
    val zodiacDialogState get() = dialogShown
    val dialogState = MutableStateFlow<ZodiacDialogUiState>(ZodiacDialogHidden)
    val regionId = MutableStateFlow<String?>(null)

    /** The Chinese zodiac of each day of [year]/[month]. */
    fun zodiacs(year: Int, month: Int): Flow<List<ChineseZodiac>> =
        @Suppress("UNCHECKED_CAST")
        (appDataManager.calendarDao.getChineseZodiacMonth(year, month) as Flow<ChineseZodiacMonthRoom?>).map { it?.chineseZodiacs.orEmpty() }

    /** The long weekends of this year in the region picked (none before one is picked). */
    fun longWeekends(regionId: String?): Flow<List<Any?>> = appDataManager.observeLongWeekends(regionId).map { it.second }

    fun onDismissZodiacDialog() {
        dialogState.value = ZodiacDialogHidden
    }

    /** The region picker: the regions; the one picked has its long weekends listed. */
    fun onLongWeekendRegionClick() {
        val activity = host as? BaseComposeActivity<*> ?: return
        val regions = Region.entries
        activity.showListDialog(MessageSource(R.string.zodiac_long_weekend_region), regions.map { MessageText(it.getName(activity)) }) { index ->
            app.calendar.data.WidgetEventLambda(1, this, ZodiacViewModel::class.java, "onLongWeekendRegionSelected",
                "onLongWeekendRegionSelected(Lcom/velrobex/yunocalendar/model/Region;)V", 0, 26).invoke(regions[index])
        }
    }
}
