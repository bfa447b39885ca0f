/*
 * Runs Main2Activity as if opened from the splash screen and walks the Settings widget entries by
 * their visible text, with pin requests allowed on the shadow AppWidgetManager. Every test starts
 * and ends unpaid: no owned store products, an empty cached purchase result and no free-trial
 * expiry, because those stores outlive a single test. Outcomes are read from the widget ids
 * AppWidgetManager holds per receiver, the texts on screen and the trial expiry the repository
 * reports.
 */
package app.calendar.data

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.calendar.settings.DataStoreDelegates
import app.calendar.sync.AppDataManager
import billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.widget.calendarcelldetail.CalendarCellDetailWidgetReceiver
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import monthlywidget.FREE_TRIAL_EXPIRY
import org.junit.After
import org.junit.Assert.assertEquals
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
import testsupport.findText
import testsupport.pumpUntil

/**
 * Settings' widget items open the day and month widget settings screens, whose buttons run the screens' events
 * (WidgetEventLambda 1 and 2): the widgets are pinned through AppWidgetManager; the month widget stays locked for an
 * unpaid user.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetSettingsScreensTest {
    /**
     * This runs during construction, before the lazy activity is built, so the app starts with
     * nothing purchased.
     */
    init {
        unpaid()
    }

    private val activity by lazy {
        Robolectric.buildActivity(Main2Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup().get()
            .also { shadowOf(AppWidgetManager.getInstance(it)).setRequestPinAppWidgetSupported(true) }
    }
    private val root get() = activity.window.decorView
    private val manager get() = activity.getViewModel().dataManager as AppDataManager
    private val appWidgetManager get() = AppWidgetManager.getInstance(activity)
    private val locked get() = activity.getString(R.string.widget_locked_message)

    /**
     * The found view may be a plain text view, so parents are climbed until one takes clicks.
     * Idling afterwards lets the click's navigation or dialog happen before the next lookup.
     */
    private fun click(label: String) {
        var view = pumpUntil("the $label entry") { findText(root, label) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** No subscription and no rewarded-ads trial (their stores live as long as the test process). */
    @Suppress("UNCHECKED_CAST")
    private fun unpaid() {
        BillingClient.setOwnedProductsForTests()
        val app = RuntimeEnvironment.getApplication()
        // The cache save and the DataStore edit run on IO. The main looper keeps being pumped
        // while waiting for the deferred, instead of being blocked.
        val cleared = CoroutineScope(Dispatchers.IO).async {
            InAppPurchaseManager.getInstance(app).billingHelper.cache.save(IapCachedResult())
            (DataStoreDelegates.userDataDelegate.getValue(app) as DataStore<Preferences>).edit { it.remove(FREE_TRIAL_EXPIRY) }
        }
        pumpUntil("the purchases and the trial cleared") { cleared.isCompleted.takeIf { it } }
    }

    @After
    fun tearDown() = unpaid()

    /**
     * Counts widget ids bound to the receiver's component; 0 means none was pinned.
     */
    private fun pinned(receiver: Class<*>) = appWidgetManager.getAppWidgetIds(ComponentName(activity, receiver)).size

    @Test
    fun dayWidgetItemThenAddWidgetPinsTheDayWidget() {
        click("Settings")
        click("Add the day widget")
        click("Add widget")

        assertEquals(1, pinned(CalendarCellDetailWidgetReceiver::class.java))
    }

    @Test
    fun monthWidgetStaysLockedForAnUnpaidUserAndTheRewardedAdGrantsNothing() {
        // A seven-day rewarded-ad grant is configured. Even so, after two ads the lock message
        // stays, the trial expiry is 0 and no month widget is pinned.
        manager.calendarMonthWidgetRewardedAds.setCalendarMonthWidgetRewardInDays(7)
        click("Settings")
        click("Add the month widget")
        pumpUntil("the locked message") { findText(root, locked) }
        assertNull(findText(root, "Add widget"))

        click("Watch an ad")
        click("Watch an ad")

        assertNotNull(findText(root, locked))
        assertEquals(0L, runBlocking { manager.calendarRegionRepository.getMonthWidgetFreeTrialExpiry() })
        assertEquals(0, pinned(CalendarMonthWidgetReceiver::class.java))
    }

    @Test
    fun lockedMonthWidgetsSubscribeGoesToTheSubscriptions() {
        click("Settings")
        click("Add the month widget")
        pumpUntil("the locked message") { findText(root, locked) }

        // the subscriptions screen is another area's: reached, or asked for while its route isn't registered
        val failure = runCatching { click("Subscribe") }.exceptionOrNull()
        // If the click throws, its message is taken as the route. Otherwise the current back stack
        // entry's route is read.
        val route = failure?.message ?: activity.navControllerNavigator.navController!!.currentBackStackEntry!!.destinationRoute
        assertTrue(route, route.contains("subscriptions"))
    }

    @Test
    fun subscribedUsersMonthWidgetIsPinnedAfterThePerformanceWarning() {
        // subscribed in the store before the app starts: the start's purchase queries (the remove-ads one too) keep it cached
        BillingClient.setOwnedProductsForTests("premium_monthly")
        // The cached result marks premium_monthly as owned as well.
        runBlocking { InAppPurchaseManager.getInstance(RuntimeEnvironment.getApplication()).billingHelper.cache.save(IapCachedResult(mapOf("premium_monthly" to true))) }
        click("Settings")
        click("Add the month widget")
        click("Add widget")

        // The first Add widget only shows a warning titled with ad_close_permanently and pins
        // nothing. Its positive button then pins exactly one month widget.
        val warning = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.ad_close_permanently), shadowOf(warning).title.toString())
        assertEquals(0, pinned(CalendarMonthWidgetReceiver::class.java))
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, pinned(CalendarMonthWidgetReceiver::class.java))
    }
}
