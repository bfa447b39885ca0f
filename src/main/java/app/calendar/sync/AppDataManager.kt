package app.calendar.sync

import android.content.Context
import android.net.Uri
import app.calendar.airport.AirportInfo
import app.calendar.flight.Flight
import app.calendar.settings.AccountSettingsRepository
import app.calendar.settings.CalendarRegionRepository
import app.iap.IapCachedResultRepository
import ads.consent.Flag as AdsFlag
import ads.consent.PreferencesKeys
import app.calendar.settings.InstallationRecordRepository
import app.calendar.settings.ReminderSettingsRepository
import app.calendar.settings.SyncDependencies
import app.calendar.settings.SyncManager
import app.calendar.settings.SyncMarker
import calendar.data.dao.CalendarDao
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendLocalisedDataRoom
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.data.model.toFestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.IsoFields
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.toKotlinLocalDate
import app.remote.api.ApiRepository
import app.remote.api.callStringPair
import app.remote.api.SetUserAccountNoteAndBirthdayCall
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountBirthday
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestYear
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.calendar.settings.Cursor2
import app.remote.api.UpdateUserProfileCall
import app.remote.api.login
import app.remote.api.getNoteBirthdayWithTimeout
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import com.velrobex.yunocalendar.R

/**
 * The app's data manager: builds the calendar months, festival lists and long weekends from the calendar database,
 * keeps the account settings the calendar is drawn with, saves and exports notes and birthdays.
 *
 * The constructor takes the 21 dependencies in the order ServiceProvider passes them. Those whose classes are not in
 * the build yet (the preference store, the JSON file helpers, the calendar data repository, the API repository, the
 * calendar account repository and the interstitial ads gate) are taken untyped and not used here yet.
 */
@Suppress("UNCHECKED_CAST")
class AppDataManager(
    @JvmField val context: Context,
    @JvmField val scope: Bi.F_2,
    @JvmField val calendarDao: CalendarDao,
    preferenceStoreArg: Any?,
    @JvmField val gson: ua.l_2,
    @JvmField val gzJsonHelper: Any?,
    @JvmField val json: Zi.c_2,
    @JvmField val gzJsonFileHelper: Any?,
    @JvmField val calendarDataRepository: Any?,
    @JvmField val miscellaneousJsonFileHelper: Any?,
    @JvmField val apiRepository: Any?,
    @JvmField val accountSettingsRepository: AccountSettingsRepository,
    @JvmField val reminderSettingsRepository: ReminderSettingsRepository,
    @JvmField val syncMarker: SyncMarker,
    @JvmField val syncDependencies: SyncDependencies,
    @JvmField val calendarRegionRepository: CalendarRegionRepository,
    @JvmField val syncManager: SyncManager,
    @JvmField val installationRecordRepository: InstallationRecordRepository,
    @JvmField val calendarAccountRepository: Any?,
    @JvmField val interstitialAdsGate: Any?,
    @JvmField val iapCachedResultRepository: IapCachedResultRepository,
) : DataManager {

    /** The app's shared preferences (the store the graph gives, else one over this context), also named settingsStore. */
    @JvmField val preferenceStore: app.calendar.settings.PreferenceStore =
        preferenceStoreArg as? app.calendar.settings.PreferenceStore ?: app.calendar.settings.PreferenceStore(context, gson)
    @JvmField val settingsStore: app.calendar.settings.PreferenceStore = preferenceStore

    /** Set when the device calendar changed, so the calendar and its events are built again. */
    @JvmField @Volatile var calendarDirty = false
    @JvmField @Volatile var eventsDirty = false

    /** The signed-in account (null when signed out). */
    @JvmField @Volatile var currentAccount: Any? = null

    /** The signed-in account's profile as last read (null when signed out); the base presenters read it. */
    @JvmField @Volatile var cachedUserProfile: com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile? = null

    init {
        // Changes of the stored profile of the signed-in account (none: null; the profile at the start is read by
        // loadCachedUserProfile) and of the device calendar's events.
        scope.launch {
            getUserProfileDataStore(context).data.drop(1).map { it.takeIf { profile -> profile.email.isNotEmpty() } }
                .collect(HomeFlowCollector(this@AppDataManager, 0) as FlowCollector<UserProfile?>)
        }
        (syncMarker as? Cursor2)?.let { calendars ->
            scope.launch {
                calendars.eventsState.map { it.hashCode().toLong() }.distinctUntilChanged()
                    .collect(HomeFlowCollector(this@AppDataManager, 1) as FlowCollector<Long>)
            }
        }
    }

    /** Set once the app's start-up work ran. */
    @JvmField @Volatile var initialised = false
    @JvmField @Volatile var initialisationDone = false

    /** Whether ads may show, as the ads settings say. */
    @JvmField val adPreferences = AdPreferenceFlows(this)

    /** Reads the stored profile of the signed-in account into [cachedUserProfile]. */
    suspend fun loadCachedUserProfile() = UserSession.load(this)

    /** Ends the session: the stored profile, the account and the API token are cleared, so the user signs in again. */
    suspend fun signOut() = UserSession.clear(this)

    /** Notes-sync bookkeeping: a save was handled, and whether a note waits in the upload cache. */
    @JvmField @Volatile var notesSynced = false
    @JvmField @Volatile var notesDone = false
    @JvmField @Volatile var notesUploadPending = false

    /** Account settings changed on this device, and so to be sent to the backend (the settings screens set both). */
    @JvmField @Volatile var accountSettingsChanged = false
    @JvmField @Volatile var accountSettingsNeedSync = false

    /** The part that keeps the profile's account settings, under the name the settings screens call it by. */
    @JvmField val userProfileManager: AppDataManager = this

    /** The account settings, kept in the data-manager prefs so they last across starts. */
    private val settingsState = MutableStateFlow(workerPrefs.getString("accountSettings", null)
        ?.let { kotlinx.serialization.json.Json.decodeFromString(AccountSettings.serializer(), it) } ?: AccountSettings())
    /** Whether device calendar events are shown. */
    internal val eventsEnabled = MutableStateFlow(true)

    /** Device calendar events by date key yyyyMMdd (none until a device calendar is read). */
    @JvmField val deviceEvents = MutableStateFlow<Map<String, List<Any?>>>(emptyMap())

    /** The selected device calendar accounts by id (none: all). */
    @JvmField val selectedAccounts = MutableStateFlow<Map<String, Any?>>(emptyMap())

    @JvmField val cellHeaderSource = MonthHeaderSource(this)
    @JvmField val cursor = MonthNotesCursor(calendarDao)

    /** The language the month titles are shown in. */
    val localeName: String get() = getLanguageCode()

    override fun getLanguageCode(): String = getLocale().language

    override fun getLocale(): Locale = context.resources.configuration.locales[0] ?: Locale.ENGLISH

    // ── Settings ──

    override fun observeSettings(): Flow<AccountSettings> = settingsState

    override suspend fun getAccountSettings(): AccountSettings = fetchFlowCoroutine(this) as AccountSettings

    override suspend fun updateAccountSettings(settings: AccountSettings): Any? {
        settingsState.value = settings
        workerPrefs.edit().putString("accountSettings", kotlinx.serialization.json.Json.encodeToString(AccountSettings.serializer(), settings)).apply()
        return Unit
    }

    override fun setEventsEnabled(enabled: Boolean) {
        eventsEnabled.value = enabled
    }

    fun observeReminderSettings(): Flow<ReminderSettingsPreferences> = flow {
        emit(reminderSettingsRepository.withUserSettings(ReminderSettingsPreferences(reminderSettingsRepository.getEnabledIds(), reminderSettingsRepository.getSnoozedIds())))
    }

    override suspend fun getReminderSettings(): ReminderSettingsPreferences = observeReminderSettings().first()

    override suspend fun getInstallationRecord(): InstallationRecord? = installationRecordRepository.getInstallationRecord()

    override suspend fun saveInstallationRecord(record: InstallationRecord) {
        installationRecordRepository.saveInstallationRecord(record)
    }

    // ── Month calendar ──

    override fun getMonthCalendar(year: Int, month: Int): Flow<Pair<DataResult, Re.n_2>> =
        observeSettings().transformLatest<AccountSettings, Any?> { settings ->
            LoadMonthCalendar(this@AppDataManager, year, month)(this as kotlinx.coroutines.flow.FlowCollector<Any?>, settings)
        } as Flow<Pair<DataResult, Re.n_2>>

    override fun getInteractiveCalendarMonthData(year: Int, month: Int): Flow<InteractiveCalendarMonthData> =
        combine(getMonthCalendar(year, month), observeCalendarRows(year, month)) { (header, data), rows ->
            monthData(year, month, header, data, rows.settings)
        }.transformLatest { if (it != null) emit(it) }

    /** The settings a month is drawn with: events enabled, reminder settings, account settings and the grid's date keys. */
    fun observeCalendarRows(year: Int, month: Int): Flow<MonthData> =
        combine(eventsEnabled, observeReminderSettings(), observeSettings(),
            CalendarRowsBuilder(year, month, null, this) as suspend (Boolean, ReminderSettingsPreferences, AccountSettings) -> MonthData)

    private fun monthData(year: Int, month: Int, header: DataResult, data: Re.n_2, settings: AccountSettings): InteractiveCalendarMonthData? {
        if (header.status != LoadState.SUCCESS) return null
        val cells = (header.data as Triple<String, List<*>, Any?>).second
        val events = HashMap<String, MutableList<Any?>>()
        for (birthday in data.b as List<Birthday>) {
            events.getOrPut(year.toString() + birthday.dateKey!!.substring(4)) { ArrayList() }.add(birthday)
        }
        for ((key, note) in data.c as Map<String, String>) events.getOrPut(key) { ArrayList() }.add(note)
        return InteractiveCalendarMonthData(year, month, cells, weekNumberLabels(cells), events, settings)
    }

    /** The rows of the month grid, the date keys yyyyMMdd from the first day of the week of the 1st (0-based month). */
    fun buildCalendarRows(year: Int, month: Int, firstDayOfWeek: Int, alternateStyle: Boolean): ArrayList<String> =
        getMonthCells(year, month, firstDayOfWeek, alternateStyle)

    /**
     * The date keys of the month grid of a 0-based month: whole weeks starting on [firstDayOfWeek] (1 Monday ...
     * 7 Sunday), or in schedule mode only the days of the month.
     */
    fun getMonthCells(year: Int, month: Int, firstDayOfWeek: Int, isScheduleMode: Boolean): ArrayList<String> {
        val first = LocalDate.of(year, month + 1, 1)
        val last = first.plusMonths(1).minusDays(1)
        var day = if (isScheduleMode) first else first.minusDays(((first.dayOfWeek.value - firstDayOfWeek + 7) % 7).toLong())
        val end = if (isScheduleMode) last else last.plusDays(((firstDayOfWeek + 6 - last.dayOfWeek.value) % 7).toLong())
        val keys = ArrayList<String>()
        while (!day.isAfter(end)) {
            keys.add(dateKey(day))
            day = day.plusDays(1)
        }
        return keys
    }

    /** The month of the calendar database with its cells, or null when it is not saved. */
    fun observeCalMonth(year: Int, month: Int): Flow<CalMonth?> =
        combine(
            calendarDao.getCalendarMonth(year, month) as Flow<CalendarMonthRoom?>,
            calendarDao.getCalendarCellsByMonth(year, month) as Flow<List<CalendarCellRoom>>,
        ) { row, cells -> row?.toCalMonth(cells.map { it.toCalCell() }) }

    /** The month as a DataResult: the month, or an error when its data is not saved. */
    fun observeCalMonthResult(year: Int, month: Int): Flow<DataResult> =
        observeCalMonth(year, month).mapLatest(CalMonthResultCoroutine(this, null) as suspend (CalMonth?) -> DataResult)

    /** The festivals of the month by date key yyyyMMdd. */
    fun observeMonthEvents(year: Int, month: Int): Flow<Map<String, List<FestDay>>> =
        (calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).map { rows ->
            rows.map { it.toFestDay() }.filter { it.month == month }.groupBy { dateKey(LocalDate.of(it.year, it.month, it.day)) }
        }

    /** The festivals of one day. */
    fun observeDayEvents(date: Ni.w_2): Flow<List<FestDay>> =
        observeMonthEvents(date.year, date.monthNumber).mapLatest(EventMapCoroutine(date, null, this) as suspend (Map<*, *>) -> List<FestDay>)

    /** The birthdays that fall in the month (of any year). */
    fun birthdaysForMonth(birthdays: Any?, year: Int, month: Int): List<Birthday> {
        val monthText = month.toString().padStart(2, '0')
        return (birthdays as List<Birthday>).filter { it.dateKey?.length == 8 && it.dateKey.substring(4, 6) == monthText }
            .sortedBy { it.dateKey!!.substring(6) + year }
    }

    /** The notes by date key. */
    fun toNoteCells(notes: Any?): Map<String, String> =
        (notes as List<CalendarNotesRoom>).filter { it.id != null && it.notes != null }.associate { it.id!! to it.notes!! }

    /** The number of public holidays in the month. */
    fun observeCounts(year: Int, month: Int): Flow<Int> =
        observeMonthEvents(year, month).map { byDate -> byDate.values.count { days -> days.any { it.isHoliday() } } }

    /** The public and national holidays of the month, sorted (none for an empty grid). */
    override suspend fun loadHolidays(year: Int, month: Int, cellCount: Int): List<FestDay> {
        if (cellCount == 0) return emptyList()
        return (calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).first()
            .map { it.toFestDay() }.filter { it.month == month && it.isHoliday() }.sorted()
    }

    /** The grid rows of schedule mode: the header, then the days under their weekday, empty cells around them. */
    fun arrangeMonthRows(month: Int, cells: List<CalCell>, dateKeys: List<String>): List<CalCell> {
        val header = cells.subList(0, 7)
        val days = cells.subList(7, cells.size).filter { it.id != null && it.month == month }
        val rows = ArrayList<CalCell>(header)
        if (days.isEmpty()) return rows
        val leading = header.indexOfFirst { it.dayOfWeek == days.first().dayOfWeek }
        repeat(leading) { rows.add(CalCell(true)) }
        rows.addAll(days)
        while (rows.size % 7 != 0) rows.add(CalCell(true))
        AppLogger.log("arrangeMonthRows ${dateKeys.size} keys, ${rows.size} cells")
        return rows
    }

    /** The cells of the grid as shown: the festivals allowed by the settings, the device calendar events, marks. */
    suspend fun attachEvents(
        cells: List<CalCell>, settings: AccountSettings, accountMap: Map<*, *>, eventsMap: Map<*, *>, cellMap: Map<*, *>,
    ): List<CalendarCellItem> = buildCells(this, cells, settings, accountMap, eventsMap, cellMap)

    /** Week numbers (ISO) of the rows of the grid below its header row. */
    fun weekNumberLabels(cells: List<*>): List<Int> =
        cells.drop(7).chunked(7).map { row ->
            val day = row.filterIsInstance<CalendarCellItem>().firstOrNull { it.calCell.id != null }?.calCell
            if (day == null) 0 else LocalDate.of(day.year, day.month, day.day).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
        }

    // ── Festivals and long weekends ──

    private fun upcomingFestDays(year: Int): Flow<List<FestDay>> =
        (calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).map { rows ->
            rows.map { it.toFestDay() }.filter { it.isVisible && !it.hasPassed() }
        }

    override fun observeFestDayItems(year: Int): Flow<List<FestDayItem>> {
        val days = upcomingFestDays(year)
        return combine(
            days.map { list -> list.filter { it.isHoliday() } },
            days.map { list -> list.filter { it.isPublicHoliday } },
            days.map { list -> list.filter { it.isOptionalHoliday && !it.isHoliday() } },
            days.map { list -> list.filter { !it.isOptionalHoliday && !it.isHoliday() } },
            observeSettings().map { it.enableOtherFestival },
            FestDayItemsTransform(this, null) as suspend (List<FestDay>, List<FestDay>, List<FestDay>, List<FestDay>, Boolean) -> List<FestDayItem>,
        )
    }

    override fun observeUpcomingFestDays(year: Int): Flow<List<FestDayItem>> {
        val days = upcomingFestDays(year)
        return combine(
            days.map { list -> list.filter { it.isHoliday() || it.isOptionalHoliday }.sorted() },
            days.map { list -> list.filter { it.isPublicHoliday } },
            days.map { list -> list.filter { !it.isOptionalHoliday && !it.isHoliday() }.sorted() },
            observeSettings().map { it.enableOtherFestival },
        ) { holidays, publicHolidays, others, showOthers -> Re.o_2(holidays, publicHolidays, emptyList<FestDay>(), others, showOthers) }
            .mapLatest(FestDayItemsCoroutine(this, getLanguageCode(), getLocale(), null) as suspend (Re.o_2) -> List<FestDayItem>)
    }

    override fun observeLongWeekends(regionId: String, year: Int): Flow<DataResult> =
        (calendarDao.getLongWeekendLocalisedData(year, regionId, false) as Flow<LongWeekendLocalisedDataRoom?>)
            .map { row -> row?.let { LongWeekendLocalisedData(it.version, it.year, it.isSpecialLongWeekend, it.regionId, it.region, it.longWeekendData.orEmpty()) } }
            .mapLatest(LongWeekendSelector(this, null) as suspend (LongWeekendLocalisedData?) -> DataResult)

    // ── Notes and birthdays ──

    override suspend fun saveCalendarNotes(dateKey: String, notes: String, upload: Boolean) {
        SaveCalendarNotesCache(this, dateKey, notes, upload)()
    }

    /** Saves the note of a date (a blank note removes it); with [upload] it also waits in the upload cache. */
    suspend fun saveCalendarNote(date: Ni.w_2, notes: String, upload: Boolean) {
        SyncCalendarNotes(this, date, notes, upload)()
    }

    suspend fun insertNotesUploadCache(cache: CalendarNotesUploadCacheRoom) {
        calendarDao.insertNotesUploadCache(cache)
    }

    override suspend fun exportNotesToUri(uri: Uri): Uri? = ExportNotesToUri(this, uri)()

    // ── Flights ──

    /** The latest departure of the flight with its airport, or null when it has none. */
    override fun findLatestFlight(flight: Flight): Pair<Date, AirportInfo>? = flight.departures.maxByOrNull { it.first }

    /** The airport of the flight's latest departure ("Name (CODE)"), with its time when asked; "" without one. */
    override suspend fun getLatestFlightText(flight: Flight, withTime: Boolean): String = kotlinx.coroutines.coroutineScope {
        val lambda = if (withTime) FormattedTimeLambda(flight, null, this@AppDataManager) else NameLookupLambda(flight, null, this@AppDataManager)
        (lambda as suspend (kotlinx.coroutines.CoroutineScope) -> Any?)(this) as String
    }

    // ── Account ──

    /** Signs in with email and password; the answer's session is kept (and stored with [rememberMe]). */
    suspend fun login(request: LoginRequest, rememberMe: Boolean): LoginApiResponse {
        val response = (apiRepository as ApiRepository).login(request)
        withContext(Dispatchers.IO, LoginResponseEffect(response, this, rememberMe, null) as suspend CoroutineScope.() -> Unit)
        return response
    }

    /**
     * Sends a changed name or birthday to the backend. On success the profile the backend answers with is stored and
     * becomes [cachedUserProfile], and the answer holds it; an error answer is handed back as it is. Written as the
     * state machine whose frame is [UserProfileContinuation]: 0 sends, 1 stores the answer's profile, 2 answers.
     */
    suspend fun updateUserProfile(update: UpdateUserProfile?): ApiResponse<*> = suspendCoroutineUninterceptedOrReturn { completion ->
        val resumed = completion as? UserProfileContinuation
        val frame = if (resumed != null && resumed.stateFlags and Int.MIN_VALUE != 0) {
            resumed.apply { stateFlags -= Int.MIN_VALUE }
        } else {
            UserProfileContinuation(this, completion)
        }
        i4.d_2.T0(frame.result)
        var value = frame.result
        while (true) {
            value = when (frame.stateFlags) {
                0 -> {
                    frame.owner = this
                    frame.stateFlags = 1
                    val call = UpdateUserProfileCall(apiRepository as ApiRepository, UpdateUserProfileRequest(update!!.name, update.birthday))
                    suspend { call() }.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
                }
                1 -> {
                    val response = value as ApiResponse<*>
                    if (response.hasError() || response.data !is JsonObject) return@suspendCoroutineUninterceptedOrReturn response
                    val profile = profileJson.decodeFromJsonElement(UserProfile.serializer(), response.data as JsonObject)
                    frame.profile = profile
                    frame.stateFlags = 2
                    suspend { getUserProfileDataStore(frame.owner.context).updateData { profile } }
                        .startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
                }
                else -> {
                    frame.owner.cachedUserProfile = frame.profile
                    return@suspendCoroutineUninterceptedOrReturn ApiResponse(data = frame.profile)
                }
            }
            if (value === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn value
        }
    }

    /** The airports the user last selected as the flight's departure (outbound) and return (inbound), null before. */
    suspend fun getLastSelectedOutboundAirport(): Airport? =
        withContext(Dispatchers.IO, LastOutboundAirportLoader(this, null) as suspend CoroutineScope.() -> Airport?)

    suspend fun getLastSelectedInboundAirport(): Airport? =
        withContext(Dispatchers.IO, LastInboundAirportLoader(this, null) as suspend CoroutineScope.() -> Airport?)

    suspend fun saveLastSelectedOutboundAirport(airport: Airport) {
        withContext(Dispatchers.IO, SaveOutboundAirportLambda(this, airport, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun saveLastSelectedInboundAirport(airport: Airport) {
        withContext(Dispatchers.IO, SaveInboundAirportLambda(this, airport, null) as suspend CoroutineScope.() -> Unit)
    }

    // ── Reminders, push topics and the workers ──

    /** The workers' own records (topics, check times, the calendar data version). */
    private val workerPrefs get() = context.getSharedPreferences("data_manager", Context.MODE_PRIVATE)

    /** The signed-in account (null when signed out), as the workers name it. */
    override val currentUser: Any? get() = currentAccount

    /** The signed-in account (null when signed out), as the sign-in screens name it. */
    val account: Any? get() = currentAccount

    /** Whether an account is signed in. */
    fun checkSession(): Boolean = currentAccount != null

    /** The app's shared preferences (the store the graph gives, else one over this context). */
    override val preferencesHelper: app.calendar.settings.PreferenceStore get() = preferenceStore

    // ── Start-up and onboarding ──

    override val applicationContext: Context get() = context

    override val sessionFlow: Flow<Boolean?> = flow { emit(checkSession()) }

    override val settingsFlow: Flow<Boolean?> = flow {
        emit(iapCachedResultRepository.hasAnyPurchase(context.resources.getStringArray(com.velrobex.yunocalendar.R.array.premium_subscription_ids).toList()))
    }

    override suspend fun loadConfig(): Boolean = getInstallationRecord() != null

    override suspend fun isFirstLaunch(): Boolean = getInstallationRecord() == null

    override suspend fun checkSessionValid(): Boolean = checkSession()

    override suspend fun performInstallation() {
        if (getInstallationRecord() != null) return
        val deviceId = app.util.DeviceIdUtils.getDeviceId(context)
        saveInstallationRecord(InstallationRecord(
            firstOpenDate = System.currentTimeMillis(),
            firstVersionNumber = context.packageManager.getPackageInfo(context.packageName, 0).versionCode,
            deviceId = if (deviceId.isNullOrBlank()) app.util.DeviceIdUtils.generateDeviceId() else deviceId
        ))
    }

    override suspend fun syncData(force: Boolean) {
        if (force || checkSession()) relayUnmergedCalendarNotesAndBirthdayToCloudBackend()
    }

    override suspend fun refreshData() {
        loadCachedUserProfile()
    }

    override fun getLanguage(): String = getLanguageCode()

    override fun getRegion(): com.velrobex.yunocalendar.model.Region? =
        com.velrobex.yunocalendar.model.Region.regionStringKeyToRegion(workerPrefs.getString("region", "nl"))

    /** The country code of the region the app shows (the zodiac dialog's). */
    fun getCountryCode(): String = workerPrefs.getString("region", "nl")!!

    override fun getPushNotificationTopic(): String = workerPrefs.getString("reminderTopic", "")!!

    override fun setReminderTopic(topic: String) {
        workerPrefs.edit().putString("reminderTopic", topic).apply()
    }

    override fun setPrevReminderTopic(topic: String) {
        workerPrefs.edit().putString("prevReminderTopic", topic).apply()
    }

    override suspend fun subscribeGeneralTopic(): Boolean {
        if (calendarRegionRepository.loadSettings()[androidx.datastore.preferences.core.booleanPreferencesKey("hasSubscribedToGeneralTopic")] == true) return true
        val subscribed = com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("general-android-production").isSuccessful
        if (subscribed) calendarRegionRepository.setHasSubscribedToGeneralTopic(true)
        return subscribed
    }

    override fun setGeneralTopicSubscribed(subscribed: Boolean) {
        kotlinx.coroutines.runBlocking { calendarRegionRepository.setHasSubscribedToGeneralTopic(subscribed) }
    }

    private fun dayFromToday(dayOffset: Int): LocalDate = LocalDate.now().plusDays(dayOffset.toLong())

    override suspend fun getCalCell(dayOffset: Int): CalCell? =
        (calendarDao.getCalendarCellById(dateKey(dayFromToday(dayOffset))) as Flow<CalendarCellRoom?>).first()?.toCalCell()

    override fun isFestivalDay(dayOffset: Int): Flow<Boolean> = flow {
        val cell = getCalCell(dayOffset)
        emit(cell != null && (cell.festDays.isNotEmpty() || cell.chineseLunarDate.let { it != null && (it.day == 1 || it.day == 15) }))
    }

    override fun hasNoteReminder(dayOffset: Int): Flow<Boolean> = flow {
        val note = getCalendarNotes(dayFromToday(dayOffset).toKotlinLocalDate())
        emit(!note.notes.isNullOrBlank() && isNoteReminderEnabled(note.id.orEmpty())) // notes: the note's reminder switch
    }

    override fun hasBirthday(dayOffset: Int): Flow<Boolean> = flow {
        emit(!getBirthdays(dayFromToday(dayOffset).toKotlinLocalDate()).isNullOrEmpty())
    }

    /** The birthdays that fall on the date's month and day (of any year). */
    override suspend fun getBirthdays(date: kotlinx.datetime.LocalDate): List<Birthday>? {
        val monthDay = "%02d%02d".format(Locale.ROOT, date.monthNumber, date.dayOfMonth)
        return (calendarDao.getAllBirthdays() as Flow<List<Birthday>>).first().filter { it.dateKey?.length == 8 && it.dateKey.substring(4) == monthDay }
    }

    override suspend fun getCalendarNotes(date: kotlinx.datetime.LocalDate): CalendarNotesRoom {
        val key = dateKey(java.time.LocalDate.of(date.year, date.monthNumber, date.dayOfMonth))
        return (calendarDao.getCalendarNotesByDate(Ni.w_2(java.time.LocalDate.of(date.year, date.monthNumber, date.dayOfMonth))) as Flow<CalendarNotesRoom?>).first()
            ?: CalendarNotesRoom(key, null)
    }

    // ── Calendar data version ──

    override fun getLastCalendarDataCheckTime(): Long = workerPrefs.getLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", 0L)

    override fun updateCalendarDataCheckTime() {
        workerPrefs.edit().putLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis()).apply()
    }

    /** Whether the server's latest calendar data is newer than the saved data (its version is stored as the latest). */
    override suspend fun shouldUpdateCalendarData(): Boolean =
        latestCalendarData()?.let { app.calendar.ComposeHelpers.isVersionGreater(it.first, getDataVersion(false)) } == true

    /**
     * Fetches the server's latest calendar data files when newer than the saved data (with [force] in any case) into
     * the app's files, which readCalendarData reads before the shipped ones, and saves them as the shipped data is
     * saved: the version, or null when nothing was fetched.
     */
    override suspend fun downloadCalendarData(force: Boolean): String? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val (version, names) = latestCalendarData() ?: return@withContext null
        if (names.isEmpty() || !force && !app.calendar.ComposeHelpers.isVersionGreater(version, getDataVersion(false))) return@withContext null
        val files = try {
            names.associateWith { app.remote.api.GetCalendarDataFileCall(apiRepository as ApiRepository, it)() }
        } catch (e: Exception) {
            AppLogger.log("calendar data not downloaded: $e")
            return@withContext null
        }
        files.forEach { (name, bytes) -> java.io.File(context.filesDir, name).writeBytes(bytes) }
        version.takeIf { loadCalendarDataFromAssets() }
    }

    /** The server's latest calendar data version and file names, its version stored as the latest (null when it has none or can't be reached). */
    private suspend fun latestCalendarData(): Pair<String, List<String>>? {
        val data = try {
            (apiRepository as ApiRepository).callStringPair("calendarData/latest", getDataVersion(false), false).data as? kotlinx.serialization.json.JsonObject
        } catch (e: Exception) {
            null
        } ?: return null
        val version = (data["version"] as? kotlinx.serialization.json.JsonPrimitive)?.content ?: return null
        calendarRegionRepository.saveLatestDataVersion(version)
        return version to (data["files"] as? kotlinx.serialization.json.JsonArray).orEmpty().map { (it as kotlinx.serialization.json.JsonPrimitive).content }
    }

    override fun saveCalendarDataVersion(version: String) {
        workerPrefs.edit().putString("calendarDataVersion", version).apply()
        updateCalendarDataCheckTime()
    }

    override suspend fun loadCalendarDataFromAssets(): Boolean {
        val regionId = getRegion()?.id ?: return false
        var saved = false
        val shippedYears = (context.assets.list("").orEmpty().toList() + context.filesDir.list().orEmpty())
            .filter { it.length == 2 && it.all(Char::isDigit) }.distinct().map { 2000 + it.toInt() }
        for (year in shippedYears) {
            val calYear = try {
                CalYear.decodeFromJson(app.calendar.ComposeHelpers.gunzipToString(app.calendar.ComposeHelpers.readCalendarData(context, (year - 2000).toString())), json)
            } catch (e: Exception) {
                null
            } ?: continue
            val months = calYear.months.orEmpty()
            val festDays = months.flatMap { month -> month.cells.flatMap { it.festDays } }.distinctBy { it.id }
            suspendCoroutineUninterceptedOrReturn<Any?> { calendarDao.saveCalendarYear(calYear, regionId, calendar.data.repository.SyncStore(it)) }
            suspendCoroutineUninterceptedOrReturn<Any?> {
                calendarDao.saveFestYear(FestYear(year, months.firstOrNull()?.version, festDays), regionId, calendar.data.repository.SyncStore(it))
            }
            // day area: the shipped long weekends of the year too, of each region (the long weekend screen's region picker reads any)
            for (special in listOf(false, true)) {
                val name = (year - 2000).toString() + if (special) "_longweekend_special" else "_longweekend"
                if (!app.calendar.ComposeHelpers.fileExists(context, name)) continue
                val text = app.calendar.ComposeHelpers.gunzipToString(app.calendar.ComposeHelpers.readCalendarData(context, name))
                for (data in json.json.decodeFromString(kotlinx.serialization.builtins.ListSerializer(LongWeekendLocalisedData.serializer()), text))
                    suspendCoroutineUninterceptedOrReturn<Any?> { calendarDao.saveLongWeekendLocalisedData(data, data.regionId, special, calendar.data.repository.SyncStore(it)) }
            }
            saved = true
        }
        return saved
    }

    /** The shipped version is saved, unless a downloaded newer version is saved (its files are what was loaded). */
    override fun onCalendarDataLoaded() {
        val saved = workerPrefs.getString("calendarDataVersion", "")!!
        saveCalendarDataVersion(saved.takeIf { app.calendar.ComposeHelpers.isVersionGreater(it, context.getString(R.string.calendar_data_version)) } ?: context.getString(R.string.calendar_data_version))
        AppLogger.log("calendar data loaded from the assets")
    }

    override fun onCalendarDataNotLoaded() {
        AppLogger.log("calendar data not loaded")
    }

    // ── Ads loading parameters (UpdateAdsLoadingParameterWorker) ──

    /** The least session time before an interstitial ad shows. */
    @Volatile var minSessionDurationToShowInterstitialAds: Long = 0L

    /** The days of month-widget use a rewarded ad grants. */
    val calendarMonthWidgetRewardedAds = CalendarMonthWidgetRewardedAds(context)

    // ── Cloud sync of notes and birthdays ──

    override val currentEncryptedSynchronizableBackend: Any? get() = if (currentAccount == null) null else apiRepository

    override fun isFirstNotesCacheSyncDone(): Boolean = workerPrefs.getBoolean("firstNotesCacheSyncDone", false)

    override fun setFirstNotesCacheSyncDone(done: Boolean) {
        workerPrefs.edit().putBoolean("firstNotesCacheSyncDone", done).apply()
    }

    override suspend fun relayUnmergedCalendarNotesAndBirthdayToCloudBackend() {
        val cached: List<CalendarNotesUploadCacheRoom> = calendarDao.getAllNotesUploadCaches()
        val notes = cached.filter { it.id != null }.map {
            UserAccountNote(it.id!!, it.id, it.notes.orEmpty(), System.currentTimeMillis(), it.notes.isNullOrBlank())
        }
        // the birthday screen's changes wait as BirthdayCache(date key and key, name), a removed one without a name
        // (BirthdayEdits); the date key and key are the birthday's id in the account
        val birthdayCaches = calendarDao.getAllBirthdayCaches()
        val birthdays = birthdayCaches.filter { it.calendarDate != null }.map {
            val day = LocalDate.parse(it.calendarDate!!.take(8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
            UserAccountBirthday(it.calendarDate!!, it.content.orEmpty(), day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                System.currentTimeMillis(), it.content.isNullOrBlank())
        }
        if (notes.isEmpty() && birthdays.isEmpty()) return
        val response = SetUserAccountNoteAndBirthdayCall(
            apiRepository as ApiRepository, com.velrobex.yunocalendar.BuildConfig.FLAVOR,
            SetUserAccountNoteApiRequestData(notes), SetBirthdayApiRequestData(birthdays), 10_000L,
        )()
        if (!response.hasError()) {
            // the caches are cleared only when nothing was saved while the request was sent; else they wait for the next sync
            if (calendarDao.getAllNotesUploadCaches().map { it.id to it.notes } == cached.map { it.id to it.notes }) calendarDao.clearNotesUploadCache()
            if (calendarDao.getAllBirthdayCaches().map { it.calendarDate to it.content } == birthdayCaches.map { it.calendarDate to it.content }) calendarDao.deleteAllBirthdayCaches()
        }
    }

    override val lastNoteBirthdaySyncTime: Flow<Long> = flow { emit(workerPrefs.getLong("lastNoteBirthdaySyncTime", 0L)) }

    override fun setLastNoteBirthdaySyncTime(time: Long) {
        workerPrefs.edit().putLong("lastNoteBirthdaySyncTime", time).apply()
    }

    // ── Home screen ──

    /** The signed-in account with its profile (a Resource: loading, then the stored profile or the error). */
    fun observeAccountState(): Flow<Pair<Any?, Resource>> = flow {
        emit(Pair(currentAccount, Resource(Status.LOADING, null, null)))
        emit(Pair(currentAccount, getUserProfile()))
    }

    /** Today's calendar cell (null when its calendar data is not saved). */
    fun observeTodayInfo(): Flow<CalCell?> = flow { emit(getCalCell(0)) }

    /** The region chosen to show (written by the region picker), else the reminders' region. */
    private fun observeRegionToShow(): Flow<String?> =
        (syncDependencies.otherSharedPreferencesDataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>).data
            .map { prefs ->
                val json = prefs[androidx.datastore.preferences.core.stringPreferencesKey("regionToShowDataKey")]
                val region = json?.let { syncDependencies.gson.fromJson(it, com.velrobex.yunocalendar.model.Region::class.java) }
                (region ?: getRegion())?.id
            }

    /** The id of the region whose holidays, long weekends and observances the home screen shows. */
    fun observeHolidayRegion(): Flow<String?> = observeRegionToShow()

    /** The region the home screen shows (the general search's first region filter). */
    fun getSelectedRegion(): com.velrobex.yunocalendar.model.Region? =
        com.velrobex.yunocalendar.model.Region.regionStringKeyToRegion(kotlinx.coroutines.runBlocking { observeRegionToShow().first() })

    fun observeLongWeekendRegion(): Flow<String?> = observeRegionToShow()

    fun observeObservanceRegion(): Flow<String?> = observeRegionToShow()

    /** The region with this year's upcoming holidays (then the other festivals when the settings show them). */
    fun observeUpcomingHolidays(region: String?): Flow<Pair<String?, List<FestDayItem>>> =
        observeUpcomingFestDays(LocalDate.now().year).map { Pair(region, if (region == null) emptyList() else it) }

    /** The region with this year's long weekends (none when no region is chosen or none are saved). */
    fun observeLongWeekends(region: String?): Flow<Pair<String?, List<Any?>>> =
        if (region == null) kotlinx.coroutines.flow.flowOf(Pair(null, emptyList()))
        else observeLongWeekends(region, LocalDate.now().year).map { result ->
            Pair(region, if (result.status == LoadState.SUCCESS) (result.data as? com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear)?.longWeekends.orEmpty() else emptyList())
        }

    /** The region with this year's upcoming festivals and observances. */
    fun observeObservances(region: String?): Flow<Pair<String?, List<FestDayItem>>> =
        observeFestDayItems(LocalDate.now().year).map { Pair(region, if (region == null) emptyList() else it) }

    /** Whether the device calendar events are shown. */
    fun observeCustomEventSettings(): Flow<Boolean> = eventsEnabled

    /** The events card: Triple(whether events are shown, whether the calendar may be read, the device events from today on). */
    fun observeCustomEvents(enabled: Boolean): Flow<Triple<Boolean?, Boolean, List<Any?>>> =
        flow<Any?> { app.ui.actions.SuspendCollector(null, this@AppDataManager, enabled, 0)(this, enabled) }
            as Flow<Triple<Boolean?, Boolean, List<Any?>>>

    private fun calendarPermissionGranted(): Boolean =
        context.checkSelfPermission(android.Manifest.permission.READ_CALENDAR) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /** The device events from today on whose title holds [query] ("" for all), paired after whether the calendar may be read. */
    fun observeEvents(query: String): Flow<model.IntPair> = deviceEvents.map { byDate ->
        val today = dateKey(LocalDate.now())
        val events = byDate.filterKeys { it >= today }.toSortedMap().values.flatten()
            .filter { query.isEmpty() || (if (it is NcCalendarEvent) it.title else it).toString().contains(query, true) }
        model.IntPair(calendarPermissionGranted(), events)
    }

    /** The saved notes as the home screen reads them. */
    val notesDataSource by lazy { database.NotesDataSourceImpl(calendarDao, scope) }

    /** The years (this year and five either side) whose festivals are saved. */
    fun observeHolidayYears(): Flow<List<Int>> {
        val thisYear = LocalDate.now().year
        val years = (thisYear - 5..thisYear + 5).map { year ->
            (calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).map { if (it.isEmpty()) null else year }
        }
        return combine(years) { found -> found.filterNotNull() }
    }

    /** The results of a search in holidays, device events and notes (idle when no search is active or the query is blank). */
    fun observeSearchResults(
        active: Boolean, query: String, filters: app.ui.actions.SearchFilters,
    ): Flow<app.ui.actions.SearchResultsState> {
        if (!active || query.isBlank()) return kotlinx.coroutines.flow.flowOf(app.ui.actions.SearchIdle)
        val filter = filters.filter
        val holidays: Flow<List<Any>> =
            if (filter is app.ui.search.AllFilter || filter is app.ui.search.HolidayFilter) {
                observeFestDayItems(LocalDate.now().year).map { items ->
                    items.filter { item -> item.title.contains(query, true) }
                }
            } else kotlinx.coroutines.flow.flowOf(emptyList())
        val events: Flow<List<Any>> =
            if (filter is app.ui.search.AllFilter || filter is app.ui.search.EventFilter) {
                deviceEvents.map { byDate ->
                    byDate.values.flatten().filterNotNull().filter { (if (it is NcCalendarEvent) it.title else it).toString().contains(query, true) }
                }
            } else kotlinx.coroutines.flow.flowOf(emptyList())
        val notes: Flow<List<Any>> =
            if (filter is app.ui.search.AllFilter || filter is app.ui.search.NoteFilter) {
                (calendarDao.searchCalendarNotes(query) as Flow<List<CalendarNotesRoom>>).map { it }
            } else kotlinx.coroutines.flow.flowOf(emptyList())
        return combine(holidays, events, notes) { h, e, n -> app.ui.actions.SearchResults(query, h + e + n) }
    }

    /** Saves the calendar data shipped with the app when none of its years is saved yet. */
    suspend fun refreshHolidays(): app.ui.actions.RefreshState = try {
        val saved = observeHolidayYears().first().isNotEmpty()
        app.ui.actions.RefreshDone(if (saved) false else loadCalendarDataFromAssets())
    } catch (e: Exception) {
        app.ui.actions.RefreshFailed(e)
    }

    /** Reads the device calendar's events of the coming year into [deviceEvents] by day (none without the calendar permission). */
    suspend fun loadEvents(force: Boolean): app.ui.actions.EventsState {
        if (!force && deviceEvents.value.isNotEmpty()) return app.ui.actions.EventsLoaded(deviceEvents.value)
        val granted = calendarPermissionGranted()
        val events = HashMap<String, MutableList<Any?>>()
        if (granted) {
            val begin = System.currentTimeMillis()
            val end = begin + java.util.concurrent.TimeUnit.DAYS.toMillis(366)
            val columns = arrayOf(
                android.provider.CalendarContract.Instances.EVENT_ID,
                android.provider.CalendarContract.Instances.CALENDAR_ID,
                android.provider.CalendarContract.Instances.TITLE,
                android.provider.CalendarContract.Instances.BEGIN,
                android.provider.CalendarContract.Instances.END,
                android.provider.CalendarContract.Instances.ALL_DAY,
            )
            android.provider.CalendarContract.Instances.query(context.contentResolver, columns, begin, end)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val begin = cursor.getLong(3)
                    val day = java.time.Instant.ofEpochMilli(begin).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                    events.getOrPut(dateKey(day)) { ArrayList() }.add(
                        NcCalendarEvent(cursor.getLong(0), cursor.getLong(1), cursor.getString(2).orEmpty(), begin, cursor.getLong(4), cursor.getInt(5) == 1, begin)
                    )
                }
            }
        }
        deviceEvents.value = events
        return app.ui.actions.EventsLoaded(events)
    }

    /** Whether the home banner was dismissed. */
    val bannerDismissed = FlagState { workerPrefs.getBoolean("homeBannerDismissed", false) }

    suspend fun setBannerDismissed(dismissed: Boolean) {
        workerPrefs.edit().putBoolean("homeBannerDismissed", dismissed).apply()
    }

    /** Whether exact alarms need the user's permission here (Android 12 on), whether it is granted, and notifications. */
    val exactAlarmRequired = FlagState { android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S }

    val exactAlarmGranted = FlagState {
        android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager).canScheduleExactAlarms()
    }

    val notificationPermissionGranted = FlagState {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).areNotificationsEnabled()
        }
    }

    /** Waits until the app's start-up work ran. */
    suspend fun awaitInitialSync() {
        while (!initialisationDone) kotlinx.coroutines.delay(100L)
    }

    /** The signed-in account's stored profile (a Resource: its data, or the error; no data when signed out). */
    suspend fun getUserProfile(): Resource = try {
        Resource(Status.SUCCESS, if (currentAccount == null) null else loadCachedUserProfile(), null)
    } catch (e: Exception) {
        Resource(Status.ERROR, null, e)
    }

    private fun installedVersionCode(): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** Whether the remote config names a newer version than the one installed. */
    suspend fun isAppUpdateAvailable(): Boolean {
        val latest = app.calendar.data2.remoteConfigInstance?.getString("latest_version_number")?.toIntOrNull() ?: return false
        return latest > installedVersionCode()
    }

    /** The latest version code that must update, its message and the page to update from; null when none is set. */
    suspend fun getForceUpdateInfo(): Triple<Int, String, String>? {
        val config = app.calendar.data2.remoteConfigInstance ?: return null
        val versionCode = config.getString("force_update_version_code")?.toIntOrNull() ?: return null
        return Triple(versionCode, config.getString("force_update_message").orEmpty(), config.getString("force_update_url").orEmpty())
    }

    /** Whether the referral prompt shows: signed in with a referral code, and the prompt not pressed yet. */
    suspend fun isReferralAvailable(): Boolean {
        if (currentAccount == null) return false
        val profile = cachedUserProfile ?: loadCachedUserProfile()
        return profile != null && profile.referralCode.isNotEmpty() &&
            preferencesHelper.preferences.getLong("LAST_SHOWN_REFERRAL_PROMPT", 0L) == 0L
    }

    suspend fun getReferralMessage(): message.UiMessage = referralButtonTextCoroutine() as message.UiMessage

    /** Whether the removal of unused apps' permissions is off for this app (there is none before Android 11). */
    suspend fun isAppRestrictionDisabled(): Boolean =
        android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R || try {
            context.packageManager.isAutoRevokeWhitelisted
        } catch (e: Exception) {
            false
        }

    /** The latest calendar data version known. */
    val dataVersionStore: DataVersionStore by lazy { DataVersionStore(calendarRegionRepository) }

    /** The saved calendar data version, or with [cloud] the cloud calendar data version. */
    suspend fun getDataVersion(cloud: Boolean): String =
        if (cloud) calendarRegionRepository.getCloudCalendarDataVersion() else workerPrefs.getString("calendarDataVersion", "")!!

    /** The app theme chosen in the settings ("light", "dark" or "default" to follow the system). */
    fun getAppTheme(): String = preferencesHelper.preferences.getString("appTheme", "default")!!

    /** What the app ships about the region shown (a downloaded copy first), or null when it tells nothing of it. */
    suspend fun loadRegionInfo(): com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo.RegionInfo? {
        val regionId = observeRegionToShow().first() ?: return null
        val info = kotlinx.coroutines.withContext(
            kotlinx.coroutines.Dispatchers.IO,
            com.velrobex.yunocalendar.data.localdata.RegionAdditionalInfoLoader(context, gson, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo,
        )
        return info.regions.orEmpty().firstOrNull { it.id.equals(regionId, ignoreCase = true) }
    }


    companion object {
        private val profileJson = Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun formatAirport(airport: AirportInfo): String = "${airport.name} (${airport.code})"

        /** The events of one date in a map by date key (none: an empty list). */
        @JvmStatic
        fun transformMap(date: Ni.w_2, map: Map<*, *>): List<*> = map[dateKey(date.a)] as List<*>? ?: emptyList<Any?>()

        /**
         * The cells as shown: festivals of the date ([eventsMap], else the cell's own) that the settings show, the device
         * calendar events of the date ([cellMap]) of the selected accounts ([accountMap], none: all), today and weekend marks.
         */
        @JvmStatic
        suspend fun buildCells(
            owner: AppDataManager, cells: List<CalCell>, settings: AccountSettings,
            accountMap: Map<*, *>, eventsMap: Map<*, *>, cellMap: Map<*, *>,
        ): List<CalendarCellItem> {
            val today = dateKey(LocalDate.now())
            return cells.map { cell ->
                val id = cell.id ?: return@map CalendarCellItem(cell)
                val festDays = (eventsMap[id] as List<FestDay>? ?: cell.festDays)
                    .filter { it.isVisible && (settings.enableOtherFestival || it.isHoliday()) }
                val events = (cellMap[id] as List<*>?).orEmpty()
                    .filter { accountMap.isEmpty() || it !is NcCalendarEvent || accountMap.containsKey(it.calendarId.toString()) }
                CalendarCellItem(cell, festDays, events, id == today, cell.dayOfWeek >= DayOfWeek.SATURDAY.value)
            }.also { AppLogger.log("buildCells ${owner.localeName} ${it.size}") }
        }

        /** The cells as shown, with the device calendar events of [cellMap]. */
        @JvmStatic
        suspend fun buildMonthGrid(owner: AppDataManager, cells: List<CalCell>, settings: AccountSettings, cellMap: Map<*, *>): List<CalendarCellItem> =
            buildCells(owner, cells, settings, emptyMap<Any, Any>(), emptyMap<Any, Any>(), cellMap)

        internal fun dateKey(date: LocalDate): String = "%04d%02d%02d".format(Locale.ROOT, date.year, date.monthValue, date.dayOfMonth)

        // data: the static forms LoadEventsContinuation, SettingsContinuation and SyncContinuation call
        /** The selected device calendars' events of [calendar]'s month, read again; handed to [callback] and answered. */
        @JvmStatic
        suspend fun loadEvents(manager: AppDataManager, calendar: java.util.Calendar?, callback: app.calendar.callback.Callback?): Any? =
            suspendCoroutineUninterceptedOrReturn { c ->
                val f = c as? LoadEventsContinuation
                manager.framed(f != null && f.label < 0, f?.result, {
                    LoadEventsContinuation(manager, c).also { it.calendar = calendar; it.callback = callback; it.context = manager.context }
                }) { frame ->
                    val calendars = manager.syncMarker as? Cursor2
                    val events = if (calendars == null) emptyList() else calendars.refreshEvents().let {
                        calendars.eventsOfMonth(frame.calendar.get(java.util.Calendar.YEAR), frame.calendar.get(java.util.Calendar.MONTH) + 1, manager.scope)
                    }
                    events.also { frame.callback?.onResult(it) }
                }
            }

        /** Saves the last birthdays sync time, given as text (StoreAltValueCoroutine). */
        @JvmStatic
        suspend fun saveSetting(manager: AppDataManager, value: String?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
            val f = c as? SettingsContinuation
            manager.framed(f != null && f.stateFlags < 0, f?.result, { SettingsContinuation(manager, c).also { it.key = value; it.owner = manager } }) { frame ->
                storeAltValueCoroutine(frame.owner, frame.key!!)
            }
        }

        /** Uploads the waiting notes and birthdays when signed in, or always when [force] is true (syncData). */
        @JvmStatic
        fun syncData(force: Any?, completion: Continuation<Any?>, owner: AppDataManager): Any? {
            val f = completion as? SyncContinuation
            return owner.framed(f != null && f.stateFlags < 0, f?.result, { SyncContinuation(owner, completion).also { it.pref = force == true } }) { frame ->
                frame.home.syncData(frame.pref)
            }
        }
    }

    // settings: the settings screen's sources (the signed-in account's stored profile) and its backup mark
    @JvmField val settingsRepository = app.calendar.settings.UserProfileSettings(context)

    fun setIsBackupAccountSettingsRequired(required: Boolean) {
        accountSettingsNeedSync = required
    }

    /** Restores the notes and birthdays of a backup file the user picked (ImportNotesFromUri). */
    suspend fun importNotesFromUri(uri: Uri) = ImportNotesFromUri(this, uri)()

    /** The settings screen has shown the app's latest changes, and they were handled. */
    @JvmField @Volatile var changesSeen = false
    @JvmField @Volatile var changesHandled = false

    // ── ads_billing_workers: analytics, the interstitial gate, the purchases, the reminder topics ──
    /** Analytics collection starts (a log line: the analytics service is not rebuilt). */
    fun initAnalytics() {
        android.util.Log.i("Analytics", "collection enabled")
    }

    /** An interstitial shows only with the ads consent, after the least time since the last and by the ads percent. */
    suspend fun shouldShowInterstitial(): Boolean {
        val gate = interstitialAdsGate as ads.consent.InterstitialAdsGate
        val minTimeBetweenAds = gate.dataStore.data.first()[PreferencesKeys.MIN_TIME_BETWEEN_INTERSTITIAL_ADS_KEY] ?: 0L
        return gate.loadInterstitialIfDue(false) && gate.isAdsAllowed(minTimeBetweenAds, false)
    }

    /** Reads the purchases of the known products from the store again, into the purchase cache. */
    suspend fun refreshPurchases() {
        val billing = billing.InAppPurchaseManager.getInstance(context).billingHelper
        billing.fetchPurchases(billing.knownProductIds.toList())
    }

    /** The reminder topic subscribed last, which a new subscription replaces. */
    fun getPreviousReminderSubscriptionTopic(): String = getPushNotificationTopic()

    /** The topic left in the older record of a replaced topic (cleared once a subscription succeeded). */
    fun getPreviousReminderSubscriptionTopicLegacy(): String = workerPrefs.getString("prevReminderTopic", "")!!

    suspend fun getReminderSettingsPreferences() = getReminderSettings()

    // account_screen: the signed-in account's profile, password-reset mails (a PIN to set a new password with)
    override suspend fun loadAccountState(): UserProfile =
        checkNotNull(if (currentAccount == null) null else loadCachedUserProfile()) { "No account is signed in" }

    override suspend fun refreshUserData(profile: UserProfile?) {
        if (profile != null) cachedUserProfile = profile else loadCachedUserProfile()
    }

    override suspend fun sendPasswordResetEmail(): ApiResponse<*> =
        resetPassword((cachedUserProfile ?: loadCachedUserProfile())?.email.orEmpty())

    override suspend fun resetPassword(email: String): ApiResponse<*> =
        app.remote.api.VerifyUserEmailCall(apiRepository as ApiRepository, com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyUserEmailRequest(email))()

    override val syncStore: app.calendar.settings.PreferenceStore get() = preferenceStore

    override fun getProfile(): UserProfile? = cachedUserProfile

    /** The notes and birthdays of an account are kept in the cloud under the app flavour's name (see relayUnmerged...). */
    override fun getUserCollectionId(): String? = if (currentAccount == null) null else com.velrobex.yunocalendar.BuildConfig.FLAVOR

    // ads: whether ads show, as the ads settings' flag, the signed-in account's server profile (showAds=false: none)
    // and a remove-ads purchase decide
    val ads: Flow<ads.consent.Flag>
        get() = combine(
            adPreferences.shouldShowAds,
            com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore(context).data,
            iapCachedResultRepository.hasAnyPurchaseFlow(listOf(context.getString(com.velrobex.yunocalendar.R.string.sku_remove_ads_id))),
        ) { flag, profile, removeAdsPurchased ->
            val adsFreeAccount = profile.email.isNotEmpty() && !profile.showAds
            if (flag == AdsFlag.YES && !adsFreeAccount && !removeAdsPurchased) AdsFlag.YES else AdsFlag.NO
        }.distinctUntilChanged()

    // premium_ads: whether the user has premium (the premium dialog asks it)
    val premiumChecker: monetization.PremiumManager get() = monetization.PremiumManager.getInstance(context)

    // day: the general search (SearchContinuation) over the festivals of the saved years, and the day list's refresh
    suspend fun search(query: String, limit: Int, allowPartial: Boolean, caseSensitive: Boolean, exactMatch: Boolean, wholeWord: Boolean): List<FestDayItem> {
        val word = Regex("\\b" + Regex.escape(query) + "\\b", if (caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE))
        return observeHolidayYears().first().flatMap { year ->
            (calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).first().map { it.toFestDay() }
        }.filter { it.isVisible }.map { it.toFestDayItem(context, getLanguageCode(), getLocale(), emptyList<Any>()) }.filter { item ->
            when {
                exactMatch -> item.title.equals(query, !caseSensitive)
                wholeWord -> word.containsMatchIn(item.title)
                allowPartial -> item.title.contains(query, !caseSensitive)
                else -> item.title.startsWith(query, !caseSensitive)
            }
        }.sortedWith(compareBy({ it.year }, { it.month }, { it.day })).take(limit)
    }

    suspend fun refresh() = refreshData()

    // home: the theme's name as the birthday picker reads it
    fun getThemeName(): String = getAppTheme()

    // data: the suspend methods whose frames are the continuation files of app/calendar/sync; each runs as a one-step
    // state machine over its frame (framed), the static ones (loadEvents, saveSetting, syncData) are in the companion.
    /** Starts [work] with a new frame as its continuation; when the work suspended, the frame's invokeSuspend calls the
     *  method again with its flag set ([resumed]), and the method answers the work's [result]. */
    private fun <F> framed(resumed: Boolean, result: Any?, frame: () -> F, work: suspend (F) -> Any?): Any? {
        if (resumed) return result.also { i4.d_2.T0(it) }
        val f = frame()
        return suspend { work(f) }.startCoroutineUninterceptedOrReturn(f as Continuation<Any?>)
    }

    /** The store of the notes and birthdays sync times. */
    val notesRepository: app.calendar.settings.CalendarNotesRepository get() = syncManager

    /** The signed-in account's notes and birthdays in the cloud changed in the last [days] days (0: all): the answer. */
    suspend fun fetchApiResponse(days: Int): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? ApiResponseContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { ApiResponseContinuation(this, c) }) { frame ->
            val end = System.currentTimeMillis()
            val start = if (days > 0) end - java.util.concurrent.TimeUnit.DAYS.toMillis(days.toLong()) else 0L
            (apiRepository as ApiRepository).getNoteBirthdayWithTimeout(10_000L, com.velrobex.yunocalendar.BuildConfig.FLAVOR, start, end)
                .also { frame.apiResponse = it; frame.payload = it.data }
        }
    }

    /** Saves the shipped calendar data when none of its years is saved; true when a year was saved. */
    suspend fun loadCalendar(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? CalendarLoadContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { CalendarLoadContinuation(this, c).also { it.owner = this } }) { frame ->
            observeHolidayYears().first().isEmpty() && loadCalendarDataFromAssets()
                .also { if (it) frame.owner.onCalendarDataLoaded() else frame.owner.onCalendarDataNotLoaded() }
        }
    }

    /** Reads the device calendar's events again when it changed (or with [forceReload]); true when they were read. */
    suspend fun refreshCalendar(forceReload: Boolean): Any? {
        if (!forceReload && !calendarDirty) return false
        calendarDirty = false
        loadEvents(true)
        return true
    }

    suspend fun refreshCalendarState(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? CalendarStateContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { CalendarStateContinuation(this, c).also { it.owner = this } }) { it.owner.refreshCalendar(false) }
    }

    /** The text of the shipped (gzipped) data file [key], read on the IO dispatcher with [context] (null: the app's). */
    fun loadWithContext(completion: Continuation<Any?>, context: Context?, key: String?): Any? {
        val f = completion as? ContextContinuation
        return framed(f != null && f.stateFlags < 0, f?.result, { ContextContinuation(this, completion).also { it.context = context ?: this.context; it.key = key } }) { frame ->
            withContext(Dispatchers.IO) { java.util.zip.GZIPInputStream(frame.context.assets.open(frame.key!!)).bufferedReader().use { it.readText() } }
        }
    }

    /** The data the app starts with: the signed-in account's stored profile (answered), the shipped calendar data saved when none is. */
    suspend fun loadData(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? DataContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { DataContinuation(this, c).also { it.owner = this } }) { frame ->
            frame.owner.loadCachedUserProfile().also { frame.owner.loadCalendar() }
        }
    }

    /** The name of the airport with the code [code] among the last selected ones, else the code. */
    suspend fun getAirportName(code: String?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? GetAirportNameContinuation
        framed(f != null && f.label < 0, f?.result, { GetAirportNameContinuation(this, c).also { it.key = code; it.owner = this } }) { frame ->
            listOfNotNull(frame.owner.getLastSelectedOutboundAirport(), frame.owner.getLastSelectedInboundAirport())
                .firstOrNull { it.code.equals(frame.key, true) }?.name ?: frame.key.orEmpty()
        }
    }

    /** Saves a flag of the home screen (e.g. "homeBannerDismissed", read by [bannerDismissed]) on the IO dispatcher. */
    suspend fun updateHomeState(key: String?, value: Boolean?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? HomeStateContinuation
        framed(f != null && f.stateFlags < 0, f?.input, { HomeStateContinuation(this, c).also { it.savedValue = value } }) {
            withContext(Dispatchers.IO) { workerPrefs.edit().putBoolean(key!!, value!!).commit() }
        }
    }

    /** The device calendars shown (after unselecting [unselectedIds] when given); they become [selectedAccounts]. */
    suspend fun loadCalendarAccounts(unselectedIds: Collection<Long>?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? LoadCalendarAccountsContinuation
        framed(f != null && f.label < 0, f?.result, { LoadCalendarAccountsContinuation(this, c) }) {
            val calendars = syncMarker as? Cursor2
            if (calendars != null && unselectedIds != null) calendars.saveUnselectedAccounts(unselectedIds)
            calendars?.selectedAccounts().orEmpty().also { accounts -> selectedAccounts.value = accounts.associateBy { it.id.toString() } }
        }
    }

    /** The months (year to month) whose calendar data is saved, of the years whose festivals are saved. */
    suspend fun loadMonthOptions(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? LoadMonthOptionsContinuation
        framed(f != null && f.label < 0, f?.result, { LoadMonthOptionsContinuation(this, c) }) {
            observeHolidayYears().first().flatMap { year -> (1..12).filter { observeCalMonth(year, it).first() != null }.map { year to it } }
        }
    }

    /** What the app ships about the region shown; MoreInfoErrorLambda's error when it tells nothing of it. */
    suspend fun loadMoreInfo(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? LoadMoreInfoContinuation
        framed(f != null && f.label < 0, f?.result, { LoadMoreInfoContinuation(this, c).also { it.owner = this } }) { frame ->
            frame.owner.loadRegionInfo() ?: withContext(Dispatchers.IO, MoreInfoErrorLambda(frame.owner, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    /** The referral button's text from the remote config, else [defaultText]. */
    suspend fun loadReferralText(defaultText: String): String = (referralButtonTextCoroutine() as? message.MessageText)?.text ?: defaultText

    /** The value kept under [key] in the app preferences (null when none), read on the IO dispatcher. */
    suspend fun loadSerializableValue(key: String?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? LoadSerializableValueContinuation
        framed(f != null && f.label < 0, f?.result, { LoadSerializableValueContinuation(this, c).also { it.value = key; it.owner = this } }) { frame ->
            withContext(Dispatchers.IO) { frame.owner.preferenceStore.preferences.all[key] as java.io.Serializable? }.also { frame.serializable = it }
        }
    }

    /**
     * The days of [month] of [year] as shown (the month's grid keys, or in schedule mode only its days; weeks from Monday,
     * or Sunday with [startsOnSunday]): their festivals, the other festivals only with [showOtherFestivals], the device
     * calendar events of the selected calendars only with [showEvents], today and weekend marks.
     */
    suspend fun loadMonth(month: java.time.Month?, year: Int, isScheduleMode: Boolean, showEvents: Boolean, showOtherFestivals: Boolean, startsOnSunday: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { c ->
            val f = c as? MonthLoadContinuation
            framed(f != null && f.stateFlags < 0, f?.asyncResult, { MonthLoadContinuation(this, c).also { it.type = month; it.owner = this } }) {
                val keys = getMonthCells(year, month!!.value - 1, if (startsOnSunday) 7 else 1, isScheduleMode).toSet()
                val cells = observeCalMonth(year, month.value).first()?.cells.orEmpty().filter { it.id in keys }
                buildCells(this, cells, getAccountSettings().copy(enableOtherFestival = showOtherFestivals), selectedAccounts.value,
                    emptyMap<Any, Any>(), if (showEvents) deviceEvents.value else emptyMap<Any, Any>())
            }
        }

    /** The reminder settings (the app's preferences model). */
    suspend fun loadPreferences(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? PreferencesContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { PreferencesContinuation(this, c) }) { getReminderSettings() }
    }

    /** Checks the calendar data version once [intervalMillis] passed since the last check; true when it checked. */
    suspend fun scheduleRefresh(intervalMillis: Long): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? ScheduleRefreshContinuation
        framed(f != null && f.label < 0, f?.result, {
            ScheduleRefreshContinuation(this, c).also { it.owner = this; it.timeA = getLastCalendarDataCheckTime(); it.timeB = System.currentTimeMillis(); it.timeC = intervalMillis }
        }) { frame ->
            if (frame.timeB - frame.timeA < frame.timeC) false else {
                if (shouldUpdateCalendarData()) downloadCalendarData(false)?.let { saveCalendarDataVersion(it) }
                updateCalendarDataCheckTime()
                true
            }
        }
    }

    /** Saves the last notes sync time, given as text (StoreValueCoroutine). */
    suspend fun saveString(value: String?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? StringContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { StringContinuation(this, c).also { it.key = value; it.owner = this } }) { frame ->
            storeValueCoroutine(frame.owner, frame.key!!)
        }
    }

    /** What the app ships about the region shown by its name (null when it tells nothing of it). */
    suspend fun loadByName(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? SuspendContinuation
        framed(f != null && f.label < 0, f?.result, { SuspendContinuation(this, c) }) { frame -> loadRegionInfo().also { frame.data = it; frame.name = it?.id } }
    }

    /** Reads the selected device calendars' events again when they changed (or with [force]; Cursor2 records the query's time); their number. */
    suspend fun syncEvents(force: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? SyncEventsContinuation
        framed(f != null && f.label < 0, f?.result, { SyncEventsContinuation(this, c).also { it.flag = force; it.owner = this } }) { frame ->
            val calendars = syncMarker as? Cursor2
            if (calendars == null || !(frame.flag || eventsDirty)) 0 else {
                eventsDirty = false
                calendars.refreshEvents().size
            }
        }
    }

    /** Records [time] (null: now) as the last notes and birthdays sync; answers it. */
    suspend fun updateTime(time: Long?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        val f = c as? TimeContinuation
        framed(f != null && f.stateFlags < 0, f?.result, { TimeContinuation(this, c).also { it.first = time ?: System.currentTimeMillis() } }) { frame ->
            withContext(Dispatchers.IO) { setLastNoteBirthdaySyncTime(frame.first as Long) }
            frame.first
        }
    }

    // account: the session's state after the account screen signed a deleted account out of its external sign-in
    // (1: signed out there, 2: that failed and the user logs in again); either way the session here ends
    suspend fun updateAccountState(state: Int) = signOut()

    // account: the onboarding's refresh of the session: the stored profile read again and, with [sync], the account's
    // notes and birthdays synced
    suspend fun refreshSessionData(sync: Boolean) {
        if (loadCachedUserProfile() != null && sync) syncData(false)
    }

    // home month jumps (ScrollToNextEventJob, ScrollToDecemberAction): the main screen's list is built from the stored
    // calendar data (source) in the calendar's language (getCalendarConfig)
    @JvmField val source: CalendarDao = calendarDao

    fun getCalendarConfig(): String = getLanguageCode()

    // home_year_picker: the helper of the calendar's view settings (its style), as the year picker (YearPickerCoroutine) asks for it
    fun getCalendarViewModeHelper(): AccountSettingsRepository = accountSettingsRepository

    // notes: the reminder switch of a day's note (premium; on until switched off), by its date key (yyyyMMdd)
    fun isNoteReminderEnabled(dateKey: String): Boolean = workerPrefs.getBoolean("noteReminder_$dateKey", true)

    fun setNoteReminderEnabled(dateKey: String, enabled: Boolean) {
        workerPrefs.edit().putBoolean("noteReminder_$dateKey", enabled).apply()
    }

    // day area (holiday screen): the visible festivals of a year in date order, as the holiday screen lists them
    fun observeYearFestDayItems(year: Int): Flow<List<FestDayItem>> =
        (calendarDao.getFestiveDaysByYear(year) as Flow<List<FestiveDayRoom>>).map { rows ->
            rows.map { it.toFestDay() }.filter { it.isVisible }.sorted()
                .map { it.toFestDayItem(context, getLanguageCode(), getLocale(), emptyList<Any>()) }
        }
}

private fun FestDay.isHoliday() = isPublicHoliday || isNationalHoliday

private fun FestiveDayRoom.toFestDay() = FestDay(
    id, version, festLabels.orEmpty(), imageName, imageUrl, culture, isVisible, isOptionalHoliday, isPublicHoliday,
    isNationalHoliday, regionKeys, optionalRegionKeys, year, month, day,
)

private fun CalendarCellRoom.toCalCell() = CalCell(
    id, version, year, month, type, day, dayOfWeek, chineseLunarDate, koreanLunarDate, hijriDate, jawaDate, hindiDate,
    tamilDate, isSchoolHoliday, festDays.orEmpty(),
)

private fun CalendarMonthRoom.toCalMonth(cells: List<CalCell>) = CalMonth(
    year, month, version, monthTitles.orEmpty(), hijriLabelTitle, hijriLabelDescription, hindiLabelTitle,
    hindiLabelDescription, tamilLabelTitle, tamilLabelDescription, jawaLabel, chineseLunarLabel, cells,
)

/** Reads the notes of a month from the calendar database. */
class MonthNotesCursor(private val calendarDao: CalendarDao) {
    @Suppress("UNCHECKED_CAST")
    fun observeMonthNotes(year: Int, month: Int): Flow<List<CalendarNotesRoom>> =
        calendarDao.getCalendarNotesByMonth(year, month) as Flow<List<CalendarNotesRoom>>
}

/** The arranged month grid that heads a month's data: a DataResult of Triple(title, cells, holidays). */
class MonthHeaderSource(private val owner: AppDataManager) {
    @Suppress("UNCHECKED_CAST")
    fun createHeaderFlow(monthCells: ArrayList<String>, year: Int, month: Int): Flow<DataResult> =
        owner.observeSettings().flatMapLatest { settings ->
            combine(
                owner.observeMonthEvents(year, month),
                owner.observeCalMonth(year, month),
                MonthCellsBuilder(settings, monthCells, null) as suspend (Map<String, List<FestDay>>, CalMonth?) -> MonthData,
            )
        }.combine(owner.deviceEvents.combine(owner.eventsEnabled) { events, shown -> if (shown) events else emptyMap() }) { data, events ->
            data to events
        }
            .combine(owner.selectedAccounts) { (data, events), accounts ->
                MonthCellsArranger(owner, month, year)(data, accounts, events) as DataResult
            }
}

/** Month titles are "locale:title" entries. */
internal val String.localeName: String get() = substringBefore(':')
internal val String.title: String get() = substringAfter(':')

/** The rewarded-ads settings of the month widget: how many days a rewarded ad unlocks it for. */
class CalendarMonthWidgetRewardedAds(private val context: Context) {
    private val preferences get() = context.getSharedPreferences("data_manager", Context.MODE_PRIVATE)

    fun getCalendarMonthWidgetRewardInDays(): Long = preferences.getLong("calendarMonthWidgetRewardInDays", 0L)

    fun setCalendarMonthWidgetRewardInDays(days: Long) {
        preferences.edit().putLong("calendarMonthWidgetRewardInDays", days).apply()
    }

}
