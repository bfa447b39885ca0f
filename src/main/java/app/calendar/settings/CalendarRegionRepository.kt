package app.calendar.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The user's region data: the versions of the region and cloud calendar data, and the user's flags. */
class CalendarRegionRepository(
    @JvmField val context: Context,
    @JvmField val store: DataStore<Preferences>,
    private val appConfigurationsDataStore: DataStore<Preferences>
) {

    suspend fun getRegionDataVersion(): String =
        appConfigurationsDataStore.data.read(ReadRegionDataVersionTask(this, null)) as String

    suspend fun getCloudCalendarDataVersion(): String =
        appConfigurationsDataStore.data.read(ReadCloudDataVersionTask(this, null)) as String

    /** Stores the latest calendar data version the server gives, where the two reads above find it. */
    suspend fun saveLatestDataVersion(version: String) = appConfigurationsDataStore.edit {
        it[stringPreferencesKey("CLOUD_CALENDAR_DATA_VERSION_KEY")] = version
        it[stringPreferencesKey("calendarRegionDataVersionSavedInLocalDb")] = version
    }

    suspend fun getMonthWidgetFreeTrialExpiry(): Long = store.data.read(ReadFreeTrialExpiryTask(this, null)) as Long

    suspend fun isLocaleMigrated(): Boolean = store.data.read(ReadLocaleMigrationFlagTask(this, null)) as Boolean

    suspend fun loadSettings(): Preferences = coroutineScope { SettingsLoadLambda(this@CalendarRegionRepository)(this) }

    suspend fun setHasShownOnBoardingCalendarSettings(shown: Boolean) = write(CalendarHintFlagWriter(shown, null))

    suspend fun setHasShownOnBoardingPermissionRequest(shown: Boolean) = write(PermissionOnboardingFlagWriter(shown, null))

    suspend fun setHasSubscribedToGeneralTopic(subscribed: Boolean) = write(TopicSubscriptionFlagWriter(subscribed, null))

    @Suppress("UNCHECKED_CAST")
    private suspend fun write(writer: Function2<Any?, Any?, Any?>) = store.edit(writer as suspend (MutablePreferences) -> Unit)

    /** The first value of these preferences read by a task that takes them under their alias name. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun Flow<Preferences>.read(task: Function2<Any?, Any?, Any?>): Any? =
        map { (task as suspend (Any?) -> Any?)(f2.b_2(it.toMutablePreferences())) }.first()
}
