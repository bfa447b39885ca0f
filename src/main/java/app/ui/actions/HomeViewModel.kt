/*
 * Holds the home screen's state for the main activity and runs the actions its screens call. Most
 * readable state is a StateFlow. Several of them start from a Boolean or Int trigger and use
 * flatMapLatest to switch to the data manager's observe streams, so changing a trigger restarts
 * the observation. Other state is set directly by methods such as loadAlerts, updateDrawerHeader
 * and the search handlers. Anything that touches the UI goes through the nullable activity, so
 * those steps do nothing while no host is set. The init blocks read the account settings first,
 * then build the alert cards, check for a forced update and decide on the rating prompt.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.ads.presenter.AdsPresenter
import app.analytics.Analytics
import app.billing.PlanStatus
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.calendar.sync.Resource
import app.calendar.sync.Status
import app.navigation.Navigator
import app.navigation.Screens
import app.rating.RateDialogHelper
import app.ui.alerts.HomeAlert
import app.ui.alerts.HomeAlertType
import app.ui.alerts.QuickAction
import app.ui.datepicker.DatePickerDialogs
import app.ui.drawer.DrawerMenuItem
import app.ui.search.AllFilter
import app.ui.search.EventFilter
import app.ui.search.HolidayFilter
import app.ui.search.NoteFilter
import app.ui.search.SearchFilter
import app.ui.text.RawText
import app.ui.text.StringResource
import app.ui.text.UiText
import app.util.ActivityHelper
import app.util.AppLog
import app.util.CalendarDay
import app.util.ConversionDate
import app.util.ForceUpdateStatus
import app.util.Prefs
import app.util.RatingStatus
import app.util.VersionUtils
import com.velrobex.a2048.activity.Play2048Activity
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import com.velrobex.yunocalendar.R

/**
 * Property initializers and the three init blocks run in the order they appear, and each init
 * block only launches a coroutine on viewModelScope. Every drawer, alert and dialog callback looks
 * up activity when it fires rather than when it is built, so a callback made earlier reaches
 * whichever host is current.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    dataManager: AppDataManager
) : ActionOwner(dataManager) {

    /** The screen's navigator; Main2Activity sets itself here as it starts. */
    lateinit var navigator: Navigator

    /** The app's data manager, under its full type (Main2Activity reads its context through it). */
    @get:JvmName("getAppDataManager")
    val dataManager: AppDataManager get() = super.dataManager as AppDataManager

    /** The activity the screen runs in (the host the base keeps). */
    val activity: Main2Activity? get() = screenHost as Main2Activity?

    private var signedInUser: YunoUser? = null

    /**
     * Starts eagerly with YES, so getPlanStatus and the profile-sheet checks see YES until the ads
     * flow emits its first value.
     */
    private val planStatus = (getShouldShowAdsFlow() as Flow<PlanStatus>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlanStatus.YES)

    /**
     * Null until UserProfileLoadContinuation or loadUserData fills it, and set back to null by
     * setUser(null). onProfileClick uses null as the sign that the profile still has to be
     * fetched.
     */
    var userProfile: UserProfile? = null
    /**
     * The coroutine from the latest onDateSelected, which is cancelled and joined before the next
     * one replaces it.
     */
    var yearJob: Job? = null
    /**
     * Null until the first init block reads it, and while it is null the CALCULATE_DURATION and
     * DATE_RANGE drawer items do nothing.
     */
    @JvmField var accountSettings: AccountSettings? = null
    var isSettingsLoaded = false
    var isProfileLoaded = false
    /**
     * While true, isDataUpdateAvailable returns false before checking any version, so loadAlerts
     * leaves out the data update card.
     */
    @JvmField var cancelRequested = false // the data update card was dismissed

    // ── Reminders ──
    private val _showRemindersWarning = MutableStateFlow(false)
    /**
     * Each loadAlerts run sets this to the result of the notification permission check.
     * clearAlerts resets it to false.
     */
    val showRemindersWarning: StateFlow<Boolean> = _showRemindersWarning.asStateFlow()

    private val _showAppRestrictionWarning = MutableStateFlow(false)
    /**
     * True only when notification permission is needed and the data manager reports that the app
     * restriction is not disabled. dismissAppRestrictionWarning and clearAlerts reset it.
     */
    val showAppRestrictionWarning: StateFlow<Boolean> = _showAppRestrictionWarning.asStateFlow()

    // ── Home screen ──
    internal val _uiState = MutableStateFlow(
        HomeUiState(
            emptyList(),
            emptyList(),
            "",
            Pair(null, null),
            false,
            dataManager.getLanguageCode(),
            dataManager.getLocale(),
            false
        )
    )
    /**
     * The initial state holds empty lists, an empty string and a pair of nulls. The language code
     * and locale are read once, when the view model is built. After that the state changes only
     * through update/copy calls, and each call replaces just the fields it names. The same
     * MutableStateFlow is also exposed as requests.
     */
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    // ── Account ──
    private val _accountRefreshTrigger = MutableStateFlow(false)
    /**
     * flatMapLatest restarts observeAccountState only when the trigger's value changes, because a
     * StateFlow drops a write equal to its current value. Lazily starts on the first collector and
     * then keeps running. Until data arrives, the state is a null account with a LOADING resource.
     */
    val accountState = _accountRefreshTrigger.asStateFlow()
        .flatMapLatest { dataManager.observeAccountState() }
        .stateIn(viewModelScope, SharingStarted.Lazily, Pair(null, Resource(Status.LOADING, null, null)))

    // ── Home cards ──
    private val _todayTrigger = MutableStateFlow(false)
    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick resubscribe does not reload. The value is null until the first emission.
     */
    val todayInfo = _todayTrigger.asStateFlow()
        .flatMapLatest { dataManager.observeTodayInfo() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    private val _holidaysTrigger = MutableStateFlow(false)
    /**
     * distinctUntilChanged re-queries holidays only when the observed region actually differs.
     * flatMapLatest then cancels the previous region's query. festivalsState reads the list from
     * the pair's second value.
     */
    val holidays = _holidaysTrigger.asStateFlow()
        .flatMapLatest { dataManager.observeHolidayRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.observeUpcomingHolidays(region) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Pair(null, emptyList()))

    private val _longWeekendsTrigger = MutableStateFlow(false)
    /**
     * Follows the same region-then-list chain as holidays, with its own region stream. The value
     * starts as a null region with an empty list.
     */
    val longWeekends = _longWeekendsTrigger.asStateFlow()
        .flatMapLatest { dataManager.observeLongWeekendRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.observeLongWeekends(region) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Pair(null, emptyList()))

    private val _customEventsTrigger = MutableStateFlow(false)
    /**
     * The events are re-read only when the custom event settings change. setLoadingState sets the
     * trigger, and calendarEventsState takes the list from the triple's third value.
     */
    val customEvents = _customEventsTrigger.asStateFlow()
        .flatMapLatest { dataManager.observeCustomEventSettings() }
        .distinctUntilChanged()
        .flatMapLatest { settings -> dataManager.observeCustomEvents(settings) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Triple(null, false, emptyList()))

    private val _observancesTrigger = MutableStateFlow(false)
    /**
     * Follows the same region-then-list chain as holidays, fed by the observance region.
     */
    val observances = _observancesTrigger.asStateFlow()
        .flatMapLatest { dataManager.observeObservanceRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.observeObservances(region) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Pair(null, emptyList()))

    // ── Year/Day counts ──
    private val _selectedYear = MutableStateFlow(0)
    /**
     * Stays 0 until displayYearActionPage stores the current calendar year or onDateSelected
     * stores a picked one.
     */
    val selectedYear: StateFlow<Int> = _selectedYear.asStateFlow()

    private val _yearReloadCount = MutableStateFlow(0)
    /**
     * Each increment makes the years flow below call observeHolidayYears again. For example, going
     * from 0 to 1 cancels the old observation and starts a new one.
     */
    val yearReloadCount: StateFlow<Int> = _yearReloadCount.asStateFlow()

    /**
     * The list is empty until the data manager emits. onDateSelected ignores picks while it is
     * empty.
     */
    val years = yearReloadCount
        .flatMapLatest { dataManager.observeHolidayYears() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Both sources are StateFlows that already hold values, so once collected this leaves
     * YearPageLoading at once. Before any load it holds YearPageContent(0, empty list).
     */
    val yearPageState: StateFlow<YearPageState> = selectedYear
        .combine(years) { year, yearList -> Pair(year, yearList) }
        .mapLatest { (year, yearList) -> YearPageContent(year, yearList) }
        .stateIn(viewModelScope, SharingStarted.Lazily, YearPageLoading)

    /**
     * The first source is a flow created right here and never written, so isEnabled is always
     * true. displayYearActionPage treats YearActionPageLoading as "not yet collected".
     */
    val yearActionPageState: StateFlow<YearActionPageState> = combine(
        MutableStateFlow(true).asStateFlow(),
        selectedYear,
        years
    ) { isEnabled, year, yearList -> Triple(isEnabled, year, yearList) }
        .mapLatest { (isEnabled, year, yearList) -> YearActionPageContent(isEnabled, year, yearList) }
        .stateIn(viewModelScope, SharingStarted.Lazily, YearActionPageLoading)

    // ── Loaders ──
    private val _refreshState = MutableStateFlow<RefreshState>(RefreshIdle)
    /**
     * Idle until refreshContent runs, then Loading, then whatever refreshHolidays returns. Only
     * Idle lets a non-forced refresh start again.
     */
    val refreshState: StateFlow<RefreshState> = _refreshState.asStateFlow()

    private val _eventsState = MutableStateFlow<EventsState>(EventsIdle)
    /**
     * onActivityStopped resets this to EventsIdle, which lets the next non-forced refreshEvents
     * load again.
     */
    val eventsState: StateFlow<EventsState> = _eventsState.asStateFlow()

    private val _isDrawerOpen = MutableStateFlow(false)
    val isDrawerOpen: StateFlow<Boolean> = _isDrawerOpen.asStateFlow()

    private val _isYearPickerVisible = MutableStateFlow(false)
    val isYearPickerVisible: StateFlow<Boolean> = _isYearPickerVisible.asStateFlow()

    private val _isFilterMenuVisible = MutableStateFlow(false)
    val isFilterMenuVisible: StateFlow<Boolean> = _isFilterMenuVisible.asStateFlow()

    // ── Search ──
    private val _searchTitle = MutableStateFlow<UiText>(StringResource(R.string.search_all))
    /**
     * Starts with the all-results title. Only onSearchFilterSelected changes it, and the active
     * filters are left as they are.
     */
    val searchTitle: StateFlow<UiText> = _searchTitle.asStateFlow()

    /**
     * The data manager's sync manager stream, read once when the view model is built.
     */
    val syncEvents = dataManager.syncManager.syncEvents

    // ── Dialogs ──
    private val _birthdayDialogState = MutableStateFlow<BirthdayDialogState>(
        BirthdayDialogVisible(StringResource(R.string.birthday_dialog_title, "\ud83c\udf82?"), StringResource(R.string.birthday_dialog_message))
    )
    /**
     * Starts visible with the birthday title and message resources. hideBirthdayDialog switches it
     * to hidden.
     */
    val birthdayDialogState: StateFlow<BirthdayDialogState> = _birthdayDialogState.asStateFlow()

    private val _showSetupReminder = MutableStateFlow(false)
    /**
     * Copied from the set-up reminder check at the end of each loadAlerts run.
     */
    val showSetupReminder: StateFlow<Boolean> = _showSetupReminder.asStateFlow()

    private val _eventsRequested = MutableStateFlow(false)
    /**
     * setLoadingState sets this to true.
     */
    val eventsRequested: StateFlow<Boolean> = _eventsRequested.asStateFlow()

    private val _isSearchActive = MutableStateFlow(false)
    /**
     * The same flow is exposed as searchActive. onExitSearch sets it back to false.
     */
    val isSearchActive: StateFlow<Boolean> = _isSearchActive.asStateFlow()

    private val _searchFilters = MutableStateFlow(SearchFilters())
    /**
     * Reset to a new default SearchFilters each time the search is exited.
     */
    val searchFilters: StateFlow<SearchFilters> = _searchFilters.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * A plain list, so adding to it does not notify any collector.
     */
    val searchHistory = ArrayList<Any?>()

    private val _expandedItemIndex = MutableStateFlow(-1)
    val expandedItemIndex: StateFlow<Int> = _expandedItemIndex.asStateFlow()

    private val _showHolidays = MutableStateFlow(true)
    val showHolidays: StateFlow<Boolean> = _showHolidays.asStateFlow()

    private val _showLongWeekends = MutableStateFlow(true)
    val showLongWeekends: StateFlow<Boolean> = _showLongWeekends.asStateFlow()

    private val _showCustomEvents = MutableStateFlow(true)
    val showCustomEvents: StateFlow<Boolean> = _showCustomEvents.asStateFlow()

    private val _isEditMode = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()

    /**
     * Any change of the active flag, the query or the filters restarts observeSearchResults and
     * cancels the search still running. For example, typing "a" and then "ab" quickly drops the
     * "a" search. The value is SearchIdle until the first result.
     */
    val searchResults: StateFlow<SearchResultsState> = isSearchActive
        .combine(searchQuery) { active, query -> Pair(active, query) }
        .combine(searchFilters) { (active, query), filters -> Triple(active, query, filters) }
        .flatMapLatest { (active, query, filters) -> dataManager.observeSearchResults(active, query, filters) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchIdle)

    private val _notificationSettingsOpened = MutableStateFlow(false)
    /**
     * Set to true when the notification prompt is dismissed.
     */
    val notificationSettingsOpened: StateFlow<Boolean> = _notificationSettingsOpened.asStateFlow()

    /**
     * The account settings are read first so the drawer items that need them work afterwards. The
     * other three steps run one after another in the same coroutine, so an exception in one stops
     * the steps that follow it.
     */
    init {
        viewModelScope.launch {
            accountSettings = dataManager.getAccountSettings()
            loadAlerts()
            checkForceUpdate()
            maybeShowRatingPrompt()
        }
    }

    /**
     * Each branch runs only while a host activity is set. Items not listed in this when do
     * nothing.
     */
    fun onMenuItemClick(menuItem: DrawerMenuItem) {
        when (menuItem) {
            DrawerMenuItem.HELP -> activity?.let {
                val act = it as Main2Activity
                // Help is not opened on an activity that is already finishing.
                if (!act.isFinishing) {
                    ActivityHelper.showHelp(act, act.helpInfo)
                }
            }

            DrawerMenuItem.PREMIUM -> activity?.let {
                (it as Main2Activity).openPremiumScreen()
            }

            DrawerMenuItem.ALMANAC -> activity?.let {
                val act = it as Main2Activity
                Analytics.logScreenView(act, "Almanac Screen", null)
                val cal = Calendar.getInstance()
                // The date is formatted as eight digits (year, month, day) with the device's
                // default locale and passed as the "date" extra.
                val today = SimpleDateFormat("yyyyMMdd").format(cal.time)
                act.startActivity(Intent(act, AlmanacActivity::class.java).apply {
                    putExtra("date", today)
                })
            }

            DrawerMenuItem.SOLAR_TERMS_LIST -> activity?.let {
                val act = it as Main2Activity
                Analytics.logScreenView(act, "Solar Terms Screen", null)
                val screenNavigator = act.navigator
                val solarTermsScreen = Screens.solarTerms
                // The route on top of the back stack, or null when there is no nav controller or
                // entry.
                val currentRoute = screenNavigator.navController?.currentBackStackEntry?.destination?.route
                // Replace the solar terms page already on top instead of stacking another one
                val popUpRoute = if (currentRoute != null && currentRoute.startsWith(solarTermsScreen.route, false)) {
                    currentRoute
                } else {
                    null
                }
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val navController = screenNavigator.navController
                if (navController != null) {
                    // The destination route is the solar terms route, a slash and the current
                    // year. popUpTo with inclusive also removes the matched entry, so one solar
                    // terms page replaces the other.
                    navController.navigate(solarTermsScreen.route + "/" + year) {
                        if (popUpRoute != null) {
                            popUpTo(popUpRoute) { inclusive = true }
                        }
                    }
                } else {
                    // Without a nav controller there is only a debug log, and nothing is shown to
                    // the user.
                    AppLog.d("Fail to navigate to Solar Terms Screen year: $year because navController is NULL")
                }
            }

            DrawerMenuItem.NOTES_LIST -> activity?.let {
                val act = it as Main2Activity
                Analytics.logScreenView(act, "Notes Screen", null)
                // Opens the notes screen with a null argument.
                act.navigator.openNotes(null)
            }

            DrawerMenuItem.FEEDBACK -> activity?.let {
                (it as Main2Activity).sendFeedback()
            }

            DrawerMenuItem.FLIGHT_SEARCH -> activity?.let {
                val act = it as Main2Activity
                Analytics.logScreenView(act, "Flight Search Screen", null)
                act.startActivity(Intent(act, FlightSearchActivity::class.java).apply {
                    putExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", false)
                })
            }

            // The first day of the week from the account settings is passed to the duration
            // calculator.
            DrawerMenuItem.CALCULATE_DURATION -> accountSettings?.let { settings ->
                activity?.let {
                    val firstDayOfWeek = settings.calendarFirstDayOfWeek
                    val act = it as Main2Activity
                    Analytics.logScreenView(act, "Calculate Duration Screen", null)
                    act.startActivity(Intent(act, CalculateDurationActivity::class.java).apply {
                        putExtra("firstDayOfWeek", firstDayOfWeek)
                    })
                }
            }

            DrawerMenuItem.DATE_RANGE -> accountSettings?.let { settings ->
                activity?.let {
                    dataManager.getLocale()
                    val firstDayOfWeek = settings.calendarFirstDayOfWeek
                    val act = it as Main2Activity
                    Analytics.logEvent(act, "Drawer", "Date Conversion")
                    // These two days bound the range the date picker lets the user pick.
                    val maxDate = CalendarDay(2037, 12, 31)
                    val minDate = CalendarDay(1938, 1, 1)
                    val fragmentManager = act.supportFragmentManager
                    // The picker opens on today, and the chosen date goes to the activity's date
                    // conversion screen.
                    DatePickerDialogs.show(
                        fragmentManager,
                        ConversionDate.today(),
                        firstDayOfWeek,
                        minDate = minDate,
                        maxDate = maxDate,
                        onDateSelected = { date -> act.openDateConversion(date) }
                    )
                }
            }

            DrawerMenuItem.SHARE -> activity?.let {
                val act = it as Main2Activity
                // The activity's onAppShared runs as the share callback.
                ActivityHelper.shareApp(act) { act.onAppShared() }
            }

            DrawerMenuItem.GAME_2048 -> activity?.let {
                val act = it as Main2Activity
                Analytics.logScreenView(act, "Game Screen (2048)", null)
                act.startActivity(Intent(act, Play2048Activity::class.java))
            }

            // Settings opens only after the ad step. The ad call runs on viewModelScope, so
            // clearing the view model cancels it.
            DrawerMenuItem.SETTINGS -> viewModelScope.launch { showInterstitialAd() }

            else -> {}
        }
    }

    /**
     * Logging and hiding the keyboard need a host activity. The three resets always run, and each
     * write makes searchResults re-evaluate.
     */
    fun onExitSearch() {
        activity?.let { Analytics.logAction(it as BaseComposeActivity<*>, "onExitSearchClick", "Home Screen") }
        activity?.let { (it as BaseComposeActivity<*>).hideKeyboard() }
        _isSearchActive.value = false
        _searchQuery.value = ""
        _searchFilters.value = SearchFilters()
    }

    /**
     * Loading is set before the coroutine starts, so a second non-forced call made while a refresh
     * is running sees a state that is not Idle and is ignored. When a refresh finishes with a
     * state other than Idle, only a forced call can refresh again.
     */
    override fun refreshContent(forceRefresh: Boolean) {
        if (forceRefresh || _refreshState.value is RefreshIdle) {
            _refreshState.value = RefreshLoading
            viewModelScope.launch {
                _refreshState.value = dataManager.refreshHolidays()
            }
        }
    }

    /**
     * No loading state is set first. The state stays EventsIdle until loadEvents returns, so every
     * non-forced call made before then starts another load.
     */
    override fun refreshEvents(forceRefresh: Boolean) {
        if (forceRefresh || _eventsState.value is EventsIdle) {
            viewModelScope.launch {
                _eventsState.value = dataManager.loadEvents(forceRefresh)
            }
        }
    }

    /**
     * The argument is stored as the events-enabled setting in a separate coroutine, while the two
     * triggers are set at once. The custom events chain restarts only if its trigger was false.
     */
    fun setLoadingState(loading: Boolean) {
        viewModelScope.launch {
            dataManager.setEventsEnabled(loading)
        }
        _customEventsTrigger.value = true
        _eventsRequested.value = true
    }

    /**
     * Runs only when forced or when the year action page has not left its loading state. It raises
     * the reload count so the holiday years are observed again, and selects the current year.
     */
    override fun displayYearActionPage(forceRefresh: Boolean) {
        AppLog.d("displayYearActionPage")
        if (forceRefresh || yearActionPageState.value is YearActionPageLoading) {
            AppLog.d("displayYearActionPage loading")
            _yearReloadCount.value = yearReloadCount.value + 1
            _selectedYear.value = Calendar.getInstance().get(Calendar.YEAR)
        }
    }

    /**
     * Picks are ignored while no years are known. Picking the year already shown is also ignored
     * once the page holds content.
     */
    fun onDateSelected(year: Int) {
        if (years.value.isNotEmpty()
            && (yearPageState.value !is YearPageContent || selectedYear.value != year)
        ) {
            // UNDISPATCHED runs this coroutine right away until its first suspension. That means
            // the previous yearJob is cancelled before the assignment below replaces it.
            viewModelScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
                yearJob?.cancelAndJoin()
            }
            // The new job stores the year once it is dispatched, and yearPageState then rebuilds
            // from it.
            yearJob = viewModelScope.launch {
                _selectedYear.value = year
            }
        }
    }

    /**
     * The UI state hides the banner at once, without waiting for the stored flag. loadAlerts then
     * rebuilds the cards and reads isBannerDismissed from the stored state.
     */
    fun dismissBanner() {
        viewModelScope.launch {
            dataManager.setBannerDismissed(true)
        }
        _uiState.update { it.copy(isBannerDismissed = true) }
        viewModelScope.launch {
            loadAlerts()
        }
    }

    /**
     * Removes every alert of this type from the current list and clears the warning flag. The next
     * loadAlerts adds the card back if its conditions still hold.
     */
    fun dismissAppRestrictionWarning() {
        _uiState.update { state ->
            val alerts = state.alerts.toMutableList()
            alerts.removeIf { alert -> alert.type == HomeAlertType.UNUSED_APP_RESTRICTION_WARNING }
            state.copy(alerts = alerts)
        }
        _showAppRestrictionWarning.value = false
    }

    /**
     * Marks the notification settings as opened and asks the host to hide the prompt, when a host
     * is set.
     */
    fun onNotificationPromptDismissed() {
        _notificationSettingsOpened.value = true
        activity?.let { (it as Main2Activity).setNotificationPromptVisible(false) }
    }

    /**
     * The action runs on viewModelScope after the initial sync finishes. It never runs if the
     * scope is cleared before then.
     */
    fun runAfterSync(action: () -> Unit) {
        viewModelScope.launch {
            dataManager.awaitInitialSync()
            action()
        }
    }

    fun hideBirthdayDialog() {
        _birthdayDialogState.value = BirthdayDialogHidden
    }

    /**
     * This when is an expression, so it has to cover every SearchFilter subtype. Only the title
     * changes here.
     */
    fun onSearchFilterSelected(filter: SearchFilter) {
        val title = when (filter) {
            is AllFilter -> StringResource(R.string.search_all)
            is HolidayFilter -> StringResource(R.string.search_holidays)
            is EventFilter -> StringResource(R.string.search_events)
            is NoteFilter -> StringResource(R.string.search_notes)
        }
        _searchTitle.value = title
    }

    /**
     * Signed in with a loaded profile, the sheet shows unless the profile is premium and the plan
     * is NO. Signed out, the sheet shows unless the plan is NO. For example, a premium profile
     * with plan NO leads to no action. Closing the sheet sets the account trigger.
     */
    fun onProfileClick() {
        val loggedIn = isUserLoggedIn()
        if (loggedIn) {
            val profile = userProfile
            // User is logged in but profile hasn't been fetched yet, show loading and fetch
            if (profile == null) {
                activity?.let { (it as BaseComposeActivity<*>).showLoading() }
                viewModelScope.launch {
                    // Starts the profile load while the host shows its loading indicator.
                    UserProfileLoadContinuation(this@HomeViewModel)
                }
            } else if (!profile.isPremium || getPlanStatus() != PlanStatus.NO) {
                activity?.let {
                    (it as Main2Activity).showProfileSheet { _accountRefreshTrigger.value = true }
                }
            }
        } else if (getPlanStatus() != PlanStatus.NO) {
            activity?.let {
                (it as Main2Activity).showProfileSheet { _accountRefreshTrigger.value = true }
            }
        }
    }

    /**
     * Builds the cards in a fixed order: app update, data update, exact alarm, app restriction,
     * set-up reminder and referral. It then replaces the alerts, quick actions and banner flag in
     * one update. Because hasRegionAdditionalInfo returns false, quickActions stays empty.
     */
    private suspend fun loadAlerts() {
        val hasRegionInfo = hasRegionAdditionalInfo()
        val quickActions = ArrayList<QuickAction>()
        if (hasRegionInfo) {
            quickActions.add(QuickAction(StringResource(R.string.region_info)) { activity?.openRegionInfo() })
            getPlanStatus()
            getPlanStatus()
        } else {
            getPlanStatus()
            getPlanStatus()
        }
        // The app update check runs on the IO dispatcher.
        val isAppUpdateAvailable = withContext(Dispatchers.IO) { dataManager.isAppUpdateAvailable() }
        val isDataUpdateAvailable = isDataUpdateAvailable()
        val isReferralAvailable = dataManager.isReferralAvailable()
        // The referral message is fetched only when a referral is available, and it is null
        // otherwise.
        val referralMessage: UiText? = if (isReferralAvailable) dataManager.getReferralMessage() else null
        val needsExactAlarmPermission = shouldRequestExactAlarmPermission()
        isExactAlarmNotRequired()
        val needsNotificationPermission = shouldRequestNotificationPermission()
        _showRemindersWarning.value = needsNotificationPermission
        // The restriction is checked on IO only when notification permission is needed, because &&
        // stops early. It is checked again below for the card.
        _showAppRestrictionWarning.value = needsNotificationPermission &&
            !withContext(Dispatchers.IO) { dataManager.isAppRestrictionDisabled() }
        val showSetupReminder = shouldAskReminderSettings()
        // A null stored value counts as not dismissed.
        val isBannerDismissed = dataManager.bannerDismissed.state.value == true

        val alerts = ArrayList<HomeAlert>()
        if (isAppUpdateAvailable) {
            alerts.add(
                HomeAlert(
                    HomeAlertType.APP_UPDATE, null,
                    { activity?.onAlertAction(HomeAlertType.APP_UPDATE) },
                    { activity?.onAlertDismissed(HomeAlertType.APP_UPDATE) }
                )
            )
        }
        if (isDataUpdateAvailable) {
            alerts.add(
                HomeAlert(
                    HomeAlertType.DATA_UPDATE, null,
                    { activity?.onAlertAction(HomeAlertType.DATA_UPDATE) },
                    { activity?.onAlertDismissed(HomeAlertType.DATA_UPDATE) }
                )
            )
        }
        if (needsExactAlarmPermission) {
            alerts.add(
                HomeAlert(
                    HomeAlertType.REQUEST_EXACT_ALARM_PERMISSION, null,
                    { activity?.onAlertAction(HomeAlertType.REQUEST_EXACT_ALARM_PERMISSION) },
                    { activity?.onAlertDismissed(HomeAlertType.REQUEST_EXACT_ALARM_PERMISSION) }
                )
            )
        }
        if (needsNotificationPermission) {
            val isRestrictionDisabled = withContext(Dispatchers.IO) { dataManager.isAppRestrictionDisabled() }
            if (!isRestrictionDisabled) {
                alerts.add(
                    HomeAlert(
                        HomeAlertType.UNUSED_APP_RESTRICTION_WARNING, null,
                        { activity?.onAlertAction(HomeAlertType.UNUSED_APP_RESTRICTION_WARNING) },
                        { activity?.onAlertDismissed(HomeAlertType.UNUSED_APP_RESTRICTION_WARNING) }
                    )
                )
            }
        }
        if (showSetupReminder) {
            alerts.add(
                HomeAlert(
                    HomeAlertType.SETUP_REMINDER, null,
                    { activity?.onAlertAction(HomeAlertType.SETUP_REMINDER) },
                    { activity?.onAlertDismissed(HomeAlertType.SETUP_REMINDER) }
                )
            )
        }
        if (isReferralAvailable) {
            alerts.add(
                HomeAlert(
                    HomeAlertType.REFERRAL, referralMessage,
                    { activity?.onAlertAction(HomeAlertType.REFERRAL) },
                    { activity?.onAlertDismissed(HomeAlertType.REFERRAL) }
                )
            )
        }
        // Fields not named here, such as the drawer title and premium flag, keep their values.
        _uiState.update {
            it.copy(alerts = alerts, quickActions = quickActions, isBannerDismissed = isBannerDismissed)
        }
        // The set-up reminder flag is published after the card list.
        _showSetupReminder.value = showSetupReminder
    }

    /**
     * Ends early if the app is already rated. Otherwise it needs an installation record whose
     * first open is more than ten days in the past, a host activity, and a helper that has not
     * opted out. For example, with 3 launches and install and remind dates 6 days old the dialog
     * shows, and with 9 launches it shows whatever the dates are.
     */
    private suspend fun maybeShowRatingPrompt() {
        val context: Context = dataManager.context
        if (RatingStatus.isRated(context)) {
            return
        }
        val record: InstallationRecord? = dataManager.getInstallationRecord()
        if (record != null && System.currentTimeMillis() - record.firstOpenDate > TimeUnit.DAYS.toMillis(10L)) {
            activity?.let {
                val act = it as Main2Activity
                val rateHelper = RateDialogHelper(act) { act.onRateDialogAction() }
                if (!rateHelper.isOptedOut) {
                    // Below 8 launches both the install and the remind dates must be 5 days old
                    if (rateHelper.launchCount < 8) {
                        // The interval is in milliseconds, matching the Date().time differences it
                        // is compared with.
                        val interval = 432000 * 1000L
                        if (Date().time - rateHelper.installDate.time >= interval
                            && Date().time - rateHelper.remindDate.time >= interval
                        ) {
                            rateHelper.showDialog(rateHelper.context)
                        }
                    } else {
                        rateHelper.showDialog(rateHelper.context)
                    }
                }
            }
        }
    }

    /**
     * The info is a triple of latest version code, message and URL. With no info nothing is
     * required. For example, installed 120 against latest 125 shows the dialog, while 125 against
     * 125 does not. The dialog's action opens the URL through the host.
     */
    private suspend fun checkForceUpdate() {
        val updateInfo = dataManager.getForceUpdateInfo()
        val status = if (updateInfo != null) {
            val latestVersionCode = updateInfo.first
            val message = updateInfo.second
            val url = updateInfo.third
            val context = dataManager.context
            val isRequired = context.packageManager
                .getPackageInfo(context.packageName, 0).versionCode < latestVersionCode
            ForceUpdateStatus(isRequired, message, url)
        } else {
            ForceUpdateStatus(false, "", "")
        }
        val isRequired = status.isRequired
        val message = status.message
        val url = status.url
        if (isRequired) {
            activity?.let {
                (it as BaseComposeActivity<*>).showAlertDialog(
                    StringResource(R.string.app_name),
                    RawText(message),
                    { activity?.openUpdatePage(url) }
                )
            }
        }
    }

    /**
     * True only when reminders are on, exact alarms are required, and the grant state is false. A
     * null grant state gives false.
     */
    private suspend fun shouldRequestExactAlarmPermission(): Boolean {
        val reminderSettings: ReminderSettingsPreferences = dataManager.getReminderSettings()
        return if (reminderSettings.reminderEnabled && dataManager.exactAlarmRequired.state.value == true) {
            dataManager.exactAlarmGranted.state.value == false
        } else {
            false
        }
    }

    /**
     * True when reminders are on and the required state is false. A null required state gives
     * false.
     */
    private suspend fun isExactAlarmNotRequired(): Boolean {
        val reminderSettings: ReminderSettingsPreferences = dataManager.getReminderSettings()
        return reminderSettings.reminderEnabled && dataManager.exactAlarmRequired.state.value == false
    }

    /**
     * Always returns false.
     */
    private suspend fun hasRegionAdditionalInfo(): Boolean {
        return false
    }

    /**
     * True when reminders are off and the "asked" flag is not stored yet. A missing flag reads as
     * false.
     */
    override suspend fun shouldAskReminderSettings(): Boolean {
        val reminderSettings: ReminderSettingsPreferences = dataManager.getReminderSettings()
        return !reminderSettings.reminderEnabled
            && !Prefs.getBoolean(dataManager.context, "ASKED_ABOUT_REMINDER_SETTINGS_V3", false)
    }

    /**
     * True when reminders are on and the permission state is false. A null state does not count as
     * denied.
     */
    private suspend fun shouldRequestNotificationPermission(): Boolean {
        val reminderSettings: ReminderSettingsPreferences = dataManager.getReminderSettings()
        return reminderSettings.reminderEnabled && dataManager.notificationPermissionGranted.state.value == false
    }

    /**
     * A missing first-run key counts as the first run. That run stores false for the key, so later
     * calls compare versions instead. In that comparison, when isOlder(bundled, latest) holds, the
     * current version is checked against the latest version, and otherwise against the bundled
     * one. With no latest version, it is checked against the bundled resource.
     */
    private suspend fun isDataUpdateAvailable(): Boolean {
        if (cancelRequested) {
            return false
        }
        val prefsContext = dataManager.preferencesHelper.context
        if (!Prefs.getBoolean(prefsContext, "IS_FIRST_TIME_RUNNING_KEY", true)) {
            val latestVersion = dataManager.dataVersionStore.getLatestVersion()
            val currentVersion = dataManager.getDataVersion(false)
            return if (TextUtils.isEmpty(latestVersion)) {
                VersionUtils.isOlder(currentVersion, getString(R.string.calendar_data_version))
            } else {
                val bundledVersion = getString(R.string.calendar_data_version)
                if (VersionUtils.isOlder(bundledVersion, latestVersion)) {
                    VersionUtils.isOlder(currentVersion, latestVersion)
                } else {
                    VersionUtils.isOlder(currentVersion, bundledVersion)
                }
            }
        }
        Prefs.putBoolean(prefsContext, "IS_FIRST_TIME_RUNNING_KEY", false)
        val version = dataManager.getDataVersion(true)
        // On the first run, any non-blank data version counts as an update.
        return !version.isBlank()
    }

    /** Whether the screen's progress shows (a purchase restore or a sign-in running). */
    val isLoading = MutableStateFlow(false)

    /** After the interstitial ad (or with none to show) the settings screen opens. */
    fun onSettingsShown() {
        // Logs the screen view and opens settings with a null argument, when a host is set.
        activity?.let {
            Analytics.logScreenView(it, "Settings Screen", null)
            it.navigator.openSettings(null)
        }
    }

    // ── The main activity's calls ──

    /** Set when the device calendar's new-event screen was opened, so the events are read again after it. */
    var hasLaunchedCalendarInsert = false

    /** YES while the free plan's ads show, NO once a purchase removed them. */
    fun getPlanStatus(): PlanStatus = planStatus.value

    /**
     * Gives the same value as getPlanStatus.
     */
    fun currentFlag(): PlanStatus = getPlanStatus()

    /**
     * A user is logged in if the data manager has one or setUser stored one.
     */
    fun isUserLoggedIn(): Boolean = dataManager.currentUser != null || signedInUser != null

    /**
     * Signing out clears the loaded profile first, so the next header update falls back to empty.
     */
    fun setUser(user: YunoUser?) {
        signedInUser = user
        if (user == null) {
            userProfile = null
        }
        updateUser(user)
    }

    fun setPremium(isPremium: Boolean) {
        // Only the premium flag of the UI state changes.
        _uiState.update { it.copy(isPremium = isPremium) }
    }

    /** Shows the signed-in account in the drawer header: the profile's name, else the account's name or e-mail. */
    fun updateDrawerHeader() {
        // Reads the user stored by setUser, not the data manager's user.
        val user = signedInUser
        // When the profile has not been loaded, the cached profile is used.
        val profile = if (user == null) null else userProfile ?: dataManager.cachedUserProfile
        // For example, a signed-in user with an empty profile name gets the display name, then the
        // e-mail, then an empty string. A signed-out user gets an empty string.
        val title = when {
            user == null -> ""
            profile != null && profile.name.isNotEmpty() -> profile.name
            else -> user.displayName ?: user.email ?: ""
        }
        // The header title and the (user, profile) pair are stored together.
        _uiState.update { it.copy(drawerTitle = title, drawerAccount = Pair(user, profile)) }
    }

    /** Loads the home screen's content as the main screen starts. */
    fun loadInitialData() {
        // All three calls are non-forced, so each one skips content that already left its idle or
        // loading state.
        refreshContent(false)
        refreshEvents(false)
        displayYearActionPage(false)
    }

    /** Reads the signed-in user's profile for the drawer header. */
    fun loadUserData() {
        // When signed in, the header updates after the cached profile is read. Otherwise it
        // updates at once.
        if (isUserLoggedIn()) {
            viewModelScope.launch {
                userProfile = dataManager.loadCachedUserProfile()
                updateDrawerHeader()
            }
        } else {
            updateDrawerHeader()
        }
    }

    /** With no pending action to run, the home screen reads its alert cards and the drawer header again. */
    fun handleDefaultAction() {
        // The header updates at once, and the cards rebuild in a coroutine.
        updateDrawerHeader()
        viewModelScope.launch {
            loadAlerts()
        }
    }

    /** The main screen checked the calendar permission: the device events are read again as it now allows. */
    fun setCalendarPermissionGranted(granted: Boolean) {
        // The events are refreshed with force whatever the granted value is.
        AppLog.d("setCalendarPermissionGranted $granted")
        refreshEvents(true)
    }

    /** After the device calendar's new-event screen, the events are read again when the home shows next. */
    fun onActivityStopped() {
        // The flag is reset so only the first stop after the insert screen marks the events for
        // reload.
        if (hasLaunchedCalendarInsert) {
            hasLaunchedCalendarInsert = false
            _eventsState.value = EventsIdle
        }
    }

    // navigation: the back action of a route's content (OnClickLambda) runs through the view model.
    fun runAction(action: () -> Any?) {
        // The action runs at once on the caller's thread, and its result is dropped.
        action()
    }

    // ── ads_billing_workers: the user's ads consent, as the interstitial gate reads it ──
    val consentFlag: ads.consent.Flag
        get() = (dataManager.interstitialAdsGate as ads.consent.InterstitialAdsGate).getConsentStatus() ?: ads.consent.Flag.NO

    // home_content: the home page's month grid (the month shown moves by previous/next) and its upcoming notes,
    // birthdays, events and festivals sections, each shown until the user confirms hiding it (a stored flag).
    private val shownMonth = MutableStateFlow(java.time.YearMonth.now())
    /**
     * Each access asks the context for the "home_content" preferences.
     */
    private val homeSections get() = dataManager.context.getSharedPreferences("home_content", Context.MODE_PRIVATE)
    /**
     * The hidden set is read once, when the view model is built. A missing set reads as empty.
     */
    private val hiddenSections = MutableStateFlow(homeSections.getStringSet("hiddenSections", null).orEmpty())
    /**
     * Pairs each items list with whether the section is not hidden. The initial pair uses the
     * hidden set at that moment and an empty list.
     */
    private fun <T> shownUnlessHidden(section: String, items: Flow<List<T>>) =
        combine(hiddenSections, items) { hidden, list -> Pair(section !in hidden, list) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Pair(section !in hiddenSections.value, emptyList()))
    /**
     * A change of the shown month or of the settings rebuilds the cells. getMonthCells takes a
     * zero-based month, while the header flow takes a one-based one. For March, that is 2 for the
     * cells and 3 for the headers.
     */
    val monthState = shownMonth.flatMapLatest { month ->
        dataManager.observeSettings().flatMapLatest { settings ->
            val cells = dataManager.getMonthCells(month.year, month.monthValue - 1, settings.calendarFirstDayOfWeek, settings.calendarStyle == 2)
            dataManager.cellHeaderSource.createHeaderFlow(cells, month.year, month.monthValue).mapLatest { Pair(settings, it) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Pair(null, app.calendar.sync.DataResult(app.calendar.sync.LoadState.LOADING, null, null)))
    /**
     * Notes are observed for the shown month, with a one-based month value.
     */
    val notesState = shownUnlessHidden("notes", shownMonth.flatMapLatest { dataManager.cursor.observeMonthNotes(it.year, it.monthValue) })
    val birthdaysState = shownUnlessHidden("birthdays", dataManager.calendarDao.getAllBirthdays() as Flow<List<Any?>>)
    // settings: the events and festivals sections show as the account's display settings say, read by the first
    // commit's PersonalEventsSettingSuspend and FestivalsViewLambda (their Hide turns them off, calendar settings on)
    private val settingsNow get() = (dataManager.observeSettings() as StateFlow<AccountSettings>).value
    /**
     * Visibility comes from mapping each settings value through the given predicate. The initial
     * visibility is the value passed in as now.
     */
    private fun <T> shownWhen(shown: Any, now: Boolean, items: Flow<List<T>>) =
        combine(dataManager.observeSettings().map(shown as suspend (AccountSettings) -> Boolean), items) { on, list -> Pair(on, list) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Pair(now, emptyList()))
    /**
     * The visible list is the custom events triple's third value, starting from the current
     * personal events setting.
     */
    val calendarEventsState = shownWhen(PersonalEventsSettingSuspend(2, null), settingsNow.showPersonalEventsView, customEvents.mapLatest { it.third })
    /**
     * The visible list is the holidays pair's second value, starting from the current festivals
     * setting.
     */
    val festivalsState = shownWhen(FestivalsViewLambda(2, null), settingsNow.showFestivalsView, holidays.mapLatest { it.second })

    /** Stores the account settings as [change] makes them, to be backed up as the settings screens' changes are. */
    suspend fun changeAccountSettings(change: (AccountSettings) -> AccountSettings) {
        // The change is applied to a snapshot of the current settings, and the result is handed to
        // the update coroutine. Its result, or its suspension, is passed through by
        // suspendCoroutineUninterceptedOrReturn.
        val changed = change(settingsNow)
        suspendCoroutineUninterceptedOrReturn<Any?> { settings.screen.AccountSettingsUpdateCoroutine(dataManager, null).invoke(changed, it) }
    }

    fun showMonth(offset: Long) {
        // The offset may be negative, and plusMonths carries across years. January with −1 gives
        // December of the year before.
        shownMonth.value = shownMonth.value.plusMonths(offset)
    }

    // ads: the home screen's banner follows AppDataManager.ads (the server profile's showAds and a remove-ads
    // purchase), collected by ConsentFormContinuation (AdsCollector kind 7) while the view model lives
    val state: HomeAdsState
        get() = HomeAdsState(activity != null && ads.consent.ConsentManager.getInstance(dataManager.context).canRequestAds())

    /**
     * The flag is recorded first, then the host's ads manager refreshes the display with it, when
     * a host is set.
     */
    suspend fun onItemReceived(flag: ads.consent.Flag) {
        onShouldShowAdsChanged(flag)
        activity?.let { it.getAdsManager().invalidateAdsDisplay(flag, it, false, false) }
    }

    init {
        // Starts the consent collector for as long as viewModelScope lives.
        viewModelScope.launch { ConsentFormContinuation(dataManager, this@HomeViewModel) }
    }

    /** Whether ads show on the home screen (the flag AdsCollector hands on). */
    fun shouldShowAds(): ads.consent.Flag = shouldShowAdsState.value

    /** Settings' remove-ads item when the app sells no remove-ads product of its own (ClickAction 20): ads are removed
     * by subscribing. */
    fun handleRemoveAds() {
        // Does nothing while no host is set.
        activity?.navigateToSubscriptions()
    }

    // premium_ads: after the purchases were read (RatingPromptCallback), the premium state is read from them again
    fun refresh() {
        // Asks the host to query the in-app products, when one is set.
        activity?.queryInAppProducts()
    }

    // home: the unused-app restriction card's check, as loadAlerts adds the card (ActionOwner)
    override suspend fun shouldShowAppRestrictionWarning(): Boolean =
        shouldRequestNotificationPermission() && !withContext(Dispatchers.IO) { dataManager.isAppRestrictionDisabled() }

    // day: the general search (SearchContinuation) of the home page's search field: its query, its filters (set as
    // ClickAction 24 opens the search, which sets isSearchActive under the name searchActive) and states: the
    // festivals found in the filters' year and region, at most 100
    val generalSearchQuery = MutableStateFlow("")
    /**
     * An alias of the search's active flag, so writing it drives searchResults.
     */
    val searchActive: MutableStateFlow<Boolean> get() = _isSearchActive
    val searchState = MutableStateFlow(GeneralSearchState())
    /**
     * A change of query or filters cancels the running search. Each batch found is narrowed by the
     * filters before it is emitted, and the state shows CalendarLoadingState until then.
     */
    val generalSearchState: StateFlow<Any> = combine(generalSearchQuery, searchState, ::Pair)
        .flatMapLatest { (query, filters) -> kotlinx.coroutines.flow.flow<Any> {
            search({ found -> emit(filters.narrow(found)) }, query, this@HomeViewModel, Int.MAX_VALUE, true, false, false, false)
        } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CalendarLoadingState)

    /** A general search filter's click, 0 the year and 1 the region: locked while unpaid (the premium dialog), else its list. */
    fun onSearchFilterClick(filter: Int) {
        // Without a host, nothing happens.
        val act = activity ?: return
        // The premium check comes first, so either filter opens the premium dialog while it is
        // locked.
        if (!searchState.value.premiumFilterEnabled) {
            viewModelScope.launch { PremiumDialogContinuation(this@HomeViewModel) }
        } else if (filter == 0) {
            // The chosen index is looked up in yearItems again, so the list must keep its order
            // while the dialog is open.
            act.showListDialog(message.MessageSource(R.string.select_year), yearItems.map { message.MessageText(it.second) }) { i ->
                searchState.update { it.copy(selectedYear = yearItems[i].first, selectedYearLabel = yearItems[i].second) }
            }
        } else {
            val regions = com.velrobex.yunocalendar.model.Region.entries
            // Region names are shown in the current language code.
            act.showListDialog(message.MessageSource(R.string.holiday_filter_region), regions.map { message.MessageText(app.region.RegionNames.displayName(it, dataManager.getLanguageCode())) }) { i ->
                searchState.update { it.copy(selectedRegion = regions[i]) }
            }
        }
    }

    // home: the names the home actions (MainActionLambda) use: the home state, the app update card dismissed, the
    // hide-section confirmations' store, the unused-app restriction card's warnings and the birthday picker's end
    @JvmField val requests: MutableStateFlow<HomeUiState> = _uiState
    @JvmField var retryRequested = false

    /**
     * Adding builds a new set, so collectors see the change and a duplicate name does nothing.
     * apply writes the file without blocking.
     */
    fun hideSection(section: String) {
        hiddenSections.value = hiddenSections.value + section
        homeSections.edit().putStringSet("hiddenSections", hiddenSections.value).apply()
    }

    // home settings: a hidden section shown again (HomeSettingsRoute's switch)
    fun showSection(section: String) {
        // Removing a name that is not in the set gives an equal set, which the StateFlow does not
        // emit.
        hiddenSections.value = hiddenSections.value - section
        homeSections.edit().putStringSet("hiddenSections", hiddenSections.value).apply()
    }

    /**
     * Only the two warning flags change. The cards in the UI state stay.
     */
    fun clearAlerts() {
        _showRemindersWarning.value = false
        _showAppRestrictionWarning.value = false
    }

    /**
     * Only hides the progress indicator.
     */
    fun onDismissError() {
        isLoading.value = false
    }

    // home_actions: set as a device calendar event opens in the calendar app (HomeActionHandler 3)
    @JvmField var launchingExternal = false

    // home_actions: the home's prompt card (reset by MainScreenActions 16) and whether the rating prompt was shown
    @JvmField val promptState = MutableStateFlow(PromptState.IDLE)
    @JvmField val ratingShownState = MutableStateFlow(false)

    // settings: the main screen's notes-sync and events-upload dialog states (SettingsClickHandler 2-7)
    @JvmField val syncNotesProgressDialogState = MutableStateFlow<Any>(main.SyncNotesProgress.HIDDEN)
    /**
     * Each dialog state is typed Any and starts at its hidden value.
     */
    @JvmField val syncNotesRequestDialogState = MutableStateFlow<Any>(main.SyncNotesRequestDialogHidden)
    @JvmField val uploadEventsRequestDialogState = MutableStateFlow<Any>(upload.UploadRequestDialogHidden)
    @JvmField val uploadEventsProgressDialogState = MutableStateFlow<Any>(main.UploadProgressDialogHidden)
    val eventsToUpload = ArrayList<com.velrobex.calendardatamodel.model.event.NcCalendarEvent>()

    // home_year_picker: the year picker's (year, label) choices, filled once (YearPickerCoroutine), as its choice indexes them
    @JvmField val yearItems = ArrayList<Pair<Int, String>>()

    // reminder settings: a change there is read again by the alert cards (set-up, exact-alarm, notification permission)
    fun onReminderSettingsChanged() {
        // Rebuilds every card, so the reminder-dependent ones follow the new settings.
        viewModelScope.launch { loadAlerts() }
    }

    // account: the stored profile of the signed-in account (a login keeps it, a sign-out clears it, a start reads it)
    // is published as the screen's user (AdsPresenter.updateUser), which the activity collects into onUserChanged
    init {
        // distinctUntilChanged passes on only a change of e-mail or name. A null e-mail publishes
        // a null user, and otherwise the user is built from the e-mail, used twice, and the name.
        viewModelScope.launch {
            dataManager.settingsRepository.settingsFlow.map { it?.email to it?.name }.distinctUntilChanged()
                .collect { (email, name) -> updateUser(email?.let { YunoUser(it, it, name) }) }
        }
    }
}
