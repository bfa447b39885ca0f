/*
 * Acts as one callable click handler that picks its behaviour from caseId and casts the bound
 * receiver to the type that case needs. A caseId paired with a receiver of the wrong type throws
 * ClassCastException on the first cast. Most branches follow one path: if the receiver's navigator
 * is present, they cast it to the activity type, log the screen action through CalendarSyncHelper,
 * and then open a dialog, picker or activity. Other branches write the receiver's shared state
 * holders through compare-and-set retry loops. Only cases 2 and 4 return a value; every other case
 * yields Unit.
 */
package app.calendar.data

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.lifecycle.viewModelScope
import app.ads.ShowAdsState
import app.billing.BillingAction
import app.billing.BillingManager
import app.calendar.sync.CalendarSyncHelper
import app.data.CalendarRepository
import app.holiday.HolidayTopBarState
import app.holiday.HolidayUiStateSuccess
import app.holiday.MessageSource
import app.holiday.RegionCallback
import app.interactive.InteractiveViewModel
import app.interactive.PagerSuccess
import app.interactive.model.ClosedPanel
import app.interactive.model.ZodiacDialogState
import app.launcher.ActivityLauncher
import app.purchase.PurchaseHelper
import app.region.RegionNames
import app.text.MessageSourceText
import app.text.MessageText
import app.theme.ThemeColors
import app.time.DateTimeUtils
import app.ui.actions.ActionCallback
import app.ui.actions.ActionOwner
import app.ui.actions.ActivityDialogAction
import app.ui.actions.ConsumeCallback
import app.ui.actions.Handler
import app.ui.actions.MainActions
import app.ui.actions.MainActivityAction
import app.ui.delegate.ActionDelegate
import app.ui.dialog.BaseScreenHostDialog
import app.ui.listener.PasswordClickListener
import app.util.YearUtils
import app.zodiac.ZodiacViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference; [caseId] selects which member of the bound receiver is invoked.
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
    /**
     * A caseId outside 0..28, including a negative one, falls to the else branch, which expects an
     * ActionOwner receiver. The receiver is read from the bound function reference on each call.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Cases 0 and 1 differ only in the code passed to MainActivityAction (2 here, 1
            // below). With a null navigator the call does nothing, and a navigator that is not a
            // Main2Activity throws.
            0 -> {
                (receiver as HomeScreenStateBridge).navigator?.let { f ->
                    val activity = f as Main2Activity
                    ActivityLauncher.launch(activity, MainActivityAction(activity, 2))
                }
            }
            1 -> {
                (receiver as HomeScreenStateBridge).navigator?.let { f ->
                    val activity = f as Main2Activity
                    ActivityLauncher.launch(activity, MainActivityAction(activity, 1))
                }
            }
            2 -> {
                // On API 30 and above the view is first marked important for content capture. The
                // result is a compat wrapper of its capture session on API 29 and above. It is
                // null on older devices or when the view has no session.
                val t = receiver as View
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    t.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
                }
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    t.contentCaptureSession?.let { s -> ContentCaptureSessionCompat.toContentCaptureSessionCompat(s, t) }
                } else {
                    null
                }
            }
            3 -> {
                // isFocused covers the view itself and hasFocus also covers a focused descendant,
                // so focus is cleared in either case and left alone otherwise.
                val t = receiver as AndroidComposeView
                if (t.isFocused || t.hasFocus()) {
                    t.clearFocus()
                }
            }
            4 -> {
                // Besides case 2, this is the only branch whose result reaches the caller instead
                // of Unit.
                return (receiver as AndroidComposeView).B()
            }
            5 -> {
                // Turns on holiday search mode, but only while the top bar state holds a success
                // value; otherwise only the log call runs.
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onSearchClick", "Holiday Screen") }
                val u = p.topBarState
                if (u.value is HolidayUiStateSuccess) {
                    while (true) {
                        val c = u.value
                        val success = c as HolidayUiStateSuccess
                        // The retry loop re-reads the state each pass, so the search text kept
                        // from the current value is the latest one when the swap succeeds.
                        if (u.compareAndSet(c, HolidayUiStateSuccess(HolidayTopBarState(true, success.topBar.searchText)))) {
                            break
                        }
                    }
                }
            }
            6 -> {
                // Leaves holiday search mode. The top bar is replaced with search off and empty
                // text, and then the separate searchText holder is emptied. Both steps are skipped
                // unless the state is a success value.
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onExitSearchClick", "Holiday Screen") }
                val u = p.topBarState
                if (u.value is HolidayUiStateSuccess) {
                    while (true) {
                        val c = u.value
                        (c as HolidayUiStateSuccess).topBar
                        if (u.compareAndSet(c, HolidayUiStateSuccess(HolidayTopBarState(false, "")))) {
                            break
                        }
                    }
                    // Without this second reset the query text would keep its old value even
                    // though the top bar shows an empty search.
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
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onRegionFilterClick", "Holiday Screen") }
                // The language code is fetched once and used for every region's display name.
                val ds = (p.dataManager as CalendarRepository).getLanguageCode()
                // Options are mapped in the same order as regions, so a picked index lines up with
                // the regions list. RegionCallback with code 3 is handed to the picker as its
                // callback.
                p.navigator?.let { c -> val name = MessageSourceText(2131953297) ; val regions = p.regions.value.map { r -> MessageText(RegionNames.displayName(r, ds)) } ; val cb = RegionCallback(p, 3) ; (c as BaseComposeActivity).showOptionsPicker(name, regions, cb) }
            }
            8 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onMonthFilterClick", "Holiday Screen") }
                // Uses the same picker pattern as the region filter, but the receiver's months
                // list is passed unchanged and RegionCallback gets code 2.
                p.navigator?.let { c -> val name = MessageSourceText(2131953296) ; val months = p.months ; val cb = RegionCallback(p, 2) ; (c as BaseComposeActivity).showOptionsPicker(name, months, cb) }
            }
            // The whole action is handed to the delegate's perform.
            9 -> {
                (receiver as ActionDelegate).let { d -> d.perform() }
            }
            // Cases 14 and 15 below repeat cases 10 and 11 exactly.
            10 -> {
                (receiver as InteractiveViewModel).onPreviousClick()
            }
            11 -> {
                (receiver as InteractiveViewModel).onNextClick()
            }
            12 -> {
                // Opens the interactive screen's general search. The search becomes visible on
                // every click, but year options, premium flags and the preselected year are set
                // only when yearOptions is still empty.
                val p = receiver as InteractiveViewModel
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onGeneralSearchClick", "Interactive Screen") }
                p.searchVisible.j(true)
                val sl = p.yearOptions
                // If the options were filled on an earlier click, the earlier selection and
                // premium flags are kept as they are.
                if (sl.isEmpty()) {
                    val repo = p.dataManager as CalendarRepository
                    val years = YearUtils.getYears(repo.context)
                    sl.clear()
                    // The !! operators throw if getYears returns null or contains a null entry.
                    // Each year y becomes the pair (y, y.toString()), so the label is the plain
                    // decimal year.
                    years!!.forEachIndexed { _, y ->
                        val year = y!!
                        repo.getLanguageCode()
                        sl.add(Pair(year, year.toString()))
                    }
                    // Premium counts only when isPremium holds exactly true, so a null or false
                    // value disables both premium flags.
                    val e = repo.isPremium.value == true
                    while (true) {
                        val c = p.searchState
                        val current = c.value
                        if (c.compareAndSet(current, current.copy(premiumFilterEnabled = e, premiumSearchEnabled = e))) {
                            break
                        }
                    }
                    while (true) {
                        val s = p.premiumEnabled
                        if (s.compareAndSet(s.value, e)) {
                            break
                        }
                    }
                    // The year to preselect is the pager page's year while the pager is in a
                    // success state, and the current year otherwise.
                    val f: Int
                    val t = p.pagerUiState
                    if (t.value is PagerSuccess) {
                        f = (t.value as PagerSuccess).page.date.year
                    } else {
                        f = DateTimeUtils.now(Ni.w_2.Companion).a.year
                    }
                    // The first option whose year equals f is chosen. If none matches, the last
                    // option is chosen because index size-1 always passes. For example, with
                    // options for years A, B and C and f not among them, C is selected. With an
                    // empty list nothing is selected.
                    for (i in 0 until sl.size) {
                        if (i != sl.size - 1 && sl[i].first != f) {
                            continue
                        }
                        while (true) {
                            val c = p.searchState
                            val current = c.value
                            // The selected region is read from the repository at the moment of
                            // selection and stored with the year and its label.
                            if (c.compareAndSet(current, current.copy(selectedYear = sl[i].first, selectedYearLabel = sl[i].second, selectedRegion = repo.getSelectedRegion()))) {
                                break
                            }
                        }
                        while (true) {
                            // selectedYear mirrors the chosen year outside searchState, so both
                            // holders must be set together.
                            val s = p.selectedYear
                            if (s.compareAndSet(s.value, sl[i].first)) {
                                break
                            }
                        }
                        // The break stops after the first accepted option, so exactly one year is
                        // applied.
                        break
                    }
                }
            }
            13 -> {
                (receiver as InteractiveViewModel).onTodayClick()
            }
            14 -> {
                (receiver as InteractiveViewModel).onPreviousClick()
            }
            15 -> {
                (receiver as InteractiveViewModel).onNextClick()
            }
            16 -> {
                // Sets zodiacRequested to true first and then sets the dialog state to DISABLED.
                // Each write retries until its compare-and-set succeeds.
                val p = receiver as ZodiacViewModel
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "Interactive Screen loadZodiac", "Interactive Screen") }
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
            17 -> {
                // Replaces the panel state with ClosedPanel, whatever it held before.
                val p = receiver as ZodiacViewModel
                while (true) {
                    val s = p.panelState
                    if (s.compareAndSet(s.value, ClosedPanel)) {
                        break
                    }
                }
            }
            18 -> {
                // After logging, the long weekend index is reset to 0.
                val p = receiver as ZodiacViewModel
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onCloseLongWeekendToShowRegionPicker", "Interactive Screen") }
                while (true) {
                    val t2 = p.longWeekendIndex
                    if (t2.compareAndSet(t2.value, 0)) {
                        break
                    }
                }
            }
            // Does nothing when there is no navigator. Otherwise it opens subscriptions on the
            // Main2Activity.
            19 -> {
                (receiver as ActionOwner).let { p -> p.navigator?.let { c -> (c as Main2Activity).navigateToSubscriptions() } }
            }
            // A boolean resource chooses the path. When it is true, a purchase starts only if
            // shouldShowAds reports YES, and otherwise nothing happens. When it is false,
            // handleRemoveAds runs in a coroutine.
            20 -> {
                val p = receiver as ActionOwner
                if ((p.dataManager as CalendarRepository).context.resources.getBoolean(2131034143)) {
                    if (p.shouldShowAds() == ShowAdsState.YES) {
                        p.navigator?.let { c ->
                            val cb = ActionCallback(p, 1)
                            val activity = c as Main2Activity
                            CalendarSyncHelper.logEvent(activity, "In App Purchase", "Remove Ads Button Clicked")
                            val productId = activity.getString(2131953348)
                            // The request gets the activity, the product id from a string resource
                            // and cb as its listener, and its purchase, cancel and pending
                            // callbacks are cleared.
                            val request = PurchaseHelper.getInstance(activity).createRequest()
                            request.activity = activity
                            request.productId = productId
                            request.listener = cb
                            request.purchaseCallback = null
                            request.cancelCallback = null
                            request.pendingCallback = null
                            // Without a billing client, this click only starts connecting, clears
                            // the cached detail maps and reports failure at once with a resource
                            // message. No purchase flow is launched on this path.
                            if (BillingManager.getInstance().client == null) {
                                BillingManager.getInstance().connect(activity, request, request.productType)
                                request.skuDetailsMap = null
                                request.ownedPurchases = null
                                val message = activity.getString(2131952002)
                                cb.onFailure(Throwable(message))
                            } else {
                                // The product details map is checked before the sku map. A missing
                                // product id gives "Product not available.", and when both maps
                                // are null the failure is "Fetching products...".
                                val productDetailsMap = request.productDetailsMap
                                if (productDetailsMap != null) {
                                    if (productDetailsMap.containsKey(productId)) {
                                        val client = BillingManager.getInstance().client!!
                                        val product = request.productDetailsMap!![productId]
                                        // The product is treated as a subscription when its
                                        // subscriptionOffers is non-null.
                                        val isSubscription = product?.subscriptionOffers != null
                                        client.launchPurchaseFlow(activity, isSubscription, request.productDetailsMap!![productId]!!, null)
                                    } else {
                                        cb.onFailure(Throwable("Product not available."))
                                    }
                                } else {
                                    val skuDetailsMap = request.skuDetailsMap
                                    if (skuDetailsMap != null) {
                                        if (skuDetailsMap.containsKey(productId)) {
                                            val client = BillingManager.getInstance().client!!
                                            client.launchSkuPurchaseFlow(activity, request.skuDetailsMap!![productId]!!)
                                        } else {
                                            cb.onFailure(Throwable("Product not available."))
                                        }
                                    } else {
                                        cb.onFailure(Throwable("Fetching products..."))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // viewModelScope ties the coroutine to the view model, so it is cancelled if
                    // the view model is cleared.
                    p.viewModelScope.launch {
                        p.handleRemoveAds()
                    }
                }
            }
            21 -> {
                val p = receiver as ActionOwner
                // Offers consuming the remove-ads purchase through a password dialog. If the home
                // view model still reports ads as YES, only a message stating that is shown.
                p.navigator?.let { c ->
                    val cb = ConsumeCallback(p)
                    val activity = c as Main2Activity
                    if (activity.homeViewModel.shouldShowAds() == ShowAdsState.YES) {
                        MaterialAlertDialogBuilder(activity).setMessage("Current ShouldShowAds: YES").create().show()
                    } else {
                        val consumeAction = BillingAction(8, activity, cb)
                        val confirmText = activity.getString(2131952969)
                        val view = View.inflate(activity, 2131558793, null)
                        // The input comes from the inflated layout and is reset to an empty value
                        // with a "Password" hint. PasswordClickListener gets this same view, so it
                        // can read what was typed before running the consume action.
                        val input: TextView = view.findViewById<EditText>(2131362229)
                        input.hint = "Password"
                        input.text = ""
                        input.inputType = 3
                        val dialog = MaterialAlertDialogBuilder(activity)
                            .setTitle("Consume Remove Ads")
                            .setMessage("For testing purpose only.")
                            .setView(view)
                            .setCancelable(false)
                            .setPositiveButton(confirmText, PasswordClickListener(consumeAction, view))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                        // getButton returns the buttons only after the dialog is shown, so the
                        // buttons are tinted with the accent colour after show().
                        val color = ThemeColors.getAccentColor(activity)
                        dialog.getButton(-1).setTextColor(color)
                        dialog.getButton(-2).setTextColor(color)
                    }
                }
            }
            22 -> {
                // A boolean resource decides whether a confirm dialog comes first. When it is
                // false, onPromptConfirmed runs at once without asking.
                val p = receiver as ActionOwner
                if ((p.dataManager as CalendarRepository).context.resources.getBoolean(2131034124)) {
                    // The confirm result goes to Handler with code 20, and dismissal goes to
                    // MainActions.promptDismissed.
                    p.navigator?.let { c -> val t = MessageSourceText(2131953329) ; val b = MessageSourceText(2131953328) ; val pb = MessageSourceText(2131953257) ; val n = MessageSourceText(android.R.string.cancel) ; val cb = Handler(p, 20) ; BaseScreenHostDialog.showConfirmDialog(c, t, b, pb, n, cb, MainActions.promptDismissed)
                    }
                } else {
                    p.onPromptConfirmed()
                }
            }
            // Nothing happens without a navigator. Otherwise it asks Main2Activity for a
            // subscription, with subscriptionDismissed as the dismiss callback.
            23 -> {
                (receiver as ActionOwner).let { p -> p.navigator?.let { c -> val cb = MainActions.subscriptionDismissed ; (c as Main2Activity).requireSubscription(true, false, 1, 5, cb) } }
            }
            24 -> {
                // Opens the home screen's general search. Unlike case 12, only filling the year
                // list depends on yearOptions being empty. Year selection, search flags and
                // premium flags are applied on every click.
                val p = receiver as ActionOwner
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onGeneralSearchClick", "Home Screen") }
                p.searchVisible.j(true)
                val sl = p.yearOptions
                val repo = p.dataManager as CalendarRepository
                if (sl.isEmpty()) {
                    val years = YearUtils.getYears(repo.context)
                    sl.clear()
                    years!!.forEachIndexed { _, y ->
                        val year = y!!
                        repo.getLanguageCode()
                        sl.add(Pair(year, year.toString()))
                    }
                }
                // Always preselects the current year, falling back to the last option as in case
                // 12.
                val f = DateTimeUtils.now(Ni.w_2.Companion).a.year
                for (i in 0 until sl.size) {
                    if (i == sl.size - 1 || sl[i].first == f) {
                        while (true) {
                            val c = p.searchState
                            val current = c.value
                            if (c.compareAndSet(current, current.copy(selectedYear = sl[i].first, selectedYearLabel = sl[i].second, selectedRegion = repo.getSelectedRegion()))) {
                                break
                            }
                        }
                        while (true) {
                            val s = p.selectedYear
                            if (s.compareAndSet(s.value, sl[i].first)) {
                                break
                            }
                        }
                        break
                    }
                }
                // searchState gets the search bar and both filters enabled, and the three separate
                // holders below are then each set to true.
                while (true) {
                    val c = p.searchState
                    val current = c.value
                    if (c.compareAndSet(current, current.copy(showSearchBar = true, showYearFilter = true, showRegionFilter = true))) {
                        break
                    }
                }
                while (true) {
                    val s = p.searchActive
                    if (s.compareAndSet(s.value, true)) {
                        break
                    }
                }
                while (true) {
                    val s = p.filtersVisible
                    if (s.compareAndSet(s.value, true)) {
                        break
                    }
                }
                while (true) {
                    val s = p.resultsVisible
                    if (s.compareAndSet(s.value, true)) {
                        break
                    }
                }
                // Premium status is read again on every click, so a change in purchase state shows
                // up the next time search opens.
                val e = repo.isPremium.value == true
                while (true) {
                    val c = p.searchState
                    val current = c.value
                    if (c.compareAndSet(current, current.copy(premiumFilterEnabled = e, premiumSearchEnabled = e))) {
                        break
                    }
                }
                while (true) {
                    val s = p.premiumEnabled
                    if (s.compareAndSet(s.value, e)) {
                        break
                    }
                }
            }
            // Opens the print banner URL on Main2Activity when a navigator is present.
            25 -> {
                (receiver as ActionOwner).let { p -> p.navigator?.let { c -> (c as Main2Activity).openPrintBannerUrl() } }
            }
            // Logs the click and then shows a message dialog with OK and cancel buttons.
            // ActivityDialogAction with code 7 is its positive handler, and it has no dismiss
            // callback.
            26 -> {
                val p = receiver as ActionOwner
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onDiscoverInfoClick", "Home Screen") }
                p.navigator?.let { c -> val activity = c as Main2Activity ; val t = MessageSourceText(2131951958) ; val b = MessageSourceText(2131951966) ; val pb = MessageSourceText(android.R.string.ok) ; val n = MessageSourceText(android.R.string.cancel) ; val ph = ActivityDialogAction(activity, 7) ; activity.showMessageDialog(t, null, b, pb, n, ph, null, false)
                }
            }
            // Opens DiscoverySearchActivity. overridePendingTransition(0, 0) is called before
            // startActivity, along with an extra intent flag.
            27 -> {
                val p = receiver as ActionOwner
                p.navigator?.let { c -> CalendarSyncHelper.logScreenAction(c as BaseComposeActivity, "onDiscoverSearchClick", "Home Screen") }
                p.navigator?.let { c -> val activity = c as Main2Activity ; val intent = Intent(activity, DiscoverySearchActivity::class.java) ; intent.addFlags(65536) ; activity.overridePendingTransition(0, 0) ; activity.startActivity(intent) }
            }
            // Delegates to refreshData on the receiver.
            28 -> {
                (receiver as ActionOwner).refreshData()
            }
            else -> {
                // Shows a confirm dialog whose title and body are both formatted with the same
                // string from the receiver. Confirmation goes to Handler with code 13, and
                // dismissal goes to infoDialogDismissed.
                val p = receiver as ActionOwner
                p.navigator?.let { c -> val t = MessageSourceText(2131952385, p.getString(2131953152)) ; val b = MessageSourceText(2131952384, p.getString(2131953152)) ; val pb = MessageSourceText(2131951880) ; val n = MessageSourceText(android.R.string.cancel) ; val cb = Handler(p, 13) ; val pt = MainActions.infoDialogDismissed ; BaseScreenHostDialog.showConfirmDialog(c, t, b, pb, n, cb, pt)
                }
            }
        }
        // Every case except 2 and 4 reaches this line.
        return Unit
    }
}
