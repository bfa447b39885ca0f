/*
 * Runs the onboarding presenter's sign-in step against the data manager from the test base, with a
 * fake screen host. Each test builds a fresh host and presenter, attaches the host, and runs
 * signInState to completion under runBlocking. It then checks two things: the presenter's current
 * UI state, and whether the host was handed a consent callback. Whether an installation record was
 * saved beforehand decides which branch is taken.
 */
package app.onboarding

import app.calendar.sync.AppDataManagerTestBase
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in flow's first-launch step: a first launch asks for ads consent, a later one prompts the check. */
@RunWith(RobolectricTestRunner::class)
class SignInStateTest : AppDataManagerTestBase() {

    /**
     * Every host member does nothing or returns null, except requireSubscription. That one keeps
     * onDone, so a test can tell whether the consent request reached the host at all.
     */
    private class Host : BaseScreenHost {
        override var screenName: String? = null
        var consentDone: (() -> Unit)? = null
        override fun navigateToHomeScreen() {}
        override fun requireSubscription(showAds: Boolean, askConsent: Boolean, source: Int, placement: Int, onDone: () -> Unit) { consentDone = onDone }
        override val onBoardingTitle: String? = null
        override val onBoardingBody: String? = null
        override val onBoardingImageUrl: String? = null
        override val onBoardingWebsiteUrl: String? = null
        override fun requestCalendarPermissions() {}
        override fun onAdsConsentFinished() {}
    }

    /** The installation record outlives the test's application: none is left for the next test. */
    @After
    fun noRecord() = runBlocking { getInstallationRecordDataStore(context).updateData { InstallationRecord() }; Unit }

    @Test
    fun aFirstLaunchAsksForAdsConsent() {
        val host = Host()
        val presenter = OnboardingPresenter(manager).apply { attach(host) }

        runBlocking { presenter.signInState() }

        assertTrue(presenter.uiStateFlow.value is AdsConsentState)
        assertNotNull(host.consentDone)
    }

    @Test
    fun aLaterLaunchPromptsTheCheckWithoutAskingConsent() {
        // Saving a record with a first-open date, a version and a device id before the presenter
        // exists makes this launch count as a later one.
        runBlocking { manager.saveInstallationRecord(InstallationRecord(firstOpenDate = 1L, firstVersionNumber = 1, deviceId = "device-1")) }
        val host = Host()
        val presenter = OnboardingPresenter(manager).apply { attach(host) }

        runBlocking { presenter.signInState() }

        assertTrue(presenter.uiStateFlow.value is PromptCheckState)
        assertNull(host.consentDone)
    }
}
