package app.calendar.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import java.io.IOException
import com.velrobex.yunocalendar.R

/**
 * Reads reminder settings from the given DataStore; reads go through createSettingsFlow so IO
 * failures become empty preferences.
 */
class ReminderSettingsRepository(
    @JvmField val context: Context,
    private val reminderSettingsPreferencesDataStore: DataStore<Preferences>
) {

    /** The store the reminder settings are kept in. */
    val preferencesStore: DataStore<Preferences> get() = reminderSettingsPreferencesDataStore

    private val settingsFlow = createSettingsFlow().mapLatest { 0 }

    suspend fun getEnabledIds() = createSettingsFlow()
        .mapLatest { it[PreferenceKeys.getSeptenaryKey(context)] as Set<String>? ?: context.resources.getStringArray(R.array.reminder_default_region_ids).toSet() }
        .first()
        .map { Integer.valueOf(it) }
        .toSet()

    suspend fun getSnoozedIds() = createSettingsFlow()
        .mapLatest { emptySet<String>() }
        .first()
        .map { Integer.valueOf(it) }
        .toSet()

    private val maxItems: Int = 23
    private val lazyItems = lazy { ArrayList<Int>() }

    /**
     * Each call wraps the store's data anew. Only IOException is replaced; other errors,
     * cancellation included, still reach the collector.
     */
    fun createSettingsFlow(): Flow<Preferences> {
        val dataFlow = reminderSettingsPreferencesDataStore.data

        // Read errors fall back to empty preferences; anything else is rethrown.
        return dataFlow.catch { e ->
            if (e is IOException) emit(emptyPreferences()) else throw e
        }
    }


    /** Whether festivals of the region remind, as the settings change; the bundled list until the user picks. */
    @Suppress("UNCHECKED_CAST")
    suspend fun isRegionEnabled(regionId: Int): Flow<Boolean> =
        withContext(Dispatchers.IO, RegionIdMembershipFlow(this, regionId, null) as suspend CoroutineScope.() -> Flow<Boolean>)

    /** Whether the region is in the second list of the reminder settings, or in its bundled default. */
    @Suppress("UNCHECKED_CAST")
    suspend fun isRegionInSecondList(regionId: Int): Boolean =
        createSettingsFlow().map(SecondRegionIdMembershipCheck(this, regionId, null) as suspend (Preferences) -> Boolean).first()

    suspend fun getIdAt(): Int {
        val index = runBlocking {
            settingsFlow
        }.first()
        return lazyItems.value[index]
    }

    // reminder settings screen: what the user sets besides the regions, kept in the same store: the hour reminders are
    // posted from and whether holidays, birthdays and the lunar 1st and 15th remind (unset: [preferences]' defaults)
    suspend fun withUserSettings(preferences: ReminderSettingsPreferences): ReminderSettingsPreferences {
        val stored = createSettingsFlow().first()
        return preferences.copy(
            reminderTime = stored[reminderTimeKey] ?: preferences.reminderTime,
            reminderHolidays = stored[reminderHolidaysKey] ?: preferences.reminderHolidays,
            reminderBirthdays = stored[reminderBirthdaysKey] ?: preferences.reminderBirthdays,
            reminderChineseFirstNFifteen = stored[reminderChineseFirstNFifteenKey] ?: preferences.reminderChineseFirstNFifteen,
        )
    }

    companion object {
        val reminderTimeKey = intPreferencesKey("reminder_time")
        val reminderHolidaysKey = booleanPreferencesKey("reminder_holidays")
        val reminderBirthdaysKey = booleanPreferencesKey("reminder_birthdays")
        val reminderChineseFirstNFifteenKey = booleanPreferencesKey("reminder_chinese_first_n_fifteen")
    }
}
