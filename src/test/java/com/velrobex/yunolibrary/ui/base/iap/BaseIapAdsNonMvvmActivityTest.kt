/*
 * Checks that a screen built on BaseIapAdsNonMvvmActivity hides its inline banner when a
 * remove-ads purchase turns up as ads start. It also checks that the screen registers as the
 * billing helper's listener once started and is dropped on destroy. The owned products set on
 * BillingClient are reset after each test.
 */
package com.velrobex.yunolibrary.ui.base.iap

import android.os.Looper
import android.view.View
import billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseIapAdsNonMvvmActivityTest {

    /**
     * An empty subclass, so Robolectric can start the base activity unchanged.
     */
    class AdsScreen : BaseIapAdsNonMvvmActivity()

    @After
    fun tearDown() = BillingClient.setOwnedProductsForTests()

    @Test
    fun removeAdsPurchaseFoundOnAdsStartHidesTheBanner() {
        val controller = Robolectric.buildActivity(AdsScreen::class.java).setup()
        val screen = controller.get()
        val helper = InAppPurchaseManager.getInstance(screen).client()
        assertSame(screen, helper.listener)
        screen.adsManager().initInlineAdaptiveBannerAd(screen, "banner", 320, false)
        val banner = screen.adsManager().bannerAd!!

        /**
         * The product is owned before onAdsInitialised runs, so the purchase check on ads start
         * finds it.
         */
        BillingClient.setOwnedProductsForTests("remove_ads")
        screen.onAdsInitialised()
        val deadline = System.currentTimeMillis() + 5000
        /**
         * The result arrives asynchronously, so the loop pumps the main looper for up to five
         * seconds.
         */
        while (banner.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(View.GONE, banner.visibility)

        controller.pause().stop().destroy()
        assertNull(helper.listener)
    }
}
