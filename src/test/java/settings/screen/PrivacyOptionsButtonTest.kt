/*
 * Checks that the settings screen's privacy-options flag stays off until a consent request is
 * answered with the form shown. Each check builds a fresh SettingsViewModel on the shared manager,
 * collects its state on the main dispatcher and pumps the looper until the ads labels appear.
 * Teardown cancels the collectors, clears the ads settings, sets the form answer back to false and
 * resets the ads singletons, so the next test starts without consent.
 */
package settings.screen

import ads.consent.ConsentManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.calendar.sync.AppDataManagerTestBase
import app.onboarding.resetAdsSingletons
import app.onboarding.settleAdsSettings
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.pumpUntil

/** The settings screen offers the privacy options button only once the consent form made it required. */
@RunWith(RobolectricTestRunner::class)
class PrivacyOptionsButtonTest : AppDataManagerTestBase() {
    /**
     * The collectors launched by adsButtons live in this scope, so stop can cancel them all at
     * once.
     */
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        screen.cancel()
        settleAdsSettings { it.clear() }
        UserMessagingPlatform.setFormAnswerForTests(false)
        resetAdsSingletons()
    }

    private fun adsButtons(): SettingsUiData {
        val viewModel = SettingsViewModel(SavedStateHandle(), manager)
        // A collector keeps the flow active while pumpUntil polls its value, which waits until the
        // success state carries a removeAdsLabel, meaning the ads part of the data has loaded.
        screen.launch { viewModel.uiStateFlow.collect { } }
        return pumpUntil("the ads buttons") {
            (viewModel.uiStateFlow.value as? SettingsSuccessState)?.settingsUiData?.takeIf { it.removeAdsLabel != null }
        }
    }

    @Test
    fun thePrivacyOptionsButtonShowsOnceTheConsentWasAsked() {
        // Reset first so that consent left by an earlier test does not make the button visible
        // already.
        resetAdsSingletons()
        assertFalse(adsButtons().isPrivacyOptionsButtonVisible)

        // The form answer must be true before the request for requestAdsConsent to return true.
        UserMessagingPlatform.setFormAnswerForTests(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(runBlocking { ConsentManager.getInstance(context).requestAdsConsent(activity) })
        // A new view model is built here, so the flag is read again after the consent.
        assertTrue(adsButtons().isPrivacyOptionsButtonVisible)
    }
}
