package app.ui.actions

import app.ads.presenter.AdsPresenter
import app.calendar.sync.DataManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * HomeViewModel under the name the home actions give it (it is the one subclass): the members they call on it.
 * [flagState] is set once the home page was first shown (SetTrueFlagSuspend).
 */
abstract class ActionOwner(dataManager: DataManager) : AdsPresenter(dataManager) {
    @JvmField val flagState = MutableStateFlow(false)

    /** Whether the home shows the reminder set-up card: reminders off and the user not asked before. */
    abstract suspend fun shouldAskReminderSettings(): Boolean

    /** Whether the home shows the unused-app restriction card. */
    abstract suspend fun shouldShowAppRestrictionWarning(): Boolean

    abstract fun displayYearActionPage(forceRefresh: Boolean)
    abstract fun refreshContent(forceRefresh: Boolean)
    abstract fun refreshEvents(forceRefresh: Boolean)
}
