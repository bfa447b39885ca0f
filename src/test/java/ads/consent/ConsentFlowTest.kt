/*
 * Drives ConsentManager through a whole consent cycle on a real FragmentActivity. The cycle starts
 * with no stored answer, then a consent form answered yes, then the ads SDK start, then a
 * privacy-options form answered no. After each form the test reads the stored choice through both
 * the interstitial gate and the manager, so the two views must agree. The order is required: the
 * SDK must still be off once the answer is stored, and a second initAdsSdk call is expected to
 * report a skip instead of starting again.
 */
package ads.consent

import ads.AdsConsentStatus
import ads.AdsInitListener
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import app.onboarding.settleAdsSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {

    /**
     * Counts the two init callbacks so the test can tell a first SDK start from a repeated call.
     */
    class AdsHostActivity : FragmentActivity(), AdsInitListener {
        var initialised = 0
        var skipped = 0
        override fun onAdsInitialised() { initialised++ }
        override fun onAdsSkipped() { skipped++ }
    }

    @Test
    fun consentIsAskedAndStoredBeforeTheAdsSdkStartsAndPrivacyOptionsAskAgain() = runBlocking {
        // Clearing the ads settings store makes the null status asserted below the real starting
        // point, with no answer carried over from another test.
        settleAdsSettings { it.clear() } // no answer stored yet
        val activity = Robolectric.buildActivity(AdsHostActivity::class.java).setup().get()
        val manager = ConsentManager(activity)
        val gate = manager.adsUiHelper.interstitialAdsGate
        assertFalse(manager.canRequestAds())
        assertEquals(null, gate.getConsentStatus())

        // Makes the consent form answer yes without user input.
        UserMessagingPlatform.setFormAnswerForTests(true)
        ShowConsentFormJob(manager, activity).invokeSuspend()
        assertEquals(AdsConsentChoice.YES, gate.getConsentStatus())
        assertEquals(AdsConsentStatus.PERSONALIZED, manager.getConsentStatus())
        assertTrue(manager.requestAdsConsent(activity))
        assertFalse(MobileAds.isInitialized())

        manager.initAdsSdk(activity)
        // Polls for up to five seconds, idling the main looper every 20 ms so the posted init
        // callback can run.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.initialised == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, activity.initialised)
        manager.initAdsSdk(activity)
        assertEquals(1, activity.skipped)

        // The privacy options button is offered, and its form asks again: this time the user refuses.
        assertTrue(manager.isPrivacyOptionsRequired())
        UserMessagingPlatform.setFormAnswerForTests(false)
        // Setting formRequired lets the retry job show the form again even though an answer is
        // already stored.
        manager.formRequired = true
        ShowConsentFormRetryJob(manager, activity).invokeSuspend()
        assertEquals(AdsConsentChoice.NO, gate.getConsentStatus())
        assertEquals(AdsConsentStatus.NON_PERSONALIZED, manager.getConsentStatus())
    }
}
