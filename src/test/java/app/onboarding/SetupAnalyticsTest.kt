package app.onboarding

import testsupport.pumpUntil
import ads.consent.ConsentManager
import ads.consent.PreferencesKeys
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import app.calendar.sync.AppDataManager
import com.google.android.gms.ads.MobileAds
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * A first start with Main2Activity as the onboarding presenter's host: the installation prompt's retry sets the
 * analytics consent up, subscribes the general topic and asks for the ads consent; once through, the app installs,
 * goes home and (the privacy options form not being required) enables the banner and starts the ads SDK.
 */
@RunWith(RobolectricTestRunner::class)
class SetupAnalyticsTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: org.robolectric.android.controller.ActivityController<Main2Activity>? = null

    @Before
    fun freshConsentManager() = resetAdsSingletons()

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        settleMainScreenStores()
        resetAdsSingletons()
        runBlocking { getInstallationRecordDataStore(app).updateData { InstallationRecord() } }
    }

    @Test
    fun installPromptRetrySetsUpAnalyticsThenAdsConsentInstallAndHome() {
        val intent = Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)
        controller = Robolectric.buildActivity(Main2Activity::class.java, intent).setup()
        val activity = controller!!.get()
        val manager = activity.viewModel().dataManager as AppDataManager
        val presenter = OnboardingPresenter(manager).apply { attach(activity) }

        val seen = java.util.Collections.synchronizedList(ArrayList<DialogStyle>())
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { presenter.uiStateFlow.collect { seen.add(it) } }
        runBlocking { presenter.promptCheck() }
        val noRecord = pumpUntil("the installation prompt") { synchronized(seen) { seen.filterIsInstance<InstallationErrorState>().firstOrNull() } }

        noRecord.onRetry()
        val consent = pumpUntil("the ads consent step") { presenter.uiStateFlow.value as? AdsConsentState }
        watcher.cancel()
        val analytics = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertTrue(analytics.toString(), "consent {ANALYTICS_STORAGE=GRANTED}" in analytics)
        assertTrue(analytics.indexOf("consent {ANALYTICS_STORAGE=GRANTED}") < analytics.indexOf("collection enabled"))
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SubscribePushNotificationGeneralTopicWorker").isNotEmpty())

        // Through the consent step: installed, home, and the main screen's consent step (form not required)
        consent.onDone()
        assertNotNull(pumpUntil("the installation record") { runBlocking { manager.getInstallationRecord() } })
        pumpUntil("the home screen") { (!activity.isOnBoarding).takeIf { it } }
        var banner: Boolean? = null
        pumpUntil("the banner switched on") { settleAdsSettings { banner = it[PreferencesKeys.BANNER_ADS_ENABLED_KEY] }; banner }
        pumpUntil("the interstitial ad loaded after the ads SDK started") { activity.isAdAvailable().takeIf { it } }
        assertTrue(MobileAds.isInitialized())
    }
}

/** The consent manager and the ads SDK are process-wide singletons: each test starts without them. */
internal fun resetAdsSingletons() {
    ConsentManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    MobileAds::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
}
