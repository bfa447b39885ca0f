/*
 * Checks where the splash sends the user: with no installation record it starts onboarding. Once a
 * record is saved, it starts the main screen and passes the dateKeyNotification extra on
 * unchanged. The record lives in a DataStore the test writes to directly. The finally block puts
 * back a default record so it does not outlast the test, even when an assertion fails.
 */
package com.velrobex.yunocalendar.revamp.ui.splash

import android.content.Intent
import android.os.Looper
import app.calendar.settings.InstallationRecordRepository
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunGoesToOnboardingAndRunsAfterTheInstallationToTheMainScreenWithTheNotificationExtras() {
        val store = getInstallationRecordDataStore(context)
        try {
            val first = launch(Intent(context, SplashActivity::class.java))
            assertEquals(SplashActivity.ONBOARDING, first.component!!.className)

            runBlocking {
                InstallationRecordRepository(context, store)
                    .saveInstallationRecord(InstallationRecord(firstOpenDate = 42L, firstVersionNumber = 380, deviceId = "d"))
            }
            val later = launch(Intent(context, SplashActivity::class.java).putExtra("dateKeyNotification", "20261218"))
            assertEquals(SplashActivity.MAIN, later.component!!.className)
            assertEquals("20261218", later.getStringExtra("dateKeyNotification"))
        } finally {
            runBlocking { store.updateData { InstallationRecord() } }
        }
    }

    private fun launch(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash decides asynchronously, so this idles the main looper and checks for a
        // started intent up to 200 times, 20 ms apart, about four seconds in all. It returns the
        // first intent found and requires the splash to have finished itself.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            if (started != null) {
                assertTrue(activity.isFinishing)
                return started
            }
            Thread.sleep(20)
        }
        assertNotNull("the splash started nothing", null)
        throw AssertionError()
    }
}
