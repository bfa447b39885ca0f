package Jc

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.Preferences
import app.calendar.settings.AccountSettingsRepository
import app.calendar.settings.CalendarRegionRepository
import app.calendar.settings.DataStoreDelegates
import app.iap.IapCachedResultRepository
import app.calendar.settings.InstallationRecordRepository
import app.calendar.settings.ReminderSettingsRepository
import app.calendar.settings.SyncDependencies
import app.calendar.settings.SyncManager
import app.calendar.settings.SyncMarker
import app.calendar.sync.AppDataManager
import app.iap.IapCachedResultDataStores
import app.remote.api.ApiRepositoryImpl
import calendar.data.dao.RoomCalendarDao
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

/**
 * The singleton component's data manager, built as app/di/ServiceProvider builds it (its cases 7, 11, 10 and 24;
 * ServiceProvider and ServiceModule stay in pending/): over the app's calendar database, its DataStores and the
 * API repository of this installation. The parts whose classes are not in the build yet are null, as the data
 * manager takes them untyped.
 */
internal object AppDataManagerProvider {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(context: Context): AppDataManager {
        val builder = e3.g_2.b(context, AppRoomDatabase::class.java, "com.velrobex.netherlandscalendar.db")
        builder.a(AppRoomDatabase.FIRST_MIGRATION, AppRoomDatabase.SECOND_MIGRATION, AppRoomDatabase.THIRD_MIGRATION)
        val dao = RoomCalendarDao(context, builder.b() as AppRoomDatabase)
        val scope = object : Bi.F_2 {
            override val coroutineContext = Dispatchers.IO + SupervisorJob()
        }
        fun store(delegate: PreferenceDataStoreSingletonDelegate) = delegate.getValue(context) as DataStore<Preferences>
        val userDataStore = store(DataStoreDelegates.userDataDelegate)
        val gson = ua.m_2().apply { j = true }.a()
        val accountSettingsRepository = AccountSettingsRepository(context, store(DataStoreDelegates.accountSettingsDelegate))
        val preferences = context.getSharedPreferences("installation", Context.MODE_PRIVATE)
        val installationId = preferences.getString("installationId", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("installationId", it).apply() }
        val apiRepository = ApiRepositoryImpl(
            context,
            ApiHeader(installationId),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody("android", installationId)),
            ApiEndpointHelper(BuildConfig.API_BASE_URL, "${BuildConfig.FLAVOR}-general-be"),
        )
        return AppDataManager(
            context, scope, dao, null, gson, null, Zi.c_2(Json { ignoreUnknownKeys = true }), null, null, null, apiRepository,
            accountSettingsRepository,
            ReminderSettingsRepository(context, store(DataStoreDelegates.reminderSettingsDelegate)),
            object : SyncMarker {},
            SyncDependencies(gson.gson, userDataStore, accountSettingsRepository),
            CalendarRegionRepository(context, userDataStore, store(DataStoreDelegates.appConfigurationsDelegate)),
            SyncManager(store(PreferenceDataStoreSingletonDelegate("calendar_settings")), userDataStore),
            InstallationRecordRepository(context, getInstallationRecordDataStore(context)),
            null, ads.consent.InterstitialAdsGate(store(PreferenceDataStoreSingletonDelegate("ads_settings"))),
            IapCachedResultRepository(IapCachedResultDataStores.delegate.getValue(context)),
        )
    }
}
