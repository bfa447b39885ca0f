package app.calendar.sync

import android.net.Uri
import app.calendar.airport.AirportInfo
import app.calendar.flight.Flight
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/** The app's data: calendar months, festivals, long weekends, notes and birthdays, settings. */
interface DataManager {
    fun getLanguageCode(): String

    fun getLocale(): Locale

    fun observeSettings(): Flow<AccountSettings>

    suspend fun getAccountSettings(): AccountSettings

    suspend fun updateAccountSettings(settings: AccountSettings): Any?

    fun setEventsEnabled(enabled: Boolean)

    suspend fun getReminderSettings(): ReminderSettingsPreferences

    suspend fun getInstallationRecord(): InstallationRecord?

    suspend fun saveInstallationRecord(record: InstallationRecord)

    /** The month grid (a DataResult of Triple(title, cells, holidays)) with the month's data (events, birthdays, notes, counts). */
    fun getMonthCalendar(year: Int, month: Int): Flow<Pair<DataResult, Re.n_2>>

    fun getInteractiveCalendarMonthData(year: Int, month: Int): Flow<InteractiveCalendarMonthData>

    /** The upcoming festivals and holidays of a year, sorted. */
    fun observeFestDayItems(year: Int): Flow<List<FestDayItem>>

    /** The next holidays of a year by date, then the other festivals when the settings show them (at most 8). */
    fun observeUpcomingFestDays(year: Int): Flow<List<FestDayItem>>

    /** The long weekends of a year and region in the app language (a DataResult of LongWeekendYear). */
    fun observeLongWeekends(regionId: String, year: Int): Flow<DataResult>

    suspend fun loadHolidays(year: Int, month: Int, cellCount: Int): List<FestDay>

    suspend fun saveCalendarNotes(dateKey: String, notes: String, upload: Boolean)

    suspend fun exportNotesToUri(uri: Uri): Uri?

    fun findLatestFlight(flight: Flight): Pair<Date, AirportInfo>?

    suspend fun getLatestFlightText(flight: Flight, withTime: Boolean): String

    // ── Reminders, push topics and the workers ──

    fun getLanguage(): String

    fun getRegion(): com.velrobex.yunocalendar.model.Region?

    /** The reminder topic this device is subscribed to ("" before the first subscription). */
    fun getPushNotificationTopic(): String

    fun setReminderTopic(topic: String)

    fun setPrevReminderTopic(topic: String)

    /** Subscribes the general topic once; true when it is subscribed. */
    suspend fun subscribeGeneralTopic(): Boolean

    fun setGeneralTopicSubscribed(subscribed: Boolean)

    /** The cell of the day [dayOffset] days from today, or null when its calendar data is not saved. */
    suspend fun getCalCell(dayOffset: Int): com.velrobex.calendardatamodel.model.CalCell?

    fun isFestivalDay(dayOffset: Int): Flow<Boolean>

    fun hasNoteReminder(dayOffset: Int): Flow<Boolean>

    fun hasBirthday(dayOffset: Int): Flow<Boolean>

    suspend fun getBirthdays(date: kotlinx.datetime.LocalDate): List<com.velrobex.calendardatamodel.model.birthday.Birthday>?

    /** The note of a date (notes null when it has none). */
    suspend fun getCalendarNotes(date: kotlinx.datetime.LocalDate): com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom

    // ── Calendar data version ──

    fun getLastCalendarDataCheckTime(): Long

    fun updateCalendarDataCheckTime()

    /** Whether a newer calendar data version than the saved one can be downloaded. */
    suspend fun shouldUpdateCalendarData(): Boolean

    /** Downloads and saves the calendar data; its version, or null when there is none to download. */
    suspend fun downloadCalendarData(force: Boolean): String?

    fun saveCalendarDataVersion(version: String)

    /** Saves the calendar data shipped in the assets (each year's file); true when a year was saved. */
    suspend fun loadCalendarDataFromAssets(): Boolean

    fun onCalendarDataLoaded()

    fun onCalendarDataNotLoaded()

    // ── Cloud sync of notes and birthdays ──

    /** The backend notes and birthdays sync with, or null when signed out. */
    val currentEncryptedSynchronizableBackend: Any?

    fun isFirstNotesCacheSyncDone(): Boolean

    fun setFirstNotesCacheSyncDone(done: Boolean)

    /** Uploads the notes that wait in the upload cache, then empties it. */
    suspend fun relayUnmergedCalendarNotesAndBirthdayToCloudBackend()

    val lastNoteBirthdaySyncTime: Flow<Long>

    fun setLastNoteBirthdaySyncTime(time: Long)

    // ── Start-up and onboarding ──

    val applicationContext: android.content.Context

    /** The signed-in account, or null when signed out. */
    val currentUser: Any?

    val preferencesHelper: app.calendar.settings.PreferenceStore

    /** Whether a signed-in account is known (emits once). */
    val sessionFlow: Flow<Boolean?>

    /** Whether the cloud backup is unlocked (a premium subscription; emits once). */
    val settingsFlow: Flow<Boolean?>

    /** True when the installation was already performed (its record is saved). */
    suspend fun loadConfig(): Boolean

    /** True on a first launch: no installation record is saved yet. */
    suspend fun isFirstLaunch(): Boolean

    suspend fun checkSessionValid(): Boolean

    /** Saves the installation record on a first start. */
    suspend fun performInstallation()

    /** Uploads the notes and birthdays waiting for the cloud when signed in (or [force]d). */
    suspend fun syncData(force: Boolean = false)

    /** Reloads the signed-in user's cached profile. */
    suspend fun refreshData()

    // ── Home screen ──

    /** The signed-in account with its profile (a Resource: loading, then the stored profile or the error). */
    fun observeAccountState(): Flow<Pair<Any?, Resource>>

    /** Today's calendar cell (null when its calendar data is not saved). */
    fun observeTodayInfo(): Flow<com.velrobex.calendardatamodel.model.CalCell?>

    /** The id of the region whose holidays, long weekends and observances the home screen shows. */
    fun observeHolidayRegion(): Flow<String?>

    fun observeLongWeekendRegion(): Flow<String?>

    fun observeObservanceRegion(): Flow<String?>

    /** The region with this year's upcoming holidays (then the other festivals when the settings show them). */
    fun observeUpcomingHolidays(region: String?): Flow<Pair<String?, List<FestDayItem>>>

    /** The region with this year's long weekends (none when no region is chosen or none are saved). */
    fun observeLongWeekends(region: String?): Flow<Pair<String?, List<Any?>>>

    /** The region with this year's upcoming festivals and observances. */
    fun observeObservances(region: String?): Flow<Pair<String?, List<FestDayItem>>>

    /** Whether the device calendar events are shown. */
    fun observeCustomEventSettings(): Flow<Boolean>

    /** Today's date key, whether events are shown, and the device calendar events from today on (none when not shown). */
    fun observeCustomEvents(enabled: Boolean): Flow<Triple<String?, Boolean, List<Any?>>>

    /** The years whose festivals are saved. */
    fun observeHolidayYears(): Flow<List<Int>>

    /** The results of a search in holidays, device events and notes (idle when no search is active or the query is blank). */
    fun observeSearchResults(active: Boolean, query: String, filters: app.ui.actions.SearchFilters): Flow<app.ui.actions.SearchResultsState>

    /** Loads the calendar data shipped with the app when none of its years is saved yet. */
    suspend fun refreshHolidays(): app.ui.actions.RefreshState

    /** Reads the device calendar events (again when [force]d). */
    suspend fun loadEvents(force: Boolean): app.ui.actions.EventsState

    /** Whether the home banner was dismissed. */
    val bannerDismissed: FlagState

    suspend fun setBannerDismissed(dismissed: Boolean)

    /** Whether exact alarms need the user's permission here (Android 12 on), whether it is granted, and notifications. */
    val exactAlarmRequired: FlagState

    val exactAlarmGranted: FlagState

    val notificationPermissionGranted: FlagState

    /** Waits until the app's start-up work ran. */
    suspend fun awaitInitialSync()

    /** The signed-in account's stored profile (a Resource: its data, or the error; no data when signed out). */
    suspend fun getUserProfile(): Resource

    /** Whether the remote config names a newer version than the one installed. */
    suspend fun isAppUpdateAvailable(): Boolean

    /** Latest version code that must update, its message and the page to update from; null when none is set. */
    suspend fun getForceUpdateInfo(): Triple<Int, String, String>?

    /** Whether the referral prompt shows: signed in with a referral code, and the prompt not pressed yet. */
    suspend fun isReferralAvailable(): Boolean

    suspend fun getReferralMessage(): message.UiMessage

    /** Whether the system's removal of unused apps' permissions is off for this app (always off before Android 11). */
    suspend fun isAppRestrictionDisabled(): Boolean

    /** The latest calendar data version known. */
    val dataVersionStore: DataVersionStore

    /** The saved calendar data version, or with [cloud] the cloud calendar data version. */
    suspend fun getDataVersion(cloud: Boolean): String

    /** The additional info text of the region shown (null when the app has none for it). */
    suspend fun loadRegionInfo(): String?
}

/** A yes/no state read again each time [state] is asked for (null while unknown). */
class FlagState(private val read: () -> Boolean?) {
    private val flow = kotlinx.coroutines.flow.MutableStateFlow(read())

    val state: kotlinx.coroutines.flow.StateFlow<Boolean?>
        get() = flow.also { it.value = read() }
}

/** The latest calendar data version as last checked (the region data version). */
class DataVersionStore(private val repository: app.calendar.settings.CalendarRegionRepository) {
    suspend fun getLatestVersion(): String = repository.getRegionDataVersion()
}
