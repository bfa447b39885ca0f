/*
 * Exercises purchases against a BillingClient whose owned products are set per test through
 * setOwnedProductsForTests and cleared before and after each test. setUp builds a plain activity,
 * takes the billingHelper from InAppPurchaseManager and saves an empty IapCachedResult, so each
 * test starts from the same empty cache. await and idleUntil run store calls while the main looper
 * is idled, since the store's answers are delivered there. The tests cover offer details, a
 * cancelled purchase, restores with and without owned products, and the ad banner's visibility
 * under consent flags and a remove_ads purchase, reading premium state through PremiumManager.
 */
package billing

import ads.consent.ConsentManager
import ads.consent.Flag
import android.app.Activity
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.iap.model.YunoSkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import monetization.PremiumManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchasesTest {

    private lateinit var activity: Activity
    private lateinit var helper: BillingHelper
    private val subscriptions = listOf("premium_monthly", "premium_yearly")

    @Before
    fun setUp() {
        BillingClient.setOwnedProductsForTests()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        helper = InAppPurchaseManager.getInstance(activity).billingHelper
        runBlocking { helper.cache.save(IapCachedResult()) }
    }

    @After
    fun tearDown() = BillingClient.setOwnedProductsForTests()

    /** Runs [block] off the main thread while the main looper delivers the store's answers. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on IO, so the test thread stays free to idle the main looper;
        // getCompleted is called only after isCompleted is true, and it rethrows the block's
        // exception if the block failed.
        val deferred = GlobalScope.async(Dispatchers.IO) { block() }
        idleUntil { deferred.isCompleted }
        return deferred.getCompleted()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls every 5 ms for up to 5 seconds, then asserts the condition once more, so a timeout
        // fails the test.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    private fun offers(): List<YunoSkuDetails> =
        await { helper.queryProductDetails(subscriptions, BillingClient.ProductType.SUBS) }

    @Test
    fun subscriptionOffersCarryTheirPricesAndFreeTrials() {
        val offers = offers()
        val monthly = offers.filter { it.b == "premium_monthly" }
        assertTrue(monthly.any { it.p == "P1M" && it.f == 2_990_000L && it.e == "€2.99" })
        assertTrue(monthly.any { it.p == "P1W" && it.f == 0L })
        assertTrue(offers.any { it.b == "premium_yearly" && it.p == "P1Y" && it.f > 0 })
    }

    @Test
    fun subscribeEndsUnpaidAndPremiumStaysLocked() {
        var failure: Int? = null
        helper.purchaseListener = object : PurchaseFlowListener {
            override fun onPurchased(purchases: List<PurchaseRecord>) = error("unpaid store sold $purchases")
            override fun onPurchaseFailed(responseCode: Int, message: String) { failure = responseCode }
        }
        // launchPurchaseFlow returns true when the flow starts; the failure code is expected to be
        // USER_CANCELED through onPurchaseFailed, and onPurchased throws if it is ever called.
        assertTrue(helper.launchPurchaseFlow(activity, offers().first { it.f > 0 }))
        idleUntil { failure != null }
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, failure)

        var gate = ""
        // Each callback sets gate to its own word, so the assertion shows which one requirePremium
        // chose.
        PremiumManager.getInstance(activity).requirePremium(true, activity, { gate = "open" }, { gate = "locked" }, { gate = "error" })
        assertEquals("locked", gate)
    }

    @Test
    fun restoreFindsNothing() {
        var restored: Boolean? = null
        // restored stays null until the listener answers, which idleUntil waits on; with nothing
        // owned the answer is false.
        helper.queryPurchases(activity, subscriptions, PurchaseQueryListener { restored = it }, true, true)
        idleUntil { restored != null }
        assertFalse(restored!!)
        assertFalse(PremiumManager.getInstance(activity).isPremium())
    }

    @Test
    fun paidStoreOpensThePremiumGate() {
        // Owning premium_yearly makes the restore report true and the premium gate open.
        BillingClient.setOwnedProductsForTests("premium_yearly")
        var restored: Boolean? = null
        helper.queryPurchases(activity, subscriptions, PurchaseQueryListener { restored = it }, true, true)
        idleUntil { restored != null }
        assertTrue(restored!!)

        var gate = ""
        PremiumManager.getInstance(activity).requirePremium(true, activity, { gate = "open" }, { gate = "locked" }, { gate = "error" })
        assertEquals("open", gate)
    }

    @Test
    fun bannerHidesWhenAdsAreOffOrRemoveAdsIsPurchased() {
        val ads = ConsentManager(activity).newAdsManager()
        ads.initInlineAdaptiveBannerAd(activity, "banner", 320, false)
        val banner = ads.bannerAd!!
        // With consent flag YES the banner is visible and holds one child view; with NO it is
        // hidden.
        runBlocking { ads.invalidateAdsDisplay(Flag.YES, activity, true, false) }
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)

        runBlocking { ads.invalidateAdsDisplay(Flag.NO, activity, false, false) }
        assertEquals(View.GONE, banner.visibility)

        BillingClient.setOwnedProductsForTests("remove_ads")
        // fetchPurchases reads the newly owned remove_ads first, so the next invalidate keeps the
        // banner hidden even with consent YES.
        await { helper.fetchPurchases(listOf("remove_ads")) }
        runBlocking { ads.invalidateAdsDisplay(Flag.YES, activity, false, false) }
        assertEquals(View.GONE, banner.visibility)
    }
}
