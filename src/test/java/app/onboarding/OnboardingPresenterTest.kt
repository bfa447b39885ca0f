/*
 * Drives OnboardingPresenter directly, with a fake host that records navigation, the permission
 * request and the consent callback. startUp collects every state the presenter emits into a
 * synchronized list, runs promptCheck and waits for the installation prompt. The first test skips
 * that prompt. It then expects home and a stored installation record, and a later splash that goes
 * straight to the main screen. The second test moves from the prompt to ads consent and completes
 * it through the stored callback. It then runs promptCheck again to get the login and backup
 * prompt, skips it, and waits for the sign-up prompt and the topic subscription work. Both tests
 * reset the installation record in finally.
 */
package app.onboarding

import testsupport.pumpUntil
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import app.calendar.sync.AppDataManagerTestBase
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start-up flow of the onboarding presenter on a first start, then a second start from the launcher. */
@RunWith(RobolectricTestRunner::class)
class OnboardingPresenterTest : AppDataManagerTestBase() {

    /**
     * Records what the presenter asks of its host; requireSubscription keeps onDone instead of
     * calling it, so the test decides when consent ends.
     */
    private class Host : BaseScreenHost {
        override var screenName: String? = null
        var permissionsAsked = false
        var consentDone: (() -> Unit)? = null
        var consentFinished = false
        var home = false
        override fun navigateToHomeScreen() { home = true }
        override fun requireSubscription(showAds: Boolean, askConsent: Boolean, source: Int, placement: Int, onDone: () -> Unit) { consentDone = onDone }
        override val onBoardingTitle: String? = null
        override val onBoardingBody: String? = null
        override val onBoardingImageUrl: String? = null
        override val onBoardingWebsiteUrl: String? = null
        override fun requestCalendarPermissions() { permissionsAsked = true }
        override fun onAdsConsentFinished() { consentFinished = true }
    }

    /** The start-up; the host shows each dialog state as it comes and gives the installation (set-up) prompt. */
    private fun startUp(host: Host, presenter: OnboardingPresenter, seen: MutableList<DialogStyle>): kotlinx.coroutines.Job {
        // Unconfined starts the collector on the calling thread, so it is subscribed before
        // promptCheck begins and records each state it receives.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { presenter.uiStateFlow.collect { seen.add(it) } }
        runBlocking { presenter.promptCheck() }
        assertTrue(host.permissionsAsked)
        // Iterating a synchronizedList needs its lock, because the collector can add to it while
        // the filter runs.
        pumpUntil("the installation prompt") { synchronized(seen) { seen.filterIsInstance<InstallationErrorState>().firstOrNull() } }
        // The caller cancels the returned job once it no longer needs the states.
        return watcher
    }

    private fun splashNext(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        // The !! fails the test if the next intent names no component; only the class name is
        // returned.
        return pumpUntil("the splash's next screen") { shadowOf(splash).nextStartedActivity }.component!!.className
    }

    @Test
    fun skippingTheSetUpPromptInstallsSoASecondStartGoesToTheMainScreen() {
        val host = Host()
        // attach connects the host before any prompt runs.
        val presenter = OnboardingPresenter(manager).apply { attach(host) }
        val seen = java.util.Collections.synchronizedList(ArrayList<DialogStyle>())
        try {
            // The watcher is cancelled at once, but seen still holds the installation prompt that
            // was recorded.
            startUp(host, presenter, seen).cancel()
            // Skipping the set-up prompt sends the host home and, asynchronously, stores the
            // installation record.
            synchronized(seen) { seen.filterIsInstance<InstallationErrorState>().first() }.onSkip()
            assertTrue(host.home)
            pumpUntil("the installation record") { runBlocking { manager.getInstallationRecord() } }
            assertEquals("com.velrobex.yunocalendar.revamp.ui.main.Main2Activity", splashNext())
        } finally {
            // Runs even when an assertion fails, so later tests do not see this one's
            // installation.
            runBlocking { getInstallationRecordDataStore(context).updateData { InstallationRecord() } }
        }
    }

    @Test
    fun firstStartPromptsAsksConsentAndInstallsThenASecondStartSubscribesAndGoesToTheMainScreen() {
        val store = getInstallationRecordDataStore(context)
        try {
            val host = Host()
            val presenter = OnboardingPresenter(manager).apply { attach(host) }
            // Attaching sets the host's screen name.
            assertEquals("On Boarding Screen", host.screenName)
            assertNull(runBlocking { manager.getInstallationRecord() })

            val seen = java.util.Collections.synchronizedList(ArrayList<DialogStyle>())
            val watcher = startUp(host, presenter, seen)
            // No installation yet: the set-up prompt stays, with no login/backup prompt over it
            assertTrue(presenter.uiStateFlow.value is InstallationErrorState)
            presenter.requestAdsConsent() // what the prompt's retry leads to after the analytics set-up
            assertTrue(presenter.uiStateFlow.value is AdsConsentState)
            // Calling the stored callback completes consent, after which the presenter goes on to
            // install and navigate home.
            host.consentDone!!.invoke()
            watcher.cancel()
            // takeIf turns false into null, so pumpUntil keeps pumping until home is reached.
            pumpUntil("the main screen") { host.home.takeIf { it } }
            val record = runBlocking { manager.getInstallationRecord() }
            assertNotNull(record)
            // Installing gives the record a non-blank device id.
            assertTrue(!record!!.deviceId.isNullOrBlank())

            val workManager = WorkManager.getInstance(context)
            // Runs the prompt check again, now with an installation record and no account.
            runBlocking { presenter.promptCheck() }
            // Installed, no account: the login/backup prompt; skipping it shows the sign-up prompt once
            val startup = presenter.uiStateFlow.value as StartupState
            // Both flags must be set for the combined login and backup prompt.
            assertTrue(startup.askBackup && startup.askLogin)
            startup.onSkip()
            pumpUntil("the sign-up prompt") { presenter.uiStateFlow.value as? SignUpPromptState }
            // Waits until work under this unique name has been enqueued; the check only requires
            // the list to be non-empty.
            pumpUntil("the general topic subscription") {
                workManager.getWorkInfosForUniqueWork("SubscribePushNotificationGeneralTopicWorker").takeIf { it.isNotEmpty() }
            }

            // With the record stored, a second start from the splash opens the main screen.
            assertEquals("com.velrobex.yunocalendar.revamp.ui.main.Main2Activity", splashNext())
        } finally {
            runBlocking { store.updateData { InstallationRecord() } }
        }
    }
}
