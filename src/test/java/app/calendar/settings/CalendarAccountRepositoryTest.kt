/*
 * Tests CalendarAccountRepository's two scans. scanList reads the cached purchase result: null
 * before anything is stored, the key marked true afterwards. scanCalendars reads the device
 * calendar provider: null without calendars, and the account of a visible calendar once there are
 * some. Both take a continuation and are called through suspendCoroutineUninterceptedOrReturn. The
 * repository and its DataStores share one scope, which is cancelled after each test.
 */
package app.calendar.settings

import android.content.ContentValues
import android.net.Uri
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.iap.IapCachedResultRepository
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.JsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The subscription plan repository's scans: the purchased premium plan, and the first device account shown. */
@RunWith(RobolectricTestRunner::class)
class CalendarAccountRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Cancelling this job after each test stops the DataStore coroutines started in scope.
     */
    private val job = SupervisorJob()
    /**
     * The repositories take this scope; its CoroutineScope part is delegated to one on the IO
     * dispatcher under job.
     */
    private val scope: Bi.F_2 = object : Bi.F_2, CoroutineScope by CoroutineScope(Dispatchers.IO + job) {}
    private val iapStore = DataStoreFactory.create(JsonSerializer(IapCachedResult()), scope = scope) {
        File(context.filesDir, "datastore/iap_cached_result_test.json")
    }
    private val repository = CalendarAccountRepository(
        context,
        CalendarRegionRepository(context,
            PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "datastore/user_scan.preferences_pb") },
            PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "datastore/config_scan.preferences_pb") }),
        IapCachedResultRepository(iapStore),
        scope,
    )

    @After
    fun stop() = job.cancel()

    @Test
    fun scanListFindsThePurchasedPremiumPlan() = runBlocking {
        assertNull(suspendCoroutineUninterceptedOrReturn<Any?> { repository.scanList(it) })

        // Saved through a second repository over the same store object the scanning repository
        // reads, so the write is visible to it; the monthly key, marked false, does not count.
        IapCachedResultRepository(iapStore).save(IapCachedResult(mapOf("premium_monthly" to false, "premium_yearly" to true)))

        assertEquals("premium_yearly", suspendCoroutineUninterceptedOrReturn<Any?> { repository.scanList(it) })
    }

    @Test
    fun scanCalendarsSkipsAccountsWhoseCalendarsAreHidden() = runBlocking {
        // Registers the fake under the calendar provider's authority, so the repository's queries
        // reach it.
        val provider = Robolectric.setupContentProvider(FakeCalendarProvider::class.java, "com.android.calendar")
        fun calendar(id: Int, account: String, visible: Int) = provider.insert(Uri.parse("content://com.android.calendar/calendars"),
            ContentValues().apply { put("_id", id); put("calendar_displayName", "C$id"); put("account_name", account); put("visible", visible) })
        assertNull(suspendCoroutineUninterceptedOrReturn<Any?> { repository.scanCalendars(it) })

        calendar(1, "hidden@example.com", 0)
        calendar(2, "shown@example.com", 1)
        // The visible calendar sits between two hidden ones of the same account, so taking the
        // first row or the last row would not give the expected account.
        calendar(3, "hidden@example.com", 0)

        assertEquals("shown@example.com", suspendCoroutineUninterceptedOrReturn<Any?> { repository.scanCalendars(it) })
    }
}
