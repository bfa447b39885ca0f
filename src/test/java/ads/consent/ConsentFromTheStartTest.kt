/*
 * Runs the main screen from a first start with remote-config defaults that always make an
 * interstitial due (percent 100) but space shows one hour apart. Shows are counted by hooking the
 * full-screen callback of the loaded ad. Visits to Settings from the drawer are the trigger:
 * openSettings waits for the Settings screen's analytics log line, goes back home and returns how
 * many shows happened in between. Each test starts from cleared ad settings and reset singletons.
 * tearDown destroys every activity and restores the stores and the installation record, so the
 * next test sees a fresh install.
 */
package ads.consent

import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.Preferences
import app.calendar.data2.remoteConfigInstance
import app.onboarding.resetAdsSingletons
import app.onboarding.settleAdsSettings
import app.onboarding.settleMainScreenStores
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.ump.UserMessagingPlatform
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import testsupport.click
import testsupport.findText
import testsupport.firstStartToHome
import testsupport.pumpUntil

/**
 * The ads consent from the first start: the answer is stored where the interstitial gate reads it, the gate's
 * parameters follow it (an interstitial at most once an hour, always when due), and the settings' privacy options
 * change it.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentFromTheStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<Main2Activity>>()
    private lateinit var activity: Main2Activity
    private var shown = 0

    @Before
    fun newInstallWithAdsParameters() {
        // Resets the singletons before clearing the store so no in-memory ad state from an earlier
        // test survives.
        resetAdsSingletons()
        settleAdsSettings { it.clear() }
        // 3600000 ms is one hour, so a second visit within a test never passes the interval. A
        // minimum session duration of 0 lets the very first visit show an interstitial.
        remoteConfigInstance!!.setDefaults(mapOf("ads_probability" to "100", "min_time_between_ads" to "3600000",
            "min_session_duration_to_show_interstitial_ads" to "0", "calendar_month_widget_rewarded_ads_reward_in_days" to "1"))
    }

    @After
    fun tearDown() {
        // Destroys every activity built, including the one from a simulated restart, before the
        // stores are reset.
        controllers.forEach { it.pause().stop().destroy() }
        settleMainScreenStores()
        settleAdsSettings { it.clear() }
        UserMessagingPlatform.setFormAnswerForTests(false)
        resetAdsSingletons()
        // Writes back a default InstallationRecord so the next test is treated as a first start
        // again.
        runBlocking { getInstallationRecordDataStore(app).updateData { InstallationRecord() } }
    }

    /**
     * Blocking read of one key from the interstitial ads store; returns null until the key is
     * written.
     */
    private fun <T> adsSetting(key: Preferences.Key<T>): T? =
        runBlocking { AdsSettingsDataStores.interstitialAdsDataStore(app).data.first()[key] }

    /** The first start with the consent form answered [given]; its answer stored, the interstitial loaded. */
    private fun startAnswering(given: Boolean) {
        UserMessagingPlatform.setFormAnswerForTests(given)
        activity = firstStartToHome { controllers.add(it) }
        // Waits until the form's answer reaches the store as the enum name, "YES" or "NO".
        assertEquals(if (given) "YES" else "NO", pumpUntil("the stored consent") { adsSetting(PreferencesKeys.CONSENT_KEY) })
        // The callback must be attached to the loaded interstitial before any Settings visit,
        // because shown is only counted through it.
        pumpUntil("the interstitial") { activity.adComponents.interstitialAd }.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { shown++ }
        })
    }

    private fun tap(text: String) = click(pumpUntil(text) { findText(activity.window.decorView, text) })

    /**
     * Counts "screen Settings Screen" lines logged under the Analytics tag, which shows that
     * Settings really opened.
     */
    private fun settingsOpened() = ShadowLog.getLogsForTag("Analytics").count { it.msg == "screen Settings Screen" }

    /** Settings from the drawer, then back home; gives how often the interstitial showed before them. */
    private fun openSettings(): Int {
        val before = shown
        val opened = settingsOpened()
        tap("Settings")
        pumpUntil("the settings") { findText(activity.window.decorView, "Language") }
        // Waits for exactly one more Settings log line than before the tap, so an earlier visit is
        // never counted as this one.
        pumpUntil("the settings opened once") { (settingsOpened() == opened + 1).takeIf { it } }
        activity.onBackPressed()
        pumpUntil("home") { findText(activity.window.decorView, "Settings") }
        // Returns the shows during this visit only. In the first test this is 1 on the first visit
        // and 0 on the second, within the hour.
        return shown - before
    }

    @Test
    fun consentGivenAtTheStartShowsTheInterstitialOnceWithinItsInterval() {
        startAnswering(given = true)
        // Waiting for the percent key ensures the remote parameters reached the gate before the
        // first visit.
        pumpUntil("the ads percent") { adsSetting(PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY) }

        assertEquals(1, openSettings())
        // The second visit falls inside the one-hour interval, so nothing shows.
        assertEquals(0, openSettings())
    }

    @Test
    fun aLaterStartShowsTheBannerAndLoadsTheInterstitialWithTheStoredAnswer() {
        startAnswering(given = true)
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
        // Together with destroying the controllers, this acts as a cold process start that must
        // rely only on the stored answer.
        resetAdsSingletons() // a new process
        val intent = Intent(app, Main2Activity::class.java).putExtra("isFromSplashScreen", true)
        activity = Robolectric.buildActivity(Main2Activity::class.java, intent).setup().also { controllers.add(it) }.get()

        pumpUntil("the interstitial") { activity.adComponents.interstitialAd }
        pumpUntil("the banner") { activity.getAdsManager().bannerAd?.takeIf { it.visibility == View.VISIBLE && it.childCount == 1 } }
        assertEquals("YES", adsSetting(PreferencesKeys.CONSENT_KEY))
    }

    @Test
    fun consentRefusedAtTheStartShowsNoInterstitial() {
        startAnswering(given = false)

        assertEquals(0, openSettings())
    }

    @Test
    fun privacyOptionsStoreAChangedAnswerThatTheAdsFollow() {
        startAnswering(given = false)
        tap("Settings")
        UserMessagingPlatform.setFormAnswerForTests(true)
        tap("Privacy options")
        // takeIf keeps the poll going until the stored answer has changed to "YES".
        pumpUntil("the changed consent") { adsSetting(PreferencesKeys.CONSENT_KEY).takeIf { it == "YES" } }
        pumpUntil("the ads percent") { adsSetting(PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY) }
        activity.onBackPressed()

        // After the answer changes to yes, the first visit shows one interstitial, just as when
        // consent was given at the start.
        assertEquals(1, openSettings())
    }
}
