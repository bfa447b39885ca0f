package app.ui.actions

import app.ui.alerts.HomeAlert
import app.ui.alerts.QuickAction
import app.ui.search.AllFilter
import app.ui.search.SearchFilter
import app.ui.text.UiText
import java.util.Locale

/**
 * The home screen's state: its alert cards and quick actions, the drawer header (the signed-in name and the
 * account with its profile), whether the banner was dismissed, the app language and whether premium is active.
 */
data class HomeUiState(
    val alerts: List<HomeAlert>,
    val quickActions: List<QuickAction>,
    val drawerTitle: String,
    val drawerAccount: Pair<Any?, Any?>,
    val isBannerDismissed: Boolean,
    val languageCode: String,
    val locale: Locale,
    val isPremium: Boolean
) : PollingRequest(alerts) // home: the home actions' name of it

/** The year page: loading, or the selected year with the years that have data. */
sealed class YearPageState

object YearPageLoading : YearPageState()

data class YearPageContent(val year: Int, val years: List<Int>) : YearPageState()

/** The year actions page: loading, or whether it is enabled with the selected year and the years that have data. */
sealed class YearActionPageState

object YearActionPageLoading : YearActionPageState()

data class YearActionPageContent(val isEnabled: Boolean, val year: Int, val years: List<Int>) : YearActionPageState()

/** The holidays refresh: not started, running, done (whether new data was saved) or failed. */
sealed class RefreshState

object RefreshIdle : RefreshState()

object RefreshLoading : RefreshState()

data class RefreshDone(val updated: Boolean) : RefreshState()

data class RefreshFailed(val error: Throwable) : RefreshState()

/** The device calendar events of the home screen: not loaded, or loaded (date key to events). */
sealed class EventsState

object EventsIdle : EventsState()

data class EventsLoaded(val events: Map<String, List<Any?>>) : EventsState()

/** The birthday prompt: shown with its title and message, or hidden. */
sealed class BirthdayDialogState

data class BirthdayDialogVisible(val title: UiText, val message: UiText) : BirthdayDialogState()

object BirthdayDialogHidden : BirthdayDialogState()

/** What the search looks in. */
data class SearchFilters(val filter: SearchFilter = AllFilter)

/** The search results: no search running, or the results of a query. */
sealed class SearchResultsState

object SearchIdle : SearchResultsState()

data class SearchResults(val query: String, val items: List<Any>) : SearchResultsState()
