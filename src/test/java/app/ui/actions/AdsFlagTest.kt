package app.ui.actions

import android.content.Intent
import android.view.View
import app.onboarding.resetAdsSingletons
import app.onboarding.settleAdsSettings
import app.onboarding.settleMainScreenStores
import ads.consent.PreferencesKeys
import billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import com.google.android.ump.UserMessagingPlatform
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.pumpUntil

/**
 * Ads on or off on the main screen: once the consent allows ads and the ads SDK started, the banner placeholder
 * shows; the server profile's showAds=false or a remove-ads purchase (AppDataManager.ads, collected by the home view
 * model through ConsentFormContinuation) hides it.
 */
@RunWith(RobolectricTestRunner::class)
class AdsFlagTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<Main2Activity>
    private lateinit var activity: Main2Activity
    private lateinit var banner: AdView

    @Before
    fun start() {
        resetAdsSingletons()
        BillingClient.setOwnedProductsForTests()
        settleAdsSettings { it.remove(PreferencesKeys.SHOULD_SHOW_ADS_KEY) }
        write { InAppPurchaseManager.getInstance(app).billingHelper.cache.save(IapCachedResult()) }
        write { getUserProfileDataStore(app).updateData { UserProfile() } }
        val intent = Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)
        controller = Robolectric.buildActivity(Main2Activity::class.java, intent).setup()
        activity = controller.get()

        // The user gives the consent; the main screen starts the ads SDK after it, and the banner shows.
        UserMessagingPlatform.setFormAnswerForTests(true)
        resetAdsSingletons() // a main screen an earlier test left running may have made the consent manager for its own application
        assertTrue(runBlocking { ads.consent.ConsentManager.getInstance(activity).requestAdsConsent(activity) })
        activity.getAdsManager().initInlineAdaptiveBannerAd(activity, "banner", 320, false)
        banner = activity.getAdsManager().bannerAd!!
        activity.onAdsConsentFinished()
        pumpUntil("the banner shown") { (banner.visibility == View.VISIBLE && banner.childCount == 1).takeIf { it } }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        BillingClient.setOwnedProductsForTests()
        write { InAppPurchaseManager.getInstance(app).billingHelper.cache.save(IapCachedResult()) }
        write { getUserProfileDataStore(app).updateData { UserProfile() } }
        settleAdsSettings { it.clear() }
        settleMainScreenStores()
        UserMessagingPlatform.setFormAnswerForTests(false)
        resetAdsSingletons()
    }

    /** Writes from a background thread while the main looper runs. */
    private fun write(block: suspend () -> Unit) {
        val done = CoroutineScope(Dispatchers.IO).async { block() }
        pumpUntil("the write") { done.isCompleted.takeIf { it } }
    }

    @Test
    fun anAccountWhoseServerProfileHasNoAdsHidesTheBanner() {
        write { getUserProfileDataStore(app).updateData { UserProfile(email = "anna@example.com", showAds = false) } }
        pumpUntil("the banner hidden") { (banner.visibility == View.GONE).takeIf { it } }
    }

    @Test
    fun aRemoveAdsPurchaseHidesTheBanner() {
        BillingClient.setOwnedProductsForTests("remove_ads")
        write { InAppPurchaseManager.getInstance(app).billingHelper.fetchPurchases(listOf("remove_ads")) }
        pumpUntil("the banner hidden") { (banner.visibility == View.GONE).takeIf { it } }
    }

    @Test
    fun aProfileWithAdsKeepsTheBanner() {
        write { getUserProfileDataStore(app).updateData { UserProfile(email = "anna@example.com", showAds = true) } }
        repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(banner.visibility == View.VISIBLE)
    }
}
