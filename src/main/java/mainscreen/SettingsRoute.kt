package mainscreen

import ads.consent.ConsentManager
import ads.consent.ShowConsentFormRetryJob
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.calendar.data.ClickAction
import app.calendar.ui.CalendarScreens
import app.ui.actions.HomeViewModel
import appstate.AppState
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.showRestoreResult
import settings.screen.SettingsViewModel
import settings.screen.ShowChangeMessageAction

/**
 * The settings route of the main screen (the drawer's settings entry navigates to it): the first commit's settings
 * screen (CalendarScreens.SettingsScreen, its view model from the route's entry) with the activity's purchase and privacy
 * actions: the premium screen for the subscription plan, the home view model's remove-ads purchase (ClickAction 20),
 * nothing on the remove-ads long click (its password-gated debug consume, ClickAction 21, waits in pending/), the
 * purchases restored (with the result's message), the privacy options form (its answer stored, then the ads follow it
 * as after the start's consent); back leaves the route. The screen shows for the signed-in user. Its view model says
 * the message of the route (a language or theme changed: ShowChangeMessageAction).
 */
@Composable
fun SettingsRoute(activity: Main2Activity, navController: R2.A_2) {
    CalendarScreens.SettingsScreen(
        bh.a_2 { activity.openPremiumScreen() },
        bh.a_2 { ClickAction(0, activity.viewModel(), HomeViewModel::class.java, "onRemoveAdsClick", "onRemoveAdsClick()V", 0, 20).invoke() },
        bh.a_2 { },
        bh.a_2 { activity.restorePurchases { activity.showRestoreResult(it) } },
        bh.a_2 {
            activity.lifecycleScope.launch {
                val consent = ConsentManager.getInstance(activity).apply { formRequired = isPrivacyOptionsRequired() }
                ShowConsentFormRetryJob(consent, activity).invokeSuspend()
                activity.onAdsConsentFinished()
            }
        },
        bh.a_2 { navController.p() },
        null, AppState(activity.userState.value), null, activity, currentComposer, 0, 0x100,
    )
    // the view model the screen has just made for the route's entry
    val viewModel = ViewModelProvider.create(L2.b_2.a(currentComposer)!!)[SettingsViewModel::class]
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ShowChangeMessageAction(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
