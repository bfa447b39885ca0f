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

    // account_screen: the signed-in account's profile, password-reset mails and the preferences the birthday is kept in
    /** The signed-in account's stored profile (none signed in: an IllegalStateException). */
    suspend fun loadAccountState(): com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile

    /** Keeps [profile] as the signed-in account's, or with null reads it again from the stored session. */
    suspend fun refreshUserData(profile: com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile?)

    /** Mails a PIN to the signed-in account's address, to set a new password with. */
    suspend fun sendPasswordResetEmail(): com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse<*>

    /** Mails a PIN to [email], to set a new password with. */
    suspend fun resetPassword(email: String): com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse<*>

    val syncStore: app.calendar.settings.PreferenceStore

    /** The signed-in account's profile as last loaded, or null. */
    fun getProfile(): com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile?

    /** The id of the signed-in account's notes and birthdays in the cloud, or null when signed out. */
    fun getUserCollectionId(): String?
}
