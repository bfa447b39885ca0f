/*
 * Runs one click handler per caseId against the function reference's bound receiver, cast to the
 * holiday, zodiac or home view model that case needs; a receiver of the wrong kind throws
 * ClassCastException. Most cases log the click through CalendarSyncHelper when a navigator is
 * attached, then change the receiver's state flows with compareAndSet loops that retry until no
 * other writer got in between. Cases 7, 20 and 24 read the data manager as CalendarRepository or
 * CalendarRepositoryImpl. Any other caseId throws IllegalStateException; otherwise invoke returns
 * Unit.
 */
package app.calendar.data

import analytics.CalendarSyncHelper
import androidx.lifecycle.viewModelScope
import app.ui.actions.ActionCallback
import billing.BillingConnection as BillingManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import iap.InAppPurchaseService as PurchaseHelper
import kotlinx.coroutines.launch
import ads.consent.Flag as ShowAdsState
import app.ui.actions.HomeViewModel as ActionOwner
import app.holiday.RegionCallback
import app.region.RegionNames
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayScreenTopBarUiState.Success as HolidayUiStateSuccess
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidaySearchBar as HolidayTopBarState
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel as MessageSource
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import message.MessageSource as MessageSourceText
import message.MessageText
import repository.CalendarRepository
import repository.CalendarRepositoryImpl
import zodiac.ZodiacDialogShown as ZodiacDialogState
import zodiac.ZodiacViewModel
import java.util.Calendar
import years.YearHelper
import com.velrobex.yunocalendar.R

/**
 * Bound function reference; [caseId] selects which member of the bound receiver is invoked.
 * (The built piece: the holiday screen's kinds 5-8, the month view's zodiac button, 16, and the settings' remove-ads
 * purchase, 20, and the home's general search, 24, whose year and region filters the search reads from searchState: its
 * other flags (searchVisible, filtersVisible, resultsVisible, premiumEnabled) repeat searchState's and nothing reads
 * them, and the year page's selectedYear is not the search's: they are left out; the other kinds wait in pending/ at
 * ClickAction.kt.)
 */
class ClickAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            // Opens the holiday search bar and keeps whatever search text the top bar already
            // holds.
            5 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onSearchClick", "Holiday Screen") }
                val u = p.topBarState
                // Only a loaded top bar changes; in any other state the click is logged and
                // nothing else happens.
                if (u.value is HolidayUiStateSuccess) {
                    while (true) {
                        val c = u.value
                        val success = c as HolidayUiStateSuccess
                        // If another writer replaced the state between the read and the write, the
                        // loop reads again, so the text kept is the latest one.
                        if (u.compareAndSet(c, HolidayUiStateSuccess(HolidayTopBarState(true, success.topBar.searchText)))) {
                            break
                        }
                    }
                }
            }
            // Closes the search: the bar is hidden with empty text, and the separate searchText
            // flow is emptied too.
            6 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onExitSearchClick", "Holiday Screen") }
                val u = p.topBarState
                if (u.value is HolidayUiStateSuccess) {
                    while (true) {
                        val c = u.value
                        (c as HolidayUiStateSuccess).topBar
                        if (u.compareAndSet(c, HolidayUiStateSuccess(HolidayTopBarState(false, "")))) {
                            break
                        }
                    }
                    // Runs only inside the Success branch, after the top bar is written, so with
                    // an unloaded top bar searchText is left as it is.
                    while (true) {
                        val t2 = p.searchText
                        if (t2.compareAndSet(t2.value, "")) {
                            break
                        }
                    }
                }
            }
            7 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onRegionFilterClick", "Holiday Screen") }
                // The language code is read once and used to name every region in the dialog.
                val ds = (p.dataManager as CalendarRepository).getLanguageCode()
                // Regions become dialog entries in the same order as p.regions; the pick goes to a
                // RegionCallback over the view model built with 3.
                p.navigator?.let { c -> val name = MessageSourceText(R.string.holiday_filter_region) ; val regions = p.regions.value.map { r -> MessageText(RegionNames.displayName(r, ds)) } ; val cb = RegionCallback(p, 3) ; (c as BaseComposeActivity<*>).showListDialog(name, regions, cb) }
            }
            // The month filter uses the same list dialog with p.months as they are and a
            // RegionCallback built with 2.
            8 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onMonthFilterClick", "Holiday Screen") }
                p.navigator?.let { c -> val name = MessageSourceText(R.string.holiday_filter_month) ; val months = p.months ; val cb = RegionCallback(p, 2) ; (c as BaseComposeActivity<*>).showListDialog(name, months, cb) }
            }
            16 -> {
                val p = receiver as ZodiacViewModel
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "Interactive Screen loadZodiac", "Interactive Screen") }
                // Sets zodiacRequested to true first, then sets the dialog state to DISABLED; each
                // loop ends with that value whatever it read.
                while (true) {
                    val s = p.zodiacRequested
                    if (s.compareAndSet(s.value, true)) {
                        break
                    }
                }
                while (true) {
                    val s = p.zodiacDialogState
                    if (s.compareAndSet(s.value, ZodiacDialogState.DISABLED)) {
                        break
                    }
                }
            }
            // Remove ads: with the boolean resource settings_remove_ads_alternate_item on, a
            // purchase starts here; with it off, handleRemoveAds runs in viewModelScope instead.
            20 -> {
                val p = receiver as ActionOwner
                if ((p.dataManager as CalendarRepositoryImpl).context.resources.getBoolean(R.bool.settings_remove_ads_alternate_item)) {
                    // With ads already off, or no navigator attached, the click does nothing.
                    if (p.shouldShowAds() == ShowAdsState.YES) {
                        p.navigator?.let { c ->
                            val cb = ActionCallback(p, 1)
                            val activity = c as Main2Activity
                            CalendarSyncHelper.logEvent(activity, "In App Purchase", "Remove Ads Button Clicked")
                            val productId = activity.getString(R.string.sku_remove_ads_id)
                            // The helper from getInstance is set up for this product with cb as
                            // its purchase listener, and its upgrade, restore and history
                            // listeners are set to null.
                            val request = PurchaseHelper.getInstance(activity).getPurchaseHelper()
                            request.activity = activity
                            request.productId = productId
                            request.purchaseListener = cb
                            request.upgradeListener = null
                            request.restoreListener = null
                            request.historyListener = null
                            // No billing client yet: connect is started, both product maps are set
                            // to null, and cb fails at once with the error_try_again text.
                            if (BillingManager.getInstance().client == null) {
                                BillingManager.getInstance().connect(activity, request, request.isFetchingHistory)
                                request.skuDetailsMap = null
                                request.productInfoMap = null
                                val message = activity.getString(R.string.error_try_again)
                                cb.onFailure(Throwable(message))
                            } else {
                                // productInfoMap is used whenever it is present, even when
                                // skuDetailsMap is too; a missing product fails with "Product not
                                // available.".
                                val productDetailsMap = request.productInfoMap
                                if (productDetailsMap != null) {
                                    if (productDetailsMap.containsKey(productId)) {
                                        val client = BillingManager.getInstance().client!!
                                        val product = request.productInfoMap!![productId]
                                        // A product with subscription offers launches as a
                                        // subscription; one whose subscriptionOffers is null
                                        // launches with false.
                                        val isSubscription = product?.subscriptionOffers != null
                                        client.launchSubscriptionFlow(activity, isSubscription, request.productInfoMap!![productId]!!, null)
                                    } else {
                                        cb.onFailure(Throwable("Product not available."))
                                    }
                                } else {
                                    val skuDetailsMap = request.skuDetailsMap
                                    if (skuDetailsMap != null) {
                                        if (skuDetailsMap.containsKey(productId)) {
                                            val client = BillingManager.getInstance().client!!
                                            client.launchPurchaseFlow(activity, request.skuDetailsMap!![productId]!!)
                                        } else {
                                            cb.onFailure(Throwable("Product not available."))
                                        }
                                    } else {
                                        // Neither map is loaded yet, so the failure says products
                                        // are still being fetched.
                                        cb.onFailure(Throwable("Fetching products..."))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    p.viewModelScope.launch {
                        p.handleRemoveAds()
                    }
                }
            }
            // General search: selects a year and the stored region, shows the search bar and both
            // filters, marks the search active, then sets the premium flags.
            24 -> {
                val p = receiver as ActionOwner
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onGeneralSearchClick", "Home Screen") }
                val sl = p.yearItems
                val repo = p.dataManager as CalendarRepositoryImpl
                // yearItems is filled only while empty, each available year paired with its own
                // number as the label; later clicks reuse the list.
                if (sl.isEmpty()) {
                    val years = YearHelper.getAllAvailableYears(repo.context)
                    sl.clear()
                    years.forEachIndexed { _, y ->
                        val year = y
                        repo.getLanguageCode()
                        sl.add(Pair(year, year.toString()))
                    }
                }
                // The loop stops at the first entry equal to the current year, or else at the last
                // entry. With four entries and the current year third, index 2 is chosen; with the
                // current year not listed, index 3 is.
                val f = Calendar.getInstance().get(Calendar.YEAR)
                // With an empty list the loop does not run, and the selected year and region stay
                // as they were.
                for (i in 0 until sl.size) {
                    if (i == sl.size - 1 || sl[i].first == f) {
                        while (true) {
                            val c = p.searchState
                            val current = c.value
                            if (c.compareAndSet(current, current.copy(selectedYear = sl[i].first, selectedYearLabel = sl[i].second, selectedRegion = repo.getSelectedRegion()))) {
                                break
                            }
                        }
                        break
                    }
                }
                // Written after the selection and as its own copy, so the year chosen above is
                // kept.
                while (true) {
                    val c = p.searchState
                    val current = c.value
                    if (c.compareAndSet(current, current.copy(showSearchBar = true, showYearFilter = true, showRegionFilter = true))) {
                        break
                    }
                }
                // searchActive is a flow of its own, set to true whatever it held.
                while (true) {
                    val s = p.searchActive
                    if (s.compareAndSet(s.value, true)) {
                        break
                    }
                }
                // checkPremium's single answer sets both premium flags to the same value, written
                // last.
                val e = repo.premiumChecker.checkPremium()
                while (true) {
                    val c = p.searchState
                    val current = c.value
                    if (c.compareAndSet(current, current.copy(premiumFilterEnabled = e, premiumSearchEnabled = e))) {
                        break
                    }
                }
            }
            else -> throw IllegalStateException("kind $caseId waits in pending/ (ClickAction.kt)")
        }
        return Unit
    }
}
