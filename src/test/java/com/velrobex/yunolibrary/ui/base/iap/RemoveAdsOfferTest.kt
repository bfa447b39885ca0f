/*
 * Starts the main screen with no owned products and an empty purchase cache, waits for the
 * remove-ads offer among the products its view model loads, then launches that offer's purchase
 * flow and expects the test billing client to cancel it. Setup clears the cache on Dispatchers.IO
 * and pumps until that job completes, so the cache is empty before the activity starts. Teardown
 * destroys the activity and then settles the main-screen stores.
 */
package com.velrobex.yunolibrary.ui.base.iap

import android.content.Intent
import app.onboarding.settleMainScreenStores
import billing.InAppPurchaseManager
import com.velrobex.iap.model.IapCachedResult
import billing.PurchaseFlowListener
import billing.PurchaseRecord
import com.android.billingclient.api.BillingClient
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.pumpUntil

/** Remove ads from the main screen: its product lookup (fetchSkus) finds the offer; its purchase flow ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsOfferTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<Main2Activity>

    @Before
    fun start() {
        // unpaid: no owned product, and no purchase cached by an earlier screen
        BillingClient.setOwnedProductsForTests()
        // Saving an empty IapCachedResult overwrites whatever purchase was cached, and async
        // yields a job whose completion can be waited on.
        val cleared = CoroutineScope(Dispatchers.IO).async { InAppPurchaseManager.getInstance(app).billingHelper.cache.save(IapCachedResult()) }
        pumpUntil("the purchase cache cleared") { cleared.isCompleted.takeIf { it } }
        controller = Robolectric.buildActivity(Main2Activity::class.java,
            Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        settleMainScreenStores()
    }

    @Test
    fun theRemoveAdsOfferIsFoundAndItsPurchaseEndsUnpaid() {
        val activity = controller.get()
        val removeAds = app.getString(R.string.sku_remove_ads_id)
        // The product list fills in asynchronously, so this pumps until its state holds an entry
        // matching the remove-ads id resource.
        val offer = pumpUntil("the remove-ads offer") { activity.viewModel().products.state.value.firstOrNull { it.b == removeAds } }
        assertEquals("€4.99", offer.e)

        val helper = InAppPurchaseManager.getInstance(activity).billingHelper
        var failure: Int? = null
        // The listener records only the response code of a failure, and a purchase fails the test
        // at once.
        helper.purchaseListener = object : PurchaseFlowListener {
            override fun onPurchased(purchases: List<PurchaseRecord>) = error("unpaid store sold $purchases")
            override fun onPurchaseFailed(responseCode: Int, message: String) { failure = responseCode }
        }
        // launchPurchaseFlow returns true when the flow starts, and its outcome reaches the
        // listener later, so the next line waits for it.
        assertTrue(helper.launchPurchaseFlow(activity, offer))
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, pumpUntil("the purchase flow's end") { failure })
        // After the cancel the cache must still hold no remove-ads purchase.
        assertFalse(runBlocking { helper.cache.hasAnyPurchase(listOf(removeAds)) })
    }
}
