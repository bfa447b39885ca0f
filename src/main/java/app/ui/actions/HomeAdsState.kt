package app.ui.actions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the home screen takes the ads flag: it shows in the main screen and the ads consent allows ads. */
data class HomeAdsReadiness(val isReady: Boolean)

class HomeAdsState(isReady: Boolean) {
    val flow: StateFlow<HomeAdsReadiness> = MutableStateFlow(HomeAdsReadiness(isReady))
}
