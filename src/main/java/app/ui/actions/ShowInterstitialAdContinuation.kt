/*
 * Decides whether to show an interstitial ad. This needs consent flag YES and approval from the
 * data manager; otherwise onSettingsShown runs at once.
 */
package app.ui.actions

import ads.consent.Flag
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.showInterstitialAd() {
    if (consentFlag .equals(Flag.YES)) {
        val shouldShowInterstitial = (dataManager as AppDataManager).shouldShowInterstitial()
        if (shouldShowInterstitial) {
            var mainActivity = (screenHost as Main2Activity?)
            if (mainActivity != null) {
                mainActivity.pendingAction = null
                // With no ad ready, settings are shown through the activity's view model instead.
                if (mainActivity?.isAdAvailable() == true) {
                    mainActivity.adComponents.interstitialAd?.show(mainActivity)
                } else {
                    mainActivity.viewModel().onSettingsShown()
                }
            }

            // Runs whether or not an activity was found, and calls onSettingsShown after 500 ms on
            // the IO dispatcher.
            withContext(Dispatchers.IO) {
                delayThenRefresh()
            }
        } else {
            onSettingsShown()
        }
    } else {
        onSettingsShown()
    }
}
