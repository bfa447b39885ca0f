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
}
