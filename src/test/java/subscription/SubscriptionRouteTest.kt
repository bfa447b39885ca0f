/*
 * Exercises the subscription screen reached from the Premium entry in the home menu of a
 * Main2Activity started as the splash starts it. By default the billing client owns no product.
 * Before and after each test, the owned products and the cached purchase result are cleared. Setup
 * also removes the show-ads preference key, and teardown settles the main screen's stores. Tests
 * click a label by walking up to its nearest clickable parent, then read the results from the view
 * tree, the Analytics log tag, the latest AlertDialog, the started activity's intent and the
 * premium state.
 */
package subscription

import ads.consent.PreferencesKeys
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import app.onboarding.settleAdsSettings
import app.onboarding.settleMainScreenStores
import billing.InAppPurchaseManager
import com.velrobex.iap.model.IapCachedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.android.billingclient.api.BillingClient
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import monetization.PremiumManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import testsupport.findText
import testsupport.pumpUntil

/**
 * The subscription screen (route "subscriptions", AppNavGraph id.a_2.r), opened from the home menu's Premium entry; its
 * actions run in DispatchingLambda 9 against the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity by lazy {
        Robolectric.buildActivity(Main2Activity::class.java, Intent(app, Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup().get()
    }
    /**
     * A getter, so each read returns the decor view of the activity as it is at that moment.
     */
    private val root get() = activity.window.decorView

    private fun clearPurchaseCache() {
        // Saves an empty IapCachedResult on the IO dispatcher; pumpUntil keeps the main looper
        // running while waiting and fails after 750 tries of about 20 ms each if the save never
        // completes.
        val cleared = CoroutineScope(Dispatchers.IO).async { InAppPurchaseManager.getInstance(app).billingHelper.cache.save(IapCachedResult()) }
        pumpUntil("the purchase cache cleared") { cleared.isCompleted.takeIf { it } }
    }

    @Before
    fun unpaid() {
        // Called with no products, so the store reports nothing owned.
        BillingClient.setOwnedProductsForTests()
        clearPurchaseCache()
        settleAdsSettings { it.remove(PreferencesKeys.SHOULD_SHOW_ADS_KEY) } // the ads are on
    }

    @After
    fun tearDown() {
        BillingClient.setOwnedProductsForTests()
        clearPurchaseCache()
        settleMainScreenStores()
    }

    private fun click(label: String) {
        var view = pumpUntil("the $label entry") { findText(root, label) }
        // Climbs to the nearest clickable ancestor, because the matched text view may not take
        // clicks itself.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // Idling lets work posted by the click run before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The menu's Premium: the subscription screen with the store's offers. */
    private fun openSubscriptions() {
        click("Premium")
        pumpUntil("the offers") { findText(root, "premium yearly") }
    }

    /**
     * Messages logged under the Analytics tag, in log order.
     */
    private fun analytics() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    /**
     * Waits for an AlertDialog to exist, then returns its message as plain text.
     */
    private fun latestMessage() = shadowOf(pumpUntil("a message") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }).message.toString()

    @Test
    fun premiumOpensTheOffersWithTheirPricesAndFreeTrials() {
        openSubscriptions()

        assertNotNull(findText(root, "Subscribe to remove ads"))
        assertNotNull(findText(root, "premium monthly"))
        assertNotNull(findText(root, "€2.99 / 1 month"))
        assertNotNull(findText(root, "€24.99 / 1 year"))
        assertNull(findText(root, "Language"))
        // Unlike findText, this count also includes hidden views; each of the two offers is
        // expected to show one free-trial line.
        var trials = 0
        fun count(view: View) {
            if (view is android.widget.TextView && view.text.toString() == "Free trial: 7 days") trials++
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { count(view.getChildAt(it)) }
        }
        count(root)
        assertEquals(2, trials)
    }

    /** Subscribe starts the store's purchase flow; the stand-in's user leaves it unpaid, and premium stays off. */
    @Test
    fun subscribeStartsThePurchaseFlowWhichEndsUnpaid() {
        openSubscriptions()

        click("Subscribe")
        // The end of the purchase flow is detected by an analytics message that contains
        // "canceled".
        pumpUntil("the end of the purchase flow") { analytics().firstOrNull { it.contains("canceled") } }

        // The logged list is the failure message, so a missing event shows what was logged
        // instead.
        assertTrue(analytics().toString(), analytics().contains("event Subscribe premium monthly Clicked (In App Purchase)"))
        assertFalse(PremiumManager.getInstance(activity).isPremium())
        assertFalse(activity.androidViewModel.uiState.value.isPremium)
        // A canceled purchase shows no dialog, and the monthly offer stays on screen.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNotNull(findText(root, "€2.99 / 1 month"))
    }

    @Test
    fun manageOpensTheStoresSubscriptionsPage() {
        openSubscriptions()

        click("Manage subscriptions")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The page's address carries the app's own package name as its query.
        assertEquals("https://play.google.com/store/account/subscriptions?package=${activity.packageName}", intent.dataString)
    }

    @Test
    fun restoreFindsNothingAndSaysSo() {
        openSubscriptions()

        click("Restore purchases")

        assertEquals("No purchase was found for this account.", latestMessage())
        assertFalse(activity.androidViewModel.uiState.value.isPremium)
    }

    /** With a subscription the store reports (set by the test), the restore finds it and premium opens. */
    @Test
    fun restoreOfAReportedSubscriptionTurnsPremiumOn() {
        // Making the yearly product owned gives the restore a purchase to find.
        BillingClient.setOwnedProductsForTests("premium_yearly")
        openSubscriptions()
        // the start's own query (the remove-ads product alone) sets premium off when it ends, so it ends first
        pumpUntil("the start's purchase query") { ShadowLog.getLogsForTag("Yuno").firstOrNull { "restore: false" in it.msg } }

        click("Restore purchases")

        assertEquals("Your purchase was restored.", latestMessage())
        // Premium must be on in the activity's view-model state as well as in the dialog text.
        assertTrue(activity.androidViewModel.uiState.value.isPremium)
    }
}
