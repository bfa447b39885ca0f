/*
 * Checks that the full-screen image screen's banner placeholder starts visible and is hidden after
 * two steps: a remove_ads product is reported as owned, then the activity is told the ads SDK
 * finished starting. The test sets the billing state between the two steps and then waits with
 * pumpUntil until the banner's visibility is GONE.
 */
package com.velrobex.yunocalendar.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import com.velrobex.yunocalendar.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.pumpUntil

/** The full-screen image's banner placeholder: hidden once the ads SDK started and a remove-ads purchase is found. */
@RunWith(RobolectricTestRunner::class)
class FullScreenImageAdsTest {

    /**
     * Calling it with no products clears the owned list after each test, so the remove_ads
     * purchase does not carry over into later tests.
     */
    @After
    fun tearDown() = BillingClient.setOwnedProductsForTests()

    @Test
    fun aRemoveAdsPurchaseHidesTheBanner() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FullScreenImageActivity::class.java).putExtra("imageUrl", "https://example.org/a.png")
        val controller = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup()
        val activity = controller.get()
        val banner = activity.findViewById<FrameLayout>(R.id.ads_layout).getChildAt(0) as AdView
        assertEquals(View.VISIBLE, banner.visibility)

        BillingClient.setOwnedProductsForTests("remove_ads")
        // Invoked directly rather than through the ads SDK, so the purchase lookup happens after
        // the owned product is already set.
        activity.onAdsInitialised()
        pumpUntil("the banner hidden") { true.takeIf { banner.visibility == View.GONE } }
        // Runs the rest of the lifecycle so the activity is torn down before tearDown clears the
        // owned products.
        controller.pause().stop().destroy()
    }
}
