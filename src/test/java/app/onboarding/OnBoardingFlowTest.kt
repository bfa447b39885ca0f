package app.onboarding

import testsupport.pumpUntil
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar.sync.AppDataManager
import app.onboarding.databinding.OnBoardingBinding
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity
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
    private val controllers = ArrayList<ActivityController<Main2Activity>>()

    @Before
    fun freshConsentManager() = resetAdsSingletons()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        settleMainScreenStores()
        resetAdsSingletons()
        runBlocking { getInstallationRecordDataStore(app).updateData { InstallationRecord() } }
    }

    private fun splashNext(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        return pumpUntil("the splash's next screen") { shadowOf(splash).nextStartedActivity }
    }

    private fun main(intent: Intent): Main2Activity =
        Robolectric.buildActivity(Main2Activity::class.java, intent).setup().also { controllers.add(it) }.get()

    private fun withText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) {
            var target: View = view
            while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
            return target
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun skipOnAFirstStartRunsTheStartUpFlowToHomeAndASecondStartGoesStraightHome() {
        val first = splashNext()
        assertEquals(OnBoardingActivity::class.java.name, first.component!!.className)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, first).setup().get()
        (onBoarding.binding as OnBoardingBinding).skipLayout.performClick()
        val toMain = shadowOf(onBoarding).nextStartedActivity
        assertTrue(toMain.getBooleanExtra("enterOnBoarding", false))

        val activity = main(toMain)
        val manager = activity.viewModel().dataManager as AppDataManager
        assertTrue(activity.isOnBoarding)
        val asked = pumpUntil("the calendar permission request") { shadowOf(activity).nextStartedActivity }
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.action)
        assertNull(runBlocking { manager.getInstallationRecord() })

        // The start-up prompts answered by clicks, each once, until home shows: the installation check and the session
        // check run side by side, so the set-up prompt (Allow; the ads consent then opens the subscription offer for an
        // unpaid user, whose Back returns to the consent's Continue) and the backup prompt (Skip, then the sign-up
        // prompt's Later) come in either order, or one over the other
        val root = activity.window.decorView
        val answered = HashSet<String>()
        pumpUntil("home") {
            val label = if (withText(root, "Restore my data") != null) "Skip" else listOf("Allow", "Back", "Continue", "Later").firstOrNull { withText(root, it) != null }
            if (label != null && answered.add(label)) withText(root, label)?.performClick()
            (!activity.isOnBoarding).takeIf { it }
        }
        assertNotNull(pumpUntil("the installation record") { runBlocking { manager.getInstallationRecord() } })
        assertNull(withText(root, "Start"))

        val second = splashNext()
        assertEquals(Main2Activity::class.java.name, second.component!!.className)
        assertFalse(second.getBooleanExtra("enterOnBoarding", false))
        assertFalse(main(second).isOnBoarding)
    }
}
