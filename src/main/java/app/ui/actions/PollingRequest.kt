package app.ui.actions

import app.ui.alerts.HomeAlert
import app.ui.alerts.QuickAction
import java.util.Locale

/**
 * HomeUiState under the name the home actions (MainActionLambda) read it by: its alert cards as [entries], and the
 * data class's copy as R8 left it, with a mask of the values kept from [state] (bit n set: the n-th value is kept).
 */
abstract class PollingRequest(@JvmField val entries: List<HomeAlert>) {
    companion object {
        @JvmStatic
        fun copy(
            state: PollingRequest, alerts: List<HomeAlert>?, quickActions: List<QuickAction>?, drawerTitle: String?,
            drawerAccount: Pair<Any?, Any?>?, isBannerDismissed: Boolean, languageCode: String?, locale: Locale?,
            isPremium: Boolean, mask: Int,
        ): HomeUiState = (state as HomeUiState).let { state -> HomeUiState(
            if (mask and 1 != 0) state.alerts else alerts!!,
            if (mask and 2 != 0) state.quickActions else quickActions!!,
            if (mask and 4 != 0) state.drawerTitle else drawerTitle!!,
            if (mask and 8 != 0) state.drawerAccount else drawerAccount!!,
            if (mask and 16 != 0) state.isBannerDismissed else isBannerDismissed,
            if (mask and 32 != 0) state.languageCode else languageCode!!,
            if (mask and 64 != 0) state.locale else locale!!,
            if (mask and 128 != 0) state.isPremium else isPremium,
        ) }
    }
}
