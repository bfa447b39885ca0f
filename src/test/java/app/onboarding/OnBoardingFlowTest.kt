/*
 * Runs the real splash and main activities under Robolectric through a first start and then a
 * second one. Before each test the ads singletons are reset. After it, every main activity built
 * is paused, stopped and destroyed, the main screen's queued store writes are settled, the
 * singletons are reset again and the installation record is overwritten. firstStartToHome drives
 * the first start and hands the main activity's controller to the callback before home shows.
 * splashNext starts a new splash and returns the intent it launches.
 */
package app.onboarding

import testsupport.findText
import testsupport.firstStartToHome
import testsupport.pumpUntil
import android.content.Intent
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start as the app runs it: on a first start the splash leads to onboarding, whose Skip opens the main screen's
 * onboarding route; its start-up flow asks for the calendar permissions and shows each prompt, answered by clicks,
 * until the app is installed and home shows. A second start goes from the splash straight to home.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingFlowTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every main-activity controller built here is kept so tearDown can take it through pause,
     * stop and destroy.
     */
    private val controllers = ArrayList<ActivityController<Main2Activity>>()

    @Before
    fun freshConsentManager() = resetAdsSingletons()

    @After
    fun tearDown() {
        // The activities are ended first so no new store writes are queued while the writes are
        // settled.
        controllers.forEach { it.pause().stop().destroy() }
        settleMainScreenStores()
        resetAdsSingletons()
        // Stores a default InstallationRecord, so the next test does not begin from this test's
        // installed state.
        runBlocking { getInstallationRecordDataStore(app).updateData { InstallationRecord() } }
    }

    private fun splashNext(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        // Pumps until the splash has started its next screen, then returns that intent.
        return pumpUntil("the splash's next screen") { shadowOf(splash).nextStartedActivity }
    }

    private fun main(intent: Intent): Main2Activity =
        Robolectric.buildActivity(Main2Activity::class.java, intent).setup().also { controllers.add(it) }.get()

    @Test
    fun skipOnAFirstStartRunsTheStartUpFlowToHomeAndASecondStartGoesStraightHome() {
        // lateinit because the manager is taken inside the callback and used after it returns.
        lateinit var manager: AppDataManager
        val activity = firstStartToHome { main ->
            controllers.add(main)
            assertTrue(main.intent.getBooleanExtra("enterOnBoarding", false))
            assertTrue(main.get().isOnBoarding)
            manager = main.get().viewModel().dataManager as AppDataManager
            // A runtime permission request shows up as a started activity carrying Android's
            // REQUEST_PERMISSIONS action.
            val asked = pumpUntil("the calendar permission request") { shadowOf(main.get()).nextStartedActivity }
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.action)
            // During the start-up flow, before home shows, no installation record exists yet.
            assertNull(runBlocking { manager.getInstallationRecord() })
        }
        assertNotNull(pumpUntil("the installation record") { runBlocking { manager.getInstallationRecord() } })
        assertNull(findText(activity.window.decorView, "Start"))

        // The record now exists, so the splash skips onboarding and goes to the main screen
        // without the enterOnBoarding extra.
        val second = splashNext()
        assertEquals(Main2Activity::class.java.name, second.component!!.className)
        assertFalse(second.getBooleanExtra("enterOnBoarding", false))
        assertFalse(main(second).isOnBoarding)
    }
}
