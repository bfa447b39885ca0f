package transform

import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import flowdata.SettingsInputs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.Continuation
import message.UiMessage
import settings.screen.RegionNameLoader
import settings.screen.SettingsUiStateBuilder
import settings.screen.SettingsUiStateCombiner
import settings.screen.SettingsViewModel

/**
 * The settings screen's flatMapLatest step: for each (profile, user, ads-button values, calendar-data summary) it
 * combines the item values (language, region, theme, birthday, notification summary) into the screen's inputs and
 * maps them to its state (SettingsUiStateBuilder). [kind] is the merged lambda's number (12, the settings state).
 */
class SyncFunction(
    private val kind: Int,
    completion: Continuation<*>?,
    private val viewModel: SettingsViewModel,
    private val dataManager: DataManager,
) : Function2<Any?, Continuation<*>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Continuation<*>): Any? {
        val sources = value as Re.n_2
        val region = dataManager.getRegion()
        val regionName: Flow<String> = if (region == null) flowOf("")
        else flowOf(region).mapLatest(RegionNameLoader(dataManager, null) as suspend (Any) -> String)
        val combiner = SettingsUiStateCombiner(
            sources.a as com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile?,
            sources.b as com.velrobex.auth.YunoUser?,
            sources.c as com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues?,
            sources.d as Og.k, null,
        ) as suspend (String, String, UiMessage?, String, UiMessage?) -> SettingsInputs
        return combine(
            viewModel.searchQuery as Flow<String>, regionName, viewModel.screenState as Flow<UiMessage?>,
            viewModel.titleFlow as Flow<String>, viewModel.sheetState as Flow<UiMessage?>, combiner,
        ).mapLatest(SettingsUiStateBuilder(viewModel, null) as suspend (SettingsInputs) -> Any)
    }
}
