/*
 * Drives the main screen under Robolectric into the settings screen and checks its two purchase
 * items against a test billing client that owns no products. Before each test the owned products
 * are reset, the purchase cache is overwritten with an empty result on an IO coroutine, and the
 * ads flag is removed. After each test the billing client and the main screen's stores are reset
 * again. Both tests poll with pumpUntil, whose block returns null until the awaited log line,
 * cache state, view or dialog is there, and then hands that value back.
 */
package mainscreen

import ads.consent.PreferencesKeys
import android.content.Intent
import app.onboarding.settleAdsSettings
import app.onboarding.settleMainScreenStores
import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The settings screen's purchase items, opened from the home page: Remove ads buys the remove-ads product (ClickAction 20)
 * and the unpaid store's user leaves the flow; Restore purchase finds nothing to restore.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRestorePurchaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the manager's current billing helper rather than one captured
     * when the test instance was built.
     */
    private val helper get() = InAppPurchaseManager.getInstance(app).billingHelper

    @Before
    fun unpaid() {
        // With no arguments the test billing client is left owning nothing, which is the unpaid
        // state the restore test expects to find.
        BillingClient.setOwnedProductsForTests()
        // The save runs on an IO coroutine, and the test waits on the Deferred instead of blocking
        // the thread here.
        val cleared = CoroutineScope(Dispatchers.IO).async { helper.cache.save(IapCachedResult()) }
        // takeIf turns isCompleted into true or null, so the wait ends only once the save has
        // finished.
        pumpUntil("the purchase cache cleared") { cleared.isCompleted.takeIf { it } }
        // Removing the key, rather than writing a value, leaves the ads setting at whatever the
        // app treats as its default.
        settleAdsSettings { it.remove(PreferencesKeys.SHOULD_SHOW_ADS_KEY) } // the ads are on: the restore item shows
    }

    @After
    fun tearDown() {
        BillingClient.setOwnedProductsForTests()
        settleMainScreenStores()
    }

    private fun clickable(root: View, label: String): View {
        var view = pumpUntil("the $label entry") { findText(root, label) }
        // Climbs from the label's text view to its nearest clickable ancestor; a label with no
        // clickable ancestor ends at a null parent and the cast throws.
        while (!view.isClickable) view = view.parent as View
        return view
    }

    private fun click(root: View, label: String) {
        clickable(root, label).performClick()
        // Idling the main looper runs the work the click posted, so the next lookup sees the new
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun restoreFindsNothingAndTheStaleRemoveAdsPurchaseGoes() {
        val removeAds = app.getString(R.string.sku_remove_ads_id)
        val activity = Robolectric.buildActivity(Main2Activity::class.java,
            Intent(app, Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup().get()
        val root = activity.window.decorView
        click(root, "Settings")
        // Found before the waits below, so the tap can follow straight after the stale purchase is
        // written.
        val restore = clickable(root, app.getString(R.string.settings_item_restore_remove_ads))
        // the start's own query ends first, and the entry is tapped as the purchase cached earlier turns the ads off
        pumpUntil("the start's purchase query") { ShadowLog.getLogsForTag("Yuno").firstOrNull { "restore: false" in it.msg } }
        // a remove-ads purchase cached earlier, which the store no longer has
        val cached = CoroutineScope(Dispatchers.IO).async { helper.cache.save(IapCachedResult(mapOf(removeAds to true))) }
        // Same wait as in the setup: the stale entry must be in the cache before the tap, or the
        // restore could run against the empty cache.
        pumpUntil("the stale purchase cached") { cached.isCompleted.takeIf { it } }
        restore.performClick()

        // The wait ends when the cache no longer reports the remove-ads product, meaning the
        // restore's store query replaced the stale entry.
        pumpUntil("the restore's answer") { runBlocking { helper.cache.hasAnyPurchase(listOf(removeAds)) }.takeIf { !it } }
        // The restore must also take premium away from the main view model, not only from the
        // cache.
        assertFalse(activity.viewModel().uiState.value.isPremium)
        val told = pumpUntil("the restore's message") { ShadowAlertDialog.getLatestAlertDialog() }
        // The dialog must show the "none to restore" text, not merely any dialog.
        assertEquals(app.getString(R.string.subscription_restore_none), shadowOf(told).message.toString())
    }

    @Test
    fun removeAdsStartsThePurchaseFlowWhichEndsUnpaidAndTheAdsStay() {
        val removeAds = app.getString(R.string.sku_remove_ads_id)
        val activity = Robolectric.buildActivity(Main2Activity::class.java,
            Intent(app, Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup().get()
        // Waits until the store's product details hold the remove-ads product, so the Remove ads
        // tap has a product to launch.
        pumpUntil("the store's remove-ads product") { helper.productInfoMap?.get(removeAds) }
        val root = activity.window.decorView
        click(root, "Settings")
        click(root, app.getString(R.string.settings_item_remove_ads))

        // The purchase flow's end is read from the log line that onPurchasesUpdated writes when no
        // purchase came back.
        pumpUntil("the end of the purchase flow") { ShadowLog.getLogsForTag("Yuno").firstOrNull { it.msg.startsWith("onPurchasesUpdated: no purchase (1 ") } }
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "event Remove Ads Button Clicked (In App Purchase)" })
        // The launch is checked through its log line, which names the remove-ads product followed
        // by its result.
        assertTrue(ShadowLog.getLogsForTag("Yuno").any { it.msg.startsWith("launchSubscriptionFlow $removeAds: 0") })
        // The flow ending without a purchase must open no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // After the flow nothing is cached as bought, and the next assertion checks that the ads
        // flag is still YES.
        assertFalse(runBlocking { helper.cache.hasAnyPurchase(listOf(removeAds)) })
        assertEquals(ads.consent.Flag.YES, activity.viewModel().shouldShowAds())
    }
}
