/*
 * Routes a one-argument call to one of three handlers, picked by the case fixed at construction:
 * cases 0 and 1 move the home year page, and case 9 runs the subscription screen's actions. The
 * receiver held by BoundCallable is cast inside each case, so a case paired with the wrong
 * receiver type fails with ClassCastException. Case 9 reaches billing only through the view
 * model's navigator, cast to Main2Activity. With no navigator, its actions do nothing beyond the
 * trackEvent calls. Purchase and restore both rewrite the shared purchase helper's activity,
 * product and listeners first. They then either start a billing connection and fail at once, or go
 * on with the cached product or history data.
 */
package app.homepage

// subscription: the built piece of DispatchingLambda (pending/src/main/java/app/homepage/DispatchingLambda.kt): the
// subscription screen's actions (case 9) and the year page's scroll and swipe (cases 0, 1; home: HomeViewModel's year
// actions page, its date positions and their labels stand under the names yearActionPageState, years, selectedYear and
// onDateSelected); the file's other cases wait in pending/ with their view models.
import analytics.Analytics
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ui.actions.HomeViewModel
import app.ui.actions.YearActionPageContent
import billing.BillingConnection
import callbacks.PurchaseErrorCallback
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import iap.InAppPurchaseService
import listeners.RestoreAllListener
import main.MainNavigator
import reflection.BoundCallable
import restore.RestoreListener
import subscription.ManageSubscription
import subscription.MoreInfoClick
import subscription.RestoreSubscription
import subscription.Subscribe
import subscription.SubscriptionAction
import subscription.SubscriptionViewModel
import swipe.SwipeDirection
import swipe.SwipeForward
import com.velrobex.yunocalendar.R

// Bound function reference that dispatches to one of several targets, chosen by [case].
class DispatchingLambda(arity: Int, receiver: Any?, jClass: Class<*>, name: String, desc: String, flags: Int, val case: Int) :
    BoundCallable(arity, flags, jClass, receiver, name, desc), (Any?) -> Any {
    override fun invoke(p0: Any?): Any {

        // The argument's type depends on the case: a page index for 0, a SwipeDirection for 1 and
        // a SubscriptionAction for 9; any other case throws IllegalStateException.
        when (case) {
            0 -> {
                // The argument is a page index into the content state's years, and getOrNull turns
                // an out-of-range index into no selection: with years [2023, 2024, 2025], index 1
                // selects 2024 and index 5 does nothing.
                val select = (p0 as Number).toInt()
                val receiver = receiver as HomeViewModel
                // Any page state other than YearActionPageContent ignores the scroll.
                if (receiver.yearActionPageState.value is YearActionPageContent) {
                    val state = receiver.yearActionPageState.value as YearActionPageContent
                    val newDate = state.years.getOrNull(select)
                    newDate?.let { receiver.onDateSelected(it) }
                }
            }
            1 -> {
                val rtl = p0 as SwipeDirection
                val receiver = receiver as HomeViewModel
                // The guard keeps first() and last() below from throwing NoSuchElementException on
                // an empty year list.
                if (receiver.years.value.isNotEmpty()) {
                    // Only SwipeForward moves to a later year; every other direction moves to an
                    // earlier one.
                    val isRtl = rtl == SwipeForward
                    if (isRtl) {
                        // move to the next date
                        if (receiver.selectedYear.value < receiver.years.value.last()) {
                            // Steps by one year and stops at the ends: with years 2020 to 2025 and
                            // 2023 selected, a forward swipe selects 2024, while at 2025 it does
                            // nothing.
                            receiver.onDateSelected(receiver.selectedYear.value + 1)
                        }
                    } else {
                        // move to the previous date
                        if (receiver.selectedYear.value > receiver.years.value.first()) {
                            // Mirror of the forward case: at 2020, the first year, a backward
                            // swipe does nothing.
                            receiver.onDateSelected(receiver.selectedYear.value - 1)
                        }
                    }
                }
            }
            9 -> {
                val action = p0 as SubscriptionAction
                val viewModel = receiver as SubscriptionViewModel
                when (action) {
                    is Subscribe -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            // Every purchase failure on this path goes to this callback's onError,
                            // including those raised here before any flow starts.
                            val callback = PurchaseErrorCallback(19, action, viewModel)
                            val activity = it as Main2Activity
                            val productId = action.productId
                            val planName = action.planName
                            val offer = action.offer
                            // The click is logged before any billing check, so attempts that fail
                            // below are logged too.
                            Analytics.logEvent(activity, "In App Purchase", "Subscribe $planName Clicked")
                            val helper = InAppPurchaseService.getInstance(activity).getPurchaseHelper()
                            // The helper comes from a shared instance, so this overwrites the
                            // fields an earlier purchase or restore set. Clearing the upgrade,
                            // restore and history listeners leaves only the purchase listener to
                            // hear the result.
                            helper.activity = activity
                            helper.productId = productId
                            helper.purchaseListener = callback
                            helper.upgradeListener = null
                            helper.restoreListener = null
                            helper.historyListener = null
                            // With no billing client yet, a connection is started and both product
                            // maps are dropped. The tap is then reported as failed at once rather
                            // than waiting for the connection, so the user has to tap again.
                            if (BillingConnection.getInstance().client == null) {
                                BillingConnection.getInstance().connect(activity, helper, helper.isFetchingHistory)
                                helper.skuDetailsMap = null
                                helper.productInfoMap = null
                                callback.onError(Throwable(activity.getString(R.string.error_try_again)))
                            } else {
                                // The product-info map takes precedence; the sku-details map is
                                // read only when the product-info map is null.
                                val productInfoMap = helper.productInfoMap
                                if (productInfoMap != null) {
                                    if (productInfoMap.containsKey(productId)) {
                                        val client = BillingConnection.getInstance().client!!
                                        // A product counts as a subscription when its entry
                                        // carries subscription offers; the action's offer is
                                        // passed along with it.
                                        val isSubscription = helper.productInfoMap!![productId]?.subscriptionOffers != null
                                        client.launchSubscriptionFlow(activity, isSubscription, helper.productInfoMap!![productId]!!, offer)
                                    } else {
                                        callback.onError(Throwable("Product not available."))
                                    }
                                } else {
                                    // The sku-details path launches a plain purchase flow and
                                    // takes no offer.
                                    val skuDetailsMap = helper.skuDetailsMap
                                    if (skuDetailsMap != null) {
                                        if (skuDetailsMap.containsKey(productId)) {
                                            val client = BillingConnection.getInstance().client!!
                                            client.launchPurchaseFlow(activity, helper.skuDetailsMap!![productId]!!)
                                        } else {
                                            callback.onError(Throwable("Product not available."))
                                        }
                                    } else {
                                        // Neither map is loaded, so the tap fails with a message
                                        // that the products are still being fetched.
                                        callback.onError(Throwable("Fetching products..."))
                                    }
                                }
                            }
                        }
                    }
                    is ManageSubscription -> {
                        // Tracked before the navigator check, so it is recorded even when the
                        // screen has no navigator.
                        viewModel.trackEvent("Subscriptions Screen", "onManageInAppPurchasesClick")
                        (viewModel.navigator as MainNavigator?)?.let {
                            val activity = it as Main2Activity
                            val sku = action.sku
                            Analytics.logEvent(activity, "In App Purchase", "Manage $sku Clicked")
                            InAppPurchaseService.getInstance(activity).getPurchaseHelper()
                            val packageName = activity.applicationContext.packageName
                            // A null or blank sku opens the store's subscription page for the
                            // whole app package; a named sku is added as the product parameter.
                            val url = if (sku != null && !sku.isBlank()) {
                                String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                                        sku, packageName)
                            } else {
                                String.format("https://play.google.com/store/account/subscriptions?package=%s", packageName)
                            }
                            // When no installed app can handle the view intent, the exception is
                            // only printed and the tap does nothing visible.
                            try {
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    is RestoreSubscription -> {
                        viewModel.trackEvent("Subscriptions Screen", "onRestoreSubscriptionClick")
                        val sku = action.sku
                        // A null sku restores every subscription id of the activity's billing
                        // config through RestoreAllListener; a given sku restores only that
                        // product through RestoreListener.
                        if (sku == null) {
                            (viewModel.navigator as MainNavigator?)?.let {
                                val listener = RestoreAllListener(viewModel, 16)
                                val activity = it as Main2Activity
                                Analytics.logEvent(activity, "In App Purchase", "Restore Subscriptions Clicked")
                                InAppPurchaseService.getInstance(activity).getPurchaseHelper()
                                        .restorePurchases(activity, activity.getBillingConfig().subscriptionIds.toList(), listener, true, true)
                            }
                        } else {
                            (viewModel.navigator as MainNavigator?)?.let {
                                val listener = RestoreListener(viewModel, 6)
                                val activity = it as Main2Activity
                                Analytics.logEvent(activity, "In App Purchase", "Restore $sku Clicked")
                                val helper = InAppPurchaseService.getInstance(activity).getPurchaseHelper()
                                // As with a purchase, the shared helper is rewired first:
                                // restoreRequested marks the request, and only the restore
                                // listener is left set.
                                helper.activity = activity
                                helper.productId = sku
                                helper.restoreRequested = true
                                helper.purchaseListener = null
                                helper.upgradeListener = null
                                helper.restoreListener = listener
                                // Same pattern as the purchase path: start connecting, drop both
                                // product maps and fail the restore at once.
                                if (BillingConnection.getInstance().client == null) {
                                    BillingConnection.getInstance().connect(activity, helper, helper.isFetchingHistory)
                                    helper.skuDetailsMap = null
                                    helper.productInfoMap = null
                                    listener.onFailure(Throwable(activity.getString(R.string.error_try_again)))
                                } else {
                                    // A cached purchase history is restored from directly. Without
                                    // one, a history query is started unless one is already
                                    // running, and in that case the restore fails with a waiting
                                    // message. When the query is started here, the listener is not
                                    // called on this path.
                                    val purchaseHistory = helper.purchaseHistory
                                    if (purchaseHistory != null) {
                                        helper.restorePurchase(sku, purchaseHistory, listener, true)
                                    } else if (!helper.isFetchingHistory) {
                                        val client = BillingConnection.getInstance().client!!
                                        client.queryPurchaseHistory()
                                    } else {
                                        listener.onFailure(Throwable("Getting user purchase history..."))
                                    }
                                }
                            }
                        }
                    }
                    // Matched by equality, not by type.
                    MoreInfoClick -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            (it as Main2Activity).showSubscriptionInfo()
                        }
                    }
                    else -> {}
                }
            }
            else -> throw IllegalStateException("DispatchingLambda case $case is not built")
        }
        // Every handled case returns Unit, whatever its branch did.
        return Unit
    }
}
