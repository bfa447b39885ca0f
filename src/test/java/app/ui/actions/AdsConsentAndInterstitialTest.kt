/*
 * Robolectric tests that start Main2Activity with the enterOnBoarding extra and drive the ads flow
 * by hand. Consent tests set the form answer, request consent, call onAdsConsentFinished, and wait
 * until the interstitial is available. They then read the consent mode from lines logged under the
 * "Analytics" tag. Interstitial tests store a consent flag and a percent, start the ads SDK, and
 * count full-screen shows through a callback. Each check also requires exactly one new "screen
 * Settings Screen" line. Setup and teardown both reset the ads singletons, and teardown clears the
 * stores, so no consent or ads state carries between tests.
 */
package app.ui.actions

import testsupport.pumpUntil
import ads.consent.ConsentManager
import ads.consent.Flag
import ads.consent.PreferencesKeys
import android.content.Intent
import android.os.Looper
import app.onboarding.resetAdsSingletons
import app.onboarding.settleAdsSettings
import app.onboarding.settleMainScreenStores
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The main screen's step after the ads consent (Main2Activity.onAdsConsentFinished) and the interstitial ad that
 * the drawer's settings item may show first (HomeViewModel.showInterstitialAd).
 */
@RunWith(RobolectricTestRunner::class)
class AdsConsentAndInterstitialTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in start before each test and destroyed in tearDown.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<Main2Activity>
    private lateinit var activity: Main2Activity

    @Before
    fun start() {
        // Reset before the activity is built so it does not reuse a consent manager or ads state
        // from an earlier test.
        resetAdsSingletons()
        val intent = Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)
        controller = Robolectric.buildActivity(Main2Activity::class.java, intent).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        // The screen is destroyed before its stores are settled and the ads settings cleared.
        controller.pause().stop().destroy()
        settleMainScreenStores()
        settleAdsSettings { it.clear() }
        // Returns the form answer to false so a later test does not inherit a given consent.
        UserMessagingPlatform.setFormAnswerForTests(false)
        resetAdsSingletons()
    }

    /**
     * Messages are returned in log order; the tests check for exact lines or prefixes.
     */
    private fun analytics() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    /** The user answers the consent form (UMP stand-in), then the main screen takes over. */
    private fun consentAnswered(given: Boolean) {
        UserMessagingPlatform.setFormAnswerForTests(given)
        val consent = ConsentManager.getInstance(activity)
        // The request must report true whether the answer is yes or no, and privacy options must
        // then be required.
        assertTrue(runBlocking { consent.requestAdsConsent(activity) })
        assertTrue(consent.isPrivacyOptionsRequired())
        activity.onAdsConsentFinished()
        // takeIf maps false to null, so pumpUntil keeps pumping until an ad is available; a
        // refused consent still loads one.
        pumpUntil("the ads SDK started and the interstitial loaded") { activity.isAdAvailable().takeIf { it } }
        assertTrue(MobileAds.isInitialized())
    }

    @Test
    fun consentGivenGrantsTheConsentModeThenStartsTheAdsSdk() {
        consentAnswered(given = true)
        // The log is the failure message; the exact line needs all four consent types GRANTED.
        assertTrue(analytics().toString(),
            "consent {ANALYTICS_STORAGE=GRANTED, AD_STORAGE=GRANTED, AD_USER_DATA=GRANTED, AD_PERSONALIZATION=GRANTED}" in analytics())
    }

    @Test
    fun consentRefusedGrantsNoConsentMode() {
        consentAnswered(given = false)
        // Any line starting with "consent" means a consent mode was granted after a refusal.
        assertFalse(analytics().toString(), analytics().any { it.startsWith("consent") })
    }

    // ── The interstitial before the settings ──

    private fun adsSettings(consent: Flag, percent: Long) = settleAdsSettings {
        // The flag is stored by its enum name and the percent as a Long, the types these keys
        // take.
        it[PreferencesKeys.CONSENT_KEY] = consent.name
        it[PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY] = percent
    }

    /** Opens the settings as the drawer does; returns how often the interstitial showed before them. */
    private fun openSettings(): Int {
        // The SDK is started directly, skipping the consent form; the stored flag alone decides
        // the show.
        ConsentManager.getInstance(activity).initAdsSdk(activity)
        val ad = pumpUntil("the interstitial loaded") { activity.adComponents.interstitialAd }
        var shown = 0
        // The callback is attached before showInterstitialAd, so any show made during that call is
        // counted.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { shown++ }
        })
        // Counting before and after makes the check need exactly one new settings screen line,
        // whatever earlier tests logged.
        val before = analytics().count { it == "screen Settings Screen" }
        try {
            // This runs on the test thread, which is the main thread under Robolectric.
            runBlocking { activity.viewModel().showInterstitialAd() }
        } catch (e: IllegalArgumentException) {
            // the main screen's navigation graph has no settings route yet: the settings were asked for
            assertTrue(e.message!!.contains("route settings"))
        }
        assertEquals("the settings are opened", before + 1, analytics().count { it == "screen Settings Screen" })
        return shown
    }

    @Test
    fun withConsentAndItsPercentTheInterstitialShowsBeforeTheSettings() {
        // Consent with percent 100 must show the interstitial exactly once; percent 0, or no
        // consent, must show none.
        adsSettings(Flag.YES, percent = 100)
        assertEquals(1, openSettings())
    }

    @Test
    fun withoutConsentTheSettingsOpenWithoutInterstitial() {
        adsSettings(Flag.NO, percent = 100)
        assertEquals(0, openSettings())
    }

    @Test
    fun outsideThePercentTheSettingsOpenWithoutInterstitial() {
        adsSettings(Flag.YES, percent = 0)
        assertEquals(0, openSettings())
    }
}
