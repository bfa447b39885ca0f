/*
 * Fetches the user profile and hides loading. If the profile has no data, it shows a no-internet
 * error. Otherwise it opens the referral screen, removes referral alerts from the UI state, stores
 * the current time under LAST_SHOWN_REFERRAL_PROMPT and logs a screen event. Any exception hides
 * loading and is passed to handleError.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import app.calendar.ui2.CalendarSyncHelper
import app.ui.alerts.HomeAlertType
import com.velrobex.yunocalendar.R
import util.PreferenceStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

internal suspend fun ReferralPromptContinuation(viewModel: HomeViewModel) {
    try {
        // The loop's expected and replacement states are declared outside it because the while
        // condition reads them after each pass.
        var syncStoreValue: HomeUiState
        var updatedSyncStore: HomeUiState
        val userProfile =
            (viewModel.dataManager as AppDataManager).getUserProfile()
        val _dataState = viewModel._uiState
        val baseActivity = viewModel.host
        if (baseActivity != null) {
            (baseActivity as BaseComposeActivity<*>).hideLoading()
        }
        val data = userProfile.data
        if (data == null) {
            val baseActivity2 = viewModel.host
            if (baseActivity2 != null) {
                // A profile result with null data is reported with the no-internet message.
                PreferenceStore.showErrorMessage(baseActivity2 as BaseComposeActivity<*>, R.string.no_internet_connection_error_message)
            }
        } else {
            val baseActivity3 = viewModel.host
            if (baseActivity3 != null) {
                (baseActivity3 as Main2Activity).navigateToReferralScreen()
            }
            // Drop the referral prompt from the home items, retrying until the state update wins
            do {
                // Each pass re-reads the state. compareAndSet writes only if the state still
                // equals updatedSyncStore; if it does not, the loop starts again from a fresh
                // read.
                val current = _dataState.value as HomeUiState
                val base = _dataState.value as HomeUiState
                val item = _dataState.value as HomeUiState
                val items = item.alerts
                // The filter works on a mutable copy, so the alert list inside the expected state
                // is left unchanged for the comparison.
                val newItems = items.toMutableList()
                // Example: alerts [REFERRAL, X] become [X]. If there is no REFERRAL entry, the new
                // state equals the current one and compareAndSet still succeeds, ending the loop.
                newItems.removeIf { entry -> entry.type == HomeAlertType.REFERRAL }
                updatedSyncStore = current
                syncStoreValue = base.copy(alerts = newItems)
            } while (!_dataState.compareAndSet(updatedSyncStore, syncStoreValue))
            // The timestamp is in epoch milliseconds and is written only after the state update
            // has succeeded.
            PreferenceStore.putLong(
                sharedPreferences = (viewModel.dataManager as AppDataManager).preferencesHelper.preferences,
                key = "LAST_SHOWN_REFERRAL_PROMPT",
                value = System.currentTimeMillis()
            )
            val baseActivity4 = viewModel.host
            if (baseActivity4 != null) {
                CalendarSyncHelper.logScreenEvent(
                    activity = baseActivity4 as BaseComposeActivity<*>,
                    event = "Home Referral Pressed",
                    screen = "Home Screen"
                )
            }
        }
    } catch (e: Exception) {
        val baseActivity5 = viewModel.host
        if (baseActivity5 != null) {
            (baseActivity5 as BaseComposeActivity<*>).hideLoading()
        }
        viewModel.handleError(e)
    }
}
