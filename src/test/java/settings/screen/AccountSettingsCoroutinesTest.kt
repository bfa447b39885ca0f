/*
 * Calls the settings screen's two coroutine classes directly against the manager from
 * AppDataManagerTestBase. Both must apply the given AccountSettings, but only the on-device update
 * may set the changed and need-sync flags. suspendCoroutineUninterceptedOrReturn hands each invoke
 * the current continuation, so the suspending body runs inside runBlocking without a suspend
 * wrapper.
 */
package settings.screen

import app.calendar.sync.AppDataManagerTestBase
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A change made on the calendar settings screen is marked for backup; settings that came from the backend are not. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsCoroutinesTest : AppDataManagerTestBase() {

    @Test
    fun aChangeOnTheDeviceIsAppliedAndMarkedForBackup() = runBlocking {
        val changed = AccountSettings(calendarStyle = 2, enableOtherFestival = false)
        // invoke gets runBlocking's own continuation; if the body suspends, the test resumes when
        // it finishes, otherwise its value is returned directly.
        suspendCoroutineUninterceptedOrReturn<Any?> { AccountSettingsUpdateCoroutine(manager, null).invoke(changed, it) }
        // The first value the settings flow emits must already be the changed settings.
        assertEquals(changed, manager.observeSettings().first())
        assertTrue(manager.accountSettingsChanged)
        assertTrue(manager.accountSettingsNeedSync)
    }

    @Test
    fun settingsFromTheBackendAreAppliedWithoutBackupMark() = runBlocking {
        val synced = AccountSettings(calendarFirstDayOfWeek = 2)
        suspendCoroutineUninterceptedOrReturn<Any?> { AccountSettingsSyncCoroutine(manager, null).invoke(synced, it) }
        assertEquals(synced, manager.observeSettings().first())
        // Settings from the backend leave both flags false, so they are not queued for another
        // backup.
        assertFalse(manager.accountSettingsChanged)
        assertFalse(manager.accountSettingsNeedSync)
    }
}
