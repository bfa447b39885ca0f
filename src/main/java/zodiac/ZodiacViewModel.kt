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

/** The Chinese zodiac dialog's content: the zodiac of the day clicked. */
sealed interface ZodiacDialogUiState
object ZodiacDialogHidden : ZodiacDialogUiState
data class ZodiacDialogContent(val zodiac: ChineseZodiac) : ZodiacDialogUiState

/**
 * The interactive calendar's Chinese zodiac and long-weekend state (named as the interactive screen's actions in
 * pending/, ClickAction 16 and WidgetEventLambda 24 and 26, read it: host, repository, zodiacRequested, dialogState,
 * regionId): whether the month's zodiac days are shown, the zodiac dialog, and the region whose long weekends are
 * listed, picked in the region picker.
 */
class ZodiacViewModel(private val appDataManager: AppDataManager) : AdsPresenter(appDataManager) {
    val repository: AppDataManager get() = appDataManager

    val zodiacRequested = MutableStateFlow(false)
    val dialogState = MutableStateFlow<ZodiacDialogUiState>(ZodiacDialogHidden)
    val regionId = MutableStateFlow<String?>(null)

    /** The Chinese zodiac of each day of [year]/[month]. */
    fun zodiacs(year: Int, month: Int): Flow<List<ChineseZodiac>> =
        @Suppress("UNCHECKED_CAST")
        (appDataManager.calendarDao.getChineseZodiacMonth(year, month) as Flow<ChineseZodiacMonthRoom?>).map { it?.chineseZodiacs.orEmpty() }

    /** The long weekends of this year in the region picked (none before one is picked). */
    fun longWeekends(regionId: String?): Flow<List<Any?>> = appDataManager.observeLongWeekends(regionId).map { it.second }

    /** loadZodiac: the month's zodiac days are shown. */
    fun loadZodiac() {
        (host as? BaseComposeActivity<*>)?.logClick("Interactive Screen loadZodiac", "Interactive Screen")
        zodiacRequested.value = true
    }

    /** A day's zodiac opens its dialog. */
    fun onChineseZodiacClick(zodiac: ChineseZodiac) {
        (host as? BaseComposeActivity<*>)?.logClick("onChineseZodiacClick " + zodiac.animal, "Interactive Screen")
        dialogState.value = ZodiacDialogContent(zodiac)
    }

    fun onDismissZodiacDialog() {
        dialogState.value = ZodiacDialogHidden
    }

    /** The region picker: the regions; the one picked has its long weekends listed. */
    fun onLongWeekendRegionClick() {
        val activity = host as? BaseComposeActivity<*> ?: return
        val regions = Region.entries
        activity.showListDialog(MessageSource(R.string.zodiac_long_weekend_region), regions.map { MessageText(it.getName(activity)) }) { index ->
            onLongWeekendRegionSelected(regions[index])
        }
    }

    fun onLongWeekendRegionSelected(region: Region) {
        (host as? BaseComposeActivity<*>)?.logClick("onLongWeekendRegionSelected " + region.id, "Interactive Screen")
        regionId.value = region.id
    }
}
