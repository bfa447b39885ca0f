/*
 * Before each test, builds a Room database with three migrations, a DAO over it, and a coroutine
 * scope on the IO dispatcher under one SupervisorJob. It also resolves DataStores from their
 * singleton delegates and builds the data manager from all of these, with null for each dependency
 * these tests do not pass. After each test the job is cancelled, then the database is closed.
 * saveCalendarData writes the calendar year and then the festival year for region "nl", through
 * DAO calls that take a continuation.
 */
package app.calendar.sync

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
import app.iap.IapCachedResultDataStores
import calendar.data.dao.RoomCalendarDao
import calendar.data.repository.SyncStore
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import java.time.LocalDate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * Builds the data manager with the dependencies ServiceProvider gives it (case 7), over a fresh calendar database,
 * and saves a made-up year of calendar data (next year, region "nl") through the DAO in the shipped format.
 */
@Suppress("UNCHECKED_CAST")
abstract class AppDataManagerTestBase {
    protected val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Next year, so every saved day lies after today and can count as upcoming.
     */
    protected val year = LocalDate.now().year + 1
    protected lateinit var database: AppRoomDatabase
    protected lateinit var dao: RoomCalendarDao
    protected lateinit var manager: AppDataManager
    /**
     * One job per test instance. A failing child does not cancel its siblings, and cancelling the
     * job stops everything the manager launched.
     */
    private val job = SupervisorJob()

    @Before
    fun buildManager() {
        val builder = e3.g_2.b(context, AppRoomDatabase::class.java, "com.velrobex.netherlandscalendar.db")
        builder.a(AppRoomDatabase.FIRST_MIGRATION, AppRoomDatabase.SECOND_MIGRATION, AppRoomDatabase.THIRD_MIGRATION)
        // The three migrations are passed in before the database is built and cast.
        database = builder.b() as AppRoomDatabase
        dao = RoomCalendarDao(context, database)
        val scope = object : Bi.F_2 {
            // Work launched in this scope runs on the IO dispatcher as a child of job.
            override val coroutineContext = Dispatchers.IO + job
        }
        // Resolves a preference DataStore delegate against the application context.
        fun store(delegate: PreferenceDataStoreSingletonDelegate) = delegate.getValue(context) as DataStore<Preferences>
        // The same user DataStore is given to SyncDependencies, CalendarRegionRepository and
        // SyncManager.
        val userDataStore = store(DataStoreDelegates.userDataDelegate)
        val gson = ua.m_2().apply { j = true }.a()
        // The same repository goes to the manager and into SyncDependencies, so both read the same
        // settings.
        val accountSettingsRepository = AccountSettingsRepository(context, store(DataStoreDelegates.accountSettingsDelegate))
        // The arguments are positional, and each null is a dependency these tests leave out.
        // ignoreUnknownKeys lets JSON with extra fields decode.
        manager = AppDataManager(
            context, scope, dao, null, gson, null, Zi.c_2(Json { ignoreUnknownKeys = true }), null, null, null, null,
            accountSettingsRepository,
            ReminderSettingsRepository(context, store(DataStoreDelegates.reminderSettingsDelegate)),
            object : SyncMarker {},
            SyncDependencies(gson.gson, userDataStore, accountSettingsRepository),
            CalendarRegionRepository(context, userDataStore, store(DataStoreDelegates.appConfigurationsDelegate)),
            SyncManager(store(PreferenceDataStoreSingletonDelegate("calendar_settings")), userDataStore),
            InstallationRecordRepository(context, getInstallationRecordDataStore(context)),
            null, null,
            IapCachedResultRepository(IapCachedResultDataStores.delegate.getValue(context)),
        )
    }

    @After
    fun closeDatabase() {
        // Cancelled first, so no job launched by the manager runs against a closed database.
        job.cancel()
        database.close()
    }

    /**
     * Each festival gets version "$year.1", an English and a Dutch label, and regions "nl,be"
     * unless stated otherwise.
     */
    protected fun festDay(id: Int, month: Int, day: Int, label: String, public: Boolean = false, optional: Boolean = false, regions: String = "nl,be") =
        FestDay(id, "$year.1", listOf("en:$label", "nl:$label NL"), isOptionalHoliday = optional, isPublicHoliday = public,
            regionKeys = regions, year = year, month = month, day = day)

    /** March and April of [year] (April without festivals), with King's-day-like festivals in March. */
    protected val festivals by lazy {
        // Ids 1 to 4. Festival 4 belongs only to "be"; the others fall on the 2nd, 17th and 25th.
        listOf(
            festDay(1, 3, 2, "Carnival", optional = true),
            festDay(2, 3, 17, "Liberation", public = true),
            festDay(3, 3, 25, "Spring Fair"),
            festDay(4, 3, 9, "Belgian Day", public = true, regions = "be"),
        )
    }

    private fun month(month: Int): CalMonth {
        val first = LocalDate.of(year, month, 1)
        // One cell for each day of the month. The key comes from AppDataManager.dateKey, and the
        // day of week runs ISO 1 to 7.
        val cells = (0 until first.lengthOfMonth()).map { offset ->
            val date = first.plusDays(offset.toLong())
            // A cell holds the festivals that share its month and day, so April's cells have none.
            CalCell(AppDataManager.dateKey(date), "$year.1", year, month, 0, date.dayOfMonth, date.dayOfWeek.value,
                festDays = festivals.filter { it.month == month && it.day == date.dayOfMonth })
        }
        // The enum name becomes the title: MARCH gives "March".
        val name = first.month.name.lowercase().replaceFirstChar { it.uppercase() }
        // Labels follow the "lang:text" form, for example "en:March" followed by the year.
        return CalMonth(year, month, "$year.1", listOf("en:$name $year", "nl:${name.lowercase()} $year"), cells = cells)
    }

    protected suspend fun saveCalendarData() {
        // The calendar year is saved first, then the festivals for the same year and region. Each
        // DAO call gets the continuation wrapped in SyncStore.
        val calYear = CalYear(year, listOf(month(3), month(4)))
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveCalendarYear(calYear, "nl", SyncStore(it)) }
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveFestYear(FestYear(year, "$year.1", festivals), "nl", SyncStore(it)) }
    }
}
