/*
 * Checks that settings written through the app's repositories survive a simulated restart. A
 * Process holds the DataStores of one run: the test writes through a first Process, cancels its
 * job, and reads the same files back through a second. The other tests check that the reminder
 * region filter falls back to a bundled list, and that the purchase flags follow the cached
 * purchase result.
 */
package app.calendar.settings

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.iap.IapCachedResultDataStores
import app.iap.IapCachedResultRepository
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.JsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsStorageTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A process's DataStores over the app's files; a new Process over the same files is a restart. */
    private inner class Process {
        // Cancelling and joining this job ends the process's stores, so a later Process can open
        // the same files.
        val job = SupervisorJob()
        val scope: Bi.F_2 = object : Bi.F_2, CoroutineScope by CoroutineScope(Dispatchers.IO + job) {}
        // Cached per name, so each file gets one DataStore per process; DataStore rejects two
        // active instances over one file in one process, and several repositories here share
        // user_data.
        private val stores = HashMap<String, DataStore<Preferences>>()

        fun store(name: String): DataStore<Preferences> = stores.getOrPut(name) {
            PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "datastore/$name.preferences_pb") }
        }

        // Not cached, so each typed file may be opened only once per Process.
        fun <T : Any> typedStore(name: String, default: T): DataStore<T> =
            DataStoreFactory.create(JsonSerializer(default), scope = scope) { File(context.filesDir, "datastore/$name") }
    }

    @Test
    fun settingsWrittenByTheRepositoriesAreReadBackAfterARestart() = runBlocking {
        val first = Process()
        AccountSettingsRepository(context, first.store("account_settings")).apply {
            setCalendarStyle(2)
            setLocalizedSettingBrazil(true)
            setNonaryFlag(true)
        }
        SyncManager(first.store("calendar_settings"), first.store("user_data")).apply {
            storeValue(1234L)
            setLastBirthdaySync(555L)
            setLastCalendarDataVersionCheck(777L)
        }
        val record = InstallationRecord(firstOpenDate = 42L, firstVersionNumber = 380, deviceId = "device")
        InstallationRecordRepository(context, first.typedStore("installation_record.json", InstallationRecord()))
            .saveInstallationRecord(record)
        // cancelAndJoin waits for the stores' coroutines to finish, so the files are written and
        // free before the second process opens them.
        first.job.cancelAndJoin()

        val second = Process()
        val accountSettings = AccountSettingsRepository(context, second.store("account_settings")).data.first()
        // The style was set as the number 2 and comes back as the string "2" under the primary
        // key.
        assertEquals("2", accountSettings[PreferenceKeys.getPrimaryKey(context)])
        assertEquals(true, accountSettings[PreferenceKeys.getNonaryKey(context)])
        assertEquals(true, accountSettings[androidx.transition.s_2.l(context.getString(com.velrobex.yunocalendar.R.string.hasLocalizedSettingBrazil))])
        val syncManager = SyncManager(second.store("calendar_settings"), second.store("user_data"))
        assertEquals(1234L, syncManager.readValue())
        assertEquals(555L, syncManager.getLastBirthdaySync())
        assertEquals(777L, syncManager.getLastCalendarDataVersionCheck())
        // The note sync time was never written and reads as its default, 0.
        assertEquals(0L, syncManager.getLastNoteSync())
        // The whole record is compared after the JSON store has read it back.
        assertEquals(record, InstallationRecordRepository(context,
            second.typedStore("installation_record.json", InstallationRecord())).getInstallationRecord())
        second.job.cancelAndJoin()
    }

    @Test
    fun regionToShowCalendarChoiceAndUserFlagsAreReadBackAfterARestart() = runBlocking {
        val gson = com.google.gson.Gson()
        val first = Process()
        val accountSettings = AccountSettingsRepository(context, first.store("account_settings"))
        accountSettings.setLocalizedSettingChinaTaiwan(true)
        // The region writer is cast to the suspend transform that edit takes; what it writes is
        // read back below as Gson JSON under regionToShowDataKey.
        first.store("user_data").edit(RegionToShowWriter(SyncDependencies(gson, first.store("user_data"), accountSettings),
            Region.BELGIUM, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        // The unselected ids also go to user_data, the store shared with the region repository,
        // which is why store() hands out one instance per name.
        ThirdPartyCalendarRepositoryImpl(context, ua.l_2(), b2.h_2.of(first.store("user_data")), first.scope)
            .saveUnselectedAccounts(listOf(2L, 5L))
        CalendarRegionRepository(context, first.store("user_data"), first.store("app_configurations")).apply {
            setHasShownOnBoardingCalendarSettings(true)
            setHasShownOnBoardingPermissionRequest(true)
            setHasSubscribedToGeneralTopic(true)
        }
        SyncManager(first.store("calendar_settings"), first.store("user_data")).setLastAccountSettingsSyncApiCall(888L)
        first.job.cancelAndJoin()

        val second = Process()
        assertEquals(true, AccountSettingsRepository(context, second.store("account_settings")).data.first()[
            booleanPreferencesKey(context.getString(com.velrobex.yunocalendar.R.string.hasLocalizedSettingChinaTaiwan))])
        val user = CalendarRegionRepository(context, second.store("user_data"), second.store("app_configurations")).loadSettings()
        assertEquals(Region.BELGIUM, gson.fromJson(user[stringPreferencesKey("regionToShowDataKey")], Region::class.java))
        assertEquals(true, user[booleanPreferencesKey("hasShownOnBoardingCalendarSettings")])
        assertEquals(true, user[booleanPreferencesKey("hasShownOnBoardingPermissionRequest")])
        assertEquals(true, user[booleanPreferencesKey("hasSubscribedToGeneralTopic")])
        // The ids 2 and 5 come back as the string set {"2", "5"}.
        assertEquals(setOf("2", "5"), ThirdPartyCalendarRepositoryImpl(context, ua.l_2(), b2.h_2.of(second.store("user_data")),
            second.scope).unselectedAccountIds())
        assertEquals(888L, SyncManager(second.store("calendar_settings"), second.store("user_data")).getLastAccountSettingsSyncApiCall())
        second.job.cancelAndJoin()
    }

    @Test
    fun reminderRegionFilterFallsBackToTheBundledListUntilTheUserPicks() = runBlocking {
        val process = Process()
        val store = process.store("reminder_settings")
        val repository = ReminderSettingsRepository(context, store)
        // Before any choice, the bundled list enables region 2 but not 3, and the second list
        // holds 1 but not 2.
        assertTrue(repository.isRegionEnabled(2).first())
        assertFalse(repository.isRegionEnabled(3).first())
        assertTrue(repository.isRegionInSecondList(1))
        assertFalse(repository.isRegionInSecondList(2))

        // The user's set replaces the bundled list instead of extending it: after this, 3 is
        // enabled and 2 no longer is.
        store.edit { it[PreferenceKeys.getSeptenaryKey(context)] = setOf("3") }

        assertTrue(repository.isRegionEnabled(3).first())
        assertFalse(repository.isRegionEnabled(2).first())
        process.job.cancelAndJoin()
    }

    @Test
    fun purchaseFlagsFollowTheCachedResult() = runBlocking {
        // Uses the app's own purchase store, reached through its context delegate, instead of a
        // test file.
        val repository = IapCachedResultRepository(IapCachedResultDataStores.delegate.getValue(context))
        assertFalse(repository.hasAnyPurchase(listOf("remove_ads", "premium")))

        repository.save(IapCachedResult(mapOf("remove_ads" to false, "premium" to true)))

        // One true entry is enough for any purchase; the flow for remove_ads alone stays false
        // because its entry is false.
        assertTrue(repository.hasAnyPurchase(listOf("remove_ads", "premium")))
        assertFalse(repository.hasAnyPurchaseFlow(listOf("remove_ads")).first())
    }
}
