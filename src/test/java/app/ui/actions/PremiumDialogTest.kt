/*
 * Checks the message of the premium dialog when a premium subscription is owned. Before each test
 * the purchase cache is refilled with nothing owned and the main screen is started for onboarding.
 * After each test the activity is torn down, the cache is reset the same way and the main screen
 * stores are settled. That way one test's purchase does not carry into the next. The test marks
 * the first configured subscription id as owned, refreshes the cache, runs the dialog continuation
 * and reads the latest alert dialog's message.
 */
package app.ui.actions

import android.content.Intent
import android.os.Looper
import app.onboarding.settleMainScreenStores
import billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.pumpUntil

/** The premium dialog of a locked feature once paid: the active subscription (the unpaid offer: NotesScreenTest). */
@RunWith(RobolectricTestRunner::class)
class PremiumDialogTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<Main2Activity>

    /**
     * The owned ids decide what the billing client reports, and no arguments means none. On an IO
     * coroutine the cache is emptied, then filled by fetchPurchases over every premium
     * subscription id.
     */
    private fun cachePurchases(vararg owned: String) {
        BillingClient.setOwnedProductsForTests(*owned)
        val helper = InAppPurchaseManager.getInstance(app).billingHelper
        val done = CoroutineScope(Dispatchers.IO).async {
            helper.cache.save(IapCachedResult())
            helper.fetchPurchases(app.resources.getStringArray(R.array.premium_subscription_ids).toList())
        }
        // pumpUntil keeps going while the lambda gives null; takeIf turns false into null until
        // the async job completes.
        pumpUntil("the purchases cached") { done.isCompleted.takeIf { it } }
    }

    @Before
    fun start() {
        cachePurchases()
        controller = Robolectric.buildActivity(Main2Activity::class.java, Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        cachePurchases()
        settleMainScreenStores()
    }

    private fun premiumDialogMessage(): String {
        // The continuation runs inside runBlocking on the test thread, so its dialog exists when
        // this returns and the latest dialog can be read at once.
        runBlocking { PremiumDialogContinuation(controller.get().viewModel()) }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun paidTheDialogShowsTheActiveSubscription() {
        cachePurchases(app.resources.getStringArray(R.array.premium_subscription_ids).first())
        assertEquals(app.getString(R.string.premium_subscription_active_message,
            app.getString(R.string.premium_subscription_expiration_date_message), app.getString(R.string.premium_expiration_date_valid)),
            premiumDialogMessage())
    }
}
