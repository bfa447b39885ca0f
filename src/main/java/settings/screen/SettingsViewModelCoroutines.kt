package settings.screen

import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import ads.consent.Flag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import helpers.getDisplayName
import message.MessageSource
import message.MessageText
import app.calendar.ComposeHelpers
import theme.CalendarUiHelpers
import com.velrobex.yunocalendar.R

/*
 * The coroutines SettingsViewModel starts when it is made. Each is the Function2 (scope, continuation) that launch
 * runs, over a suspend block.
 */
abstract class SettingsViewModelJob : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}

/** The language item's value: the name of the app's language, in that language. */
class LoadAccountCoroutine(private val dataManager: DataManager, private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        viewModel.searchQueryFlow.value = getDisplayName((dataManager as AppDataManager).context, dataManager.getLanguage())
    }
}

/**
 * The theme item's value: the theme the app is set to (light, dark, or the system's); and the calendar data version
 * item's: the saved version, the latest one (the shipped version while none is known, as the home page's data update
 * check reads it) and the time of the last check, which its click shows, and whether the data is up to date.
 */
class LoadSettingsCoroutine(private val dataManager: DataManager, private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        viewModel.screenFlow.value = MessageSource(CalendarUiHelpers.themeResourceId((dataManager as AppDataManager).getAppTheme()))
        viewModel.lastTitle = dataManager.getDataVersion(false)
        viewModel.lastError = dataManager.dataVersionStore.getLatestVersion().ifEmpty { viewModel.getString(R.string.calendar_data_version) }
        viewModel.lastSyncTime = dataManager.getLastCalendarDataCheckTime()
        viewModel.settingsFlow.value = Og.Pair(MessageText(viewModel.lastTitle), !ComposeHelpers.isVersionGreater(viewModel.lastError, viewModel.lastTitle))
    }
}

/** The ads flag of the screen, which decides the remove-ads and privacy buttons (SettingsViewModelCollector 2). */
class CollectStateCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        (viewModel.getShouldShowAdsFlow() as Flow<Flag>).collect(SettingsViewModelCollector(viewModel, 2) as FlowCollector<Flag>)
    }
}

/** The account settings as JSON: a change while signed in marks them for backup (SettingsViewModelCollector 0). */
class CollectUpdatesCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        val dataManager = viewModel.dataManager as AppDataManager
        dataManager.observeSettings().map { dataManager.syncDependencies.gson.toJson(it) }.distinctUntilChanged()
            .collect(SettingsViewModelCollector(viewModel, 0) as FlowCollector<String>)
    }
}

/** Keeps the language chosen in the settings (the list dialog's action sets the app's locales). */
class CalendarDayDetailRecomposer(private val viewModel: SettingsViewModel, private val languageCode: String, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        (viewModel.dataManager as AppDataManager).preferencesHelper.preferences.edit().putString("appLanguage", languageCode).apply()
    }
}

/**
 * Keeps the theme chosen in the settings, which the main screen applies when it starts again (getAppTheme). The
 * store is written once the choice's handling is done (it compares the kept theme with the chosen one first).
 */
class SetThemeCoroutine(private val viewModel: SettingsViewModel, private val themeMode: String, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        yield()
        (viewModel.dataManager as AppDataManager).preferencesHelper.preferences.edit().putString("appTheme", themeMode).apply()
    }
}

// settings: the settings items' coroutines that app.settings.SettingsClickHandler launches
/** The change-birthday item (SettingsClickHandler 11): the main screen's birthday picker (MainActionLambda 28). */
class SettingsCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        val activity = viewModel.screenHost as? com.velrobex.yunocalendar.revamp.ui.main.Main2Activity ?: return
        app.ui.actions.MainActionLambda(activity.getViewModel(), 28).invoke()
    }
}

/** SettingsScreenActions 0: the settings are read anew, as when the screen resumes, and the loading goes. */
class RefreshSettingsCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        viewModel.onScreenResumed()
        (viewModel.screenHost as? com.velrobex.yunolibrary.ui.base.BaseComposeActivity<*>)?.hideLoading()
    }
}

/*
 * Stand-in: SettingsScreenActions 2, the job the log-out confirmation leaves for later (Main2Activity.showConfirmDialog);
 * nothing in the app says what it does, so it ends the loading and shows the app's "something went wrong" message.
 */
class CalendarScreenRecomposer(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : SettingsViewModelJob() {
    override suspend fun run() {
        (viewModel.screenHost as? com.velrobex.yunolibrary.ui.base.BaseComposeActivity<*>)?.hideLoading()
        viewModel.onActionClicked(null)
    }
}
