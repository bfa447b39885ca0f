/*
 * Routes one UI callback argument to one of several view models or focus nodes, picking the target
 * code by the integer `case` fixed when the callable is built. Each branch casts the bound
 * receiver and the single argument to the types it expects, then updates that receiver's state
 * flows, launches work in its coroutine scope, or drives the hosting activity reached through its
 * navigator. Most branches give back Unit. The two focus branches give back a FocusOutcome that
 * tells the caller whether focus should move normally or stop where it is. A given instance always
 * runs the same branch, so the receiver type and the argument type must match the `case` it was
 * built with.
 */
package app.homepage

import account.AccountEvent
import app.account.coroutines.AccountViewModel
import actions.ConfirmAction
import analytics.Analytics
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import billing.BillingConnection
import birthdays.BirthdayViewModel
import callbacks.PurchaseErrorCallback
import cells.CellDetailViewModel
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import common.CalendarYears
import app.calendar.sync.AppDataManager
import dates.DateKeys
import dialogs.InfoDialog
import focus.FocusInterop
import focus.FocusOutcome
import focus.MoveDirection
import iap.InAppPurchaseService
import interactive.DeleteNotesDialog
import interactive.InteractiveViewModel
import interactive.SaveStep
import interop.ViewFocusNode
import interop.ViewFocusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import listeners.RestoreAllListener
import logging.Logger
import app.ui.actions.HomeViewModel
import main.MainNavigator
import main.YearActionsPageContentUiState
import nodes.NodeOwners
import notes.NotesStatus
import notes.NotesViewModel
import prompts.Prompts
import refer.GuideClick
import refer.ReferFriendAction
import refer.ReferFriendViewModel
import refer.ShareClick
import reflection.BoundCallable
import restore.RestoreListener
import solarterms.SolarTermAction
import solarterms.SolarTermClick
import solarterms.SolarTermsCallback
import solarterms.SolarTermsViewModel
import solarterms.YearOptionClick
import subscription.ManageSubscription
import subscription.MoreInfoClick
import subscription.RestoreSubscription
import subscription.Subscribe
import subscription.SubscriptionAction
import subscription.SubscriptionViewModel
import swipe.SwipeDirection
import swipe.SwipeForward
import text.PlainText
import text.ResourceText
import theme.ThemeUtils

// Bound function reference that dispatches to one of several targets, chosen by [case].
class DispatchingLambda(arity: Int, receiver: Any?, jClass: Class<*>, name: String, desc: String, flags: Int, val case: Int) :
    BoundCallable(arity, flags, jClass, receiver, name, desc), (Any?) -> Any {
    /**
     * Picks the branch by `case`. Every branch casts `receiver` and `p0` without checking first,
     * so a mismatched pairing fails with a ClassCastException rather than being skipped. The
     * navigator-driven branches do nothing on the activity side when the navigator is null.
     */
    override fun invoke(p0: Any?): Any {

        when (case) {
            0 -> {
                // The argument is an index into the loaded list of positions, not a position
                // itself. An index past the end makes getOrNull return null, so nothing is
                // selected.
                val select = (p0 as Number).toInt()
                val receiver = receiver as HomeViewModel
                // Selection works only once the page content has loaded. While the state is
                // loading or failed, the call is ignored.
                if (receiver.yearActionsPageContentUiState.value is YearActionsPageContentUiState.Success) {
                    val state = receiver.yearActionsPageContentUiState.value as YearActionsPageContentUiState.Success
                    val newDate = state.data.positions.getOrNull(select)
                    newDate?.let { receiver.selectDatePosition(it) }
                }
            }
            1 -> {
                val rtl = p0 as SwipeDirection
                val receiver = receiver as HomeViewModel
                // Each label is a pair whose second value is a date position, so the first and
                // last labels bound the allowed range. With no labels there is no range, and the
                // swipe is ignored.
                if (receiver.dateLabels.value.isNotEmpty()) {
                    // Only SwipeForward counts as forward. Any other SwipeDirection value goes to
                    // the previous-date branch.
                    val isRtl = rtl == SwipeForward
                    if (isRtl) {
                        // move to the next date
                        if (receiver.selectedDatePosition.value < receiver.dateLabels.value.last().second) {
                            // The position only moves while it is inside the bounds. With labels
                            // spanning 0 to 6 and position 6 selected, a forward swipe leaves it
                            // at 6.
                            receiver.selectDatePosition(receiver.selectedDatePosition.value + 1)
                        }
                    } else {
                        // move to the previous date
                        if (receiver.selectedDatePosition.value > receiver.dateLabels.value.first().second) {
                            receiver.selectDatePosition(receiver.selectedDatePosition.value - 1)
                        }
                    }
                }
            }
            2 -> {
                val groupName = p0 as String
                val receiver = receiver as NotesViewModel
                // Replaces the group name outright, whatever the previous value was.
                receiver.groupName.update { groupName }
            }
            3 -> {
                val notes = p0 as String
                val receiver = receiver as NotesViewModel
                Logger.log("onSaveNoteClick")

                (receiver.navigator as MainNavigator?)?.let {
                    Analytics.logScreenEvent(it as BaseComposeActivity, "Notes onSaveNoteClick", "Notes Screen")
                }
                // A blank note is ignored apart from the log and analytics above. Nothing is
                // added, edited or cleared.
                if (!notes.isBlank()) {
                    // Points the half-year dropdown at the year of the date the note is being
                    // saved on.
                    receiver.halfYearIndexDropdown = receiver.uiState.value.date.year
                    // A non-null triple means an existing note is being edited. It holds the
                    // original note, its group and its index within that group.
                    val editModeData = receiver.editingNote.value
                    if (editModeData != null) {
                        // It is editing the notes
                        val note = editModeData.first
                        val group = editModeData.second
                        val index = editModeData.third
                        val newDateKey = DateKeys.toDateKey(receiver.uiState.value.date)
                        // Compares the date key of the currently chosen date with the note's
                        // stored key, character by character, to decide whether the note stays on
                        // its date or moves.
                        if (newDateKey.contentEquals(note.dateKey)) {
                            // Edit Mode: Same editing date, only update the note content
                            if (!notes.isBlank() && !note.dateKey.isBlank()) {
                                (receiver.navigator as MainNavigator?)?.let {
                                    (it as BaseComposeActivity).showLoadingDialog()
                                }
                                // Status is set to LOADING before the update coroutine is
                                // launched, so the UI shows loading state before the save starts.
                                receiver._uiState.update { it.copy(status = NotesStatus.LOADING) }
                                receiver.dateKey.update { DateKeys.toDateKey(receiver.uiState.value.date) }
                                (receiver.navigator as MainNavigator?)?.let {
                                    Analytics.logScreenEvent(it as BaseComposeActivity, "Note Screen Edit Note Change Content", "Notes Screen")
                                }
                                // The update runs asynchronously. This method returns before the
                                // note is actually rewritten.
                                receiver.viewModelScope.launch {
                                    receiver.updateNote(note, index, notes, group)
                                }
                            }
                        } else {
                            // Edit Mode: Edit move date
                            Logger.log("onSaveNoteClick: date is changed")
                            (receiver.navigator as MainNavigator?)?.let {
                                Analytics.logScreenEvent(it as BaseComposeActivity, "Note Screen Edit Note Change Date", "Notes Screen")
                            }
                            // A date change is handled as add-then-delete. The note is first
                            // created on the new date, then removed from its old group and index.
                            receiver.addNote(notes)
                            receiver.deleteNote(note, group, index)
                        }
                        // Edit mode is cleared after both edit paths, so the next save is treated
                        // as a new note.
                        receiver._editingNote.update { null }
                    } else {
                        // It is adding the notes
                        Logger.log("onSaveNoteClick: not edit mode")
                        (receiver.navigator as MainNavigator?)?.let {
                            Analytics.logScreenEvent(it as BaseComposeActivity, "Note Screen Add Note New", "Notes Screen")
                        }
                        receiver.addNote(notes)
                    }
                }
            }
            4 -> {
                val pos = (p0 as Number).toInt()
                val receiver = receiver as NotesViewModel

                // Passes the raw position straight through, unlike case 5.
                receiver.selectDropdownPosition(pos)
            }
            5 -> {
                val position = (p0 as Number).toInt()
                val receiver = receiver as NotesViewModel
                // Translates a list index into the stored dropdown position value. An out-of-range
                // index yields null and changes nothing.
                val newDropdownPositionValue = receiver.dropdownPositions.value.getOrNull(position)
                newDropdownPositionValue?.let {
                    receiver.selectDropdownPosition(it)
                }
            }
            6 -> {
                val sku = p0 as AccountEvent
                val receiver = receiver as AccountViewModel
                // Forwards the account event unchanged to the account view model.
                receiver.onEvent(sku)
            }
            7 -> {
                val event = p0 as MoveDirection
                val modifierLocal = receiver as ViewFocusNode
                // Case 7 handles focus entering the embedded Android view from the surrounding
                // Compose focus system.
                val embeddedView = ViewFocusUtils.embeddedView(modifierLocal)

                // If the embedded view or one of its children already holds focus, no transfer is
                // needed and focus proceeds normally.
                val focusState = if (!embeddedView.isFocused && !embeddedView.hasFocus()) {
                    val focusOwner = NodeOwners.requireOwner(modifierLocal).focusOwner
                    val hostView = NodeOwners.requireOwner(modifierLocal) as View

                    // Move the focus into the embedded view.
                    val movedFocus = FocusInterop.requestViewFocus(embeddedView, FocusInterop.toViewDirection(event.value),
                            ViewFocusUtils.currentlyFocusedRect(focusOwner, hostView, embeddedView))

                    // CANCEL stops the focus move when the embedded view refused focus. DEFAULT
                    // lets it complete.
                    if (movedFocus) FocusOutcome.DEFAULT else FocusOutcome.CANCEL
                } else {
                    FocusOutcome.DEFAULT
                }
                return focusState
            }
            8 -> {
                val event = p0 as MoveDirection
                val modifierLocal = receiver as ViewFocusNode
                // Case 8 handles focus leaving the embedded view.
                val embeddedView = ViewFocusUtils.embeddedView(modifierLocal)

                // When nothing inside the embedded view is focused, there is nothing to hand back,
                // so focus moves normally.
                val focusState = if (!embeddedView.hasFocus()) {
                    FocusOutcome.DEFAULT
                } else {
                    val focusOwner = NodeOwners.requireOwner(modifierLocal).focusOwner
                    val hostView = NodeOwners.requireOwner(modifierLocal) as View

                    // A plain View has no children to move between, so focus goes straight back to
                    // the host view.
                    if (embeddedView !is ViewGroup) {
                        val movedFocus = hostView.requestFocus()

                        // Throws IllegalStateException when the host view refuses focus.
                        check(movedFocus) { "host view did not take focus" }

                        FocusOutcome.DEFAULT
                    } else {
                        val previouslyFocusedRect = ViewFocusUtils.currentlyFocusedRect(focusOwner, hostView, embeddedView)
                        // A move direction with no View equivalent is treated as moving down.
                        val direction = FocusInterop.toViewDirection(event.value) ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        val focusedChild = modifierLocal.focusedChild

                        // Searches from the focused child when one is known. Otherwise it searches
                        // from the last focused rectangle, in both cases across the whole host
                        // view.
                        val nextFocus = if (focusedChild != null) {
                            focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, direction)
                        } else {
                            focusFinder.findNextFocusFromRect(hostView as ViewGroup, previouslyFocusedRect, direction)
                        }

                        // If the next focus is inside the embedded view, let it take the focus.
                        if (nextFocus != null && ViewFocusUtils.containsDescendant(embeddedView, nextFocus)) {
                            nextFocus.requestFocus(direction, previouslyFocusedRect)
                            FocusOutcome.CANCEL
                        } else {
                            // Otherwise the next target lies outside the embedded view, so the
                            // host takes focus and the outer system carries on with DEFAULT.
                            val movedFocus = hostView.requestFocus()

                            check(movedFocus) { "host view did not take focus" }

                            FocusOutcome.DEFAULT
                        }
                    }
                }
                return focusState
            }
            9 -> {
                val action = p0 as SubscriptionAction
                val viewModel = receiver as SubscriptionViewModel
                when (action) {
                    is Subscribe -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            // This callback receives purchase results and the errors raised below.
                            val callback = PurchaseErrorCallback(19, action, viewModel)
                            val activity = it as Main2Activity
                            val productId = action.productId
                            val planName = action.planName
                            val offer = action.offer
                            Analytics.logEvent(activity, "In App Purchase", "Subscribe $planName Clicked")
                            // The shared purchase helper is reconfigured for this product. The
                            // upgrade, restore and history listeners are cleared so that only the
                            // purchase callback is notified.
                            val helper = InAppPurchaseService.getInstance(activity).getPurchaseHelper()
                            helper.activity = activity
                            helper.productId = productId
                            helper.purchaseListener = callback
                            helper.upgradeListener = null
                            helper.restoreListener = null
                            helper.historyListener = null
                            // With no billing client, a connection is started and both cached
                            // product maps are cleared so that they are loaded again. The user
                            // gets an error now instead of a purchase flow and has to tap again.
                            if (BillingConnection.getInstance().client == null) {
                                BillingConnection.getInstance().connect(activity, helper, helper.isFetchingHistory)
                                helper.skuDetailsMap = null
                                helper.productInfoMap = null
                                callback.onError(Throwable(activity.getString(2131952002)))
                            } else {
                                val productInfoMap = helper.productInfoMap
                                // Product info takes precedence when it has been loaded. The sku
                                // details map is consulted only when product info is null.
                                if (productInfoMap != null) {
                                    if (productInfoMap.containsKey(productId)) {
                                        val client = BillingConnection.getInstance().client!!
                                        // The flow counts as a subscription only when the product
                                        // has subscription offers.
                                        val isSubscription = helper.productInfoMap!![productId]?.subscriptionOffers != null
                                        // The offer carried by the action is passed into the
                                        // subscription flow.
                                        client.launchSubscriptionFlow(activity, isSubscription, helper.productInfoMap!![productId]!!, offer)
                                    } else {
                                        callback.onError(Throwable("Product not available."))
                                    }
                                } else {
                                    val skuDetailsMap = helper.skuDetailsMap
                                    if (skuDetailsMap != null) {
                                        if (skuDetailsMap.containsKey(productId)) {
                                            val client = BillingConnection.getInstance().client!!
                                            client.launchPurchaseFlow(activity, helper.skuDetailsMap!![productId]!!)
                                        } else {
                                            callback.onError(Throwable("Product not available."))
                                        }
                                    } else {
                                        // Neither product map is loaded yet, so the purchase is
                                        // reported as not possible for now.
                                        callback.onError(Throwable("Fetching products..."))
                                    }
                                }
                            }
                        }
                    }
                    is ManageSubscription -> {
                        viewModel.trackEvent("Subscriptions Screen", "onManageInAppPurchasesClick")
                        (viewModel.navigator as MainNavigator?)?.let {
                            val activity = it as Main2Activity
                            val sku = action.sku
                            Analytics.logEvent(activity, "In App Purchase", "Manage $sku Clicked")
                            InAppPurchaseService.getInstance(activity).getPurchaseHelper()
                            val packageName = activity.applicationContext.packageName
                            // A non-blank sku produces a subscriptions-page address for that
                            // product within this app's package. A null or blank sku opens the
                            // page for all of the package's subscriptions.
                            val url = if (sku != null && !sku.isBlank()) {
                                String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                                        sku, packageName)
                            } else {
                                String.format("https://play.google.com/store/account/subscriptions?package=%s", packageName)
                            }
                            // With no app able to view the address, the exception is printed and
                            // the tap does nothing else.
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
                        // A null sku restores every subscription id in the activity's billing
                        // config. Otherwise only the one sku is restored.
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
                                helper.activity = activity
                                helper.productId = sku
                                // Marks the restore as requested and installs only the restore
                                // listener, so purchase and upgrade results are not delivered to
                                // this tap.
                                helper.restoreRequested = true
                                helper.purchaseListener = null
                                helper.upgradeListener = null
                                helper.restoreListener = listener
                                // As with Subscribe, a missing client starts a connection, clears
                                // the cached maps and fails this attempt right away.
                                if (BillingConnection.getInstance().client == null) {
                                    BillingConnection.getInstance().connect(activity, helper, helper.isFetchingHistory)
                                    helper.skuDetailsMap = null
                                    helper.productInfoMap = null
                                    listener.onFailure(Throwable(activity.getString(2131952002)))
                                } else {
                                    val purchaseHistory = helper.purchaseHistory
                                    // A cached purchase history lets the restore run at once.
                                    if (purchaseHistory != null) {
                                        helper.restorePurchase(sku, purchaseHistory, listener, true)
                                    } else if (!helper.isFetchingHistory) {
                                        val client = BillingConnection.getInstance().client!!
                                        client.queryPurchaseHistory()
                                    } else {
                                        // A history fetch is already running, so this attempt
                                        // fails with a message saying so.
                                        listener.onFailure(Throwable("Getting user purchase history..."))
                                    }
                                }
                            }
                        }
                    }
                    // MoreInfoClick is compared as a single object, not type-checked. Any other
                    // subscription action falls through to the empty else.
                    MoreInfoClick -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            (it as Main2Activity).showSubscriptionInfo()
                        }
                    }
                    else -> {}
                }
            }
            10 -> {
                val upgrade = p0 as ReferFriendAction
                val viewModel = receiver as ReferFriendViewModel
                when (upgrade) {
                    // Both guide entries show the same plain info dialog. They differ only in the
                    // first string, and the multiple-account guide is appended to each.
                    GuideClick.REFER -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            val activity = it as Main2Activity
                            val dialog = InfoDialog(activity, null)
                            dialog.dismissOnTouchOutside = true
                            dialog.hideTitle()
                            dialog.hideIcon()
                            dialog.hideCancelButton()
                            // The dialog is set to a max-lines value of -1, has no title, icon,
                            // cancel button, checkbox or close icon, and is closed by touching
                            // outside it.
                            dialog.maxLines = -1
                            dialog.showCheckBox = false
                            dialog.showCloseIcon = false
                            dialog.animateIn = false
                            dialog.setTextStyle(ThemeUtils.getDialogStyle(activity))
                            dialog.autoClose = false
                            dialog.show(activity.getString(R.string.subscription_refer_friends_guide) +
                                    activity.getString(R.string.subscription_multiple_account_guide))
                        }
                    }
                    GuideClick.REFER_FAILED -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            val activity = it as Main2Activity
                            val dialog = InfoDialog(activity, null)
                            dialog.dismissOnTouchOutside = true
                            dialog.hideTitle()
                            dialog.hideIcon()
                            dialog.hideCancelButton()
                            dialog.maxLines = -1
                            dialog.showCheckBox = false
                            dialog.showCloseIcon = false
                            dialog.animateIn = false
                            dialog.setTextStyle(ThemeUtils.getDialogStyle(activity))
                            dialog.autoClose = false
                            dialog.show(activity.getString(R.string.subscription_fail_refer_friends_guide) +
                                    activity.getString(R.string.subscription_multiple_account_guide))
                        }
                    }
                    is ShareClick -> {
                        (viewModel.navigator as MainNavigator?)?.let {
                            val activity = it as Main2Activity
                            val shareText = upgrade.shareText
                            Analytics.logEvent(activity, "Refer Friend Screen", "Pressed Share")
                            // Builds a plain-text send intent and wraps it in a chooser, so the
                            // user picks the target app. It is started through the activity's
                            // share launcher.
                            val sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, shareText)
                            }

                            val shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.referFriend_share_dialog_title))
                            activity.shareLauncher.start(shareIntent)
                        }
                    }
                    else -> {}
                }
            }
            11 -> {
                // The argument is only type-checked. Opening the editor does not depend on which
                // birthday was passed.
                p0 as Birthday
                val viewModel = receiver as BirthdayViewModel
                viewModel.showEditor.update { true }
            }
            12 -> {
                val birthday = p0 as Birthday
                val viewModel = receiver as BirthdayViewModel
                (viewModel.navigator as MainNavigator?)?.let {
                    // Nothing is deleted here. The yes/no prompt carries a ConfirmAction holding
                    // the view model and the birthday, and that action is what runs on
                    // confirmation.
                    Prompts.promptYesOrNo(it, ResourceText(R.string.birthday_confirm_dialog_title, arrayOf<Any>()),
                            ResourceText(R.string.birthday_confirm_delete_msg, arrayOf<Any>()),
                            ResourceText(android.R.string.ok, arrayOf<Any>()),
                            ResourceText(android.R.string.cancel, arrayOf<Any>()),
                            ConfirmAction(22, viewModel, birthday), null)
                }
            }
            13 -> {
                val searchText = p0 as String
                val viewModel = receiver as BirthdayViewModel
                viewModel.searchQuery.update { searchText }
            }
            14 -> {
                val birthday = p0 as Birthday
                val viewModel = receiver as BirthdayViewModel
                // The birthday is saved on the IO dispatcher inside the view model's scope, so the
                // save is cancelled along with that scope.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.updateBirthday(birthday)
                }
            }
            15 -> {
                val event = p0 as CalendarNotes2
                val viewModel = receiver as InteractiveViewModel
                (viewModel.navigator as MainNavigator?)?.let {
                    Analytics.logScreenEvent(it as BaseComposeActivity, "Interactive onDeleteCalCellNotesClick", "Interactive Screen")
                }
                // Only opens a delete dialog for these notes. Removing them is left to whatever
                // handles the dialog.
                viewModel.notesDialog.update { DeleteNotesDialog(event, event.notes, null) }
            }
            16 -> {
                val notes = p0 as CalendarNotes2
                val viewModel = receiver as InteractiveViewModel
                (viewModel.navigator as MainNavigator?)?.let {
                    Analytics.logScreenEvent(it as BaseComposeActivity, "onConfirmAddEditCalendarNotes", "Interactive Screen")
                }
                val dateKey = notes.dateKey
                // Notes with a null or blank date key are not saved, and the save state is left
                // unchanged.
                if (dateKey != null && !dateKey.isBlank()) {
                    // SAVING is published before the coroutine starts, so the UI already shows the
                    // save in progress while saveCalendarNotes runs.
                    viewModel.notesSaveState.update { SaveStep.SAVING }
                    viewModel.viewModelScope.launch {
                        viewModel.saveCalendarNotes(notes)
                    }
                }
            }
            17 -> {
                val calPosition = (p0 as Number).toInt()
                val viewModel = receiver as InteractiveViewModel
                val startDate = viewModel.getDateRange().first
                // The position counts days from the start of the visible date range. Position 0
                // focuses the start date itself, and position 3 focuses the date three days later.
                val focusedItem = DateKeys.toDateKey(startDate.plus(calPosition, DateTimeUnit.DAY))
                viewModel.focusedDateKey.update { focusedItem }
            }
            18 -> {
                val item = p0 as FestDayItem
                val viewModel = receiver as InteractiveViewModel
                (viewModel.navigator as MainNavigator?)?.let {
                    Analytics.logScreenEvent(it as BaseComposeActivity, "Interactive onAddFestDayItemToCalClick", "Interactive Screen")
                }
                (viewModel.navigator as MainNavigator?)?.let {
                    val title = ResourceText(R.string.addFestDayToCalCell_dialog_title, arrayOf<Any>())
                    // A null title resolves to an empty string, which is then inserted into the
                    // confirmation message.
                    val itemTitle = item.title?.resolve((viewModel.dataManager as AppDataManager).context) ?: ""
                    Prompts.promptYesOrNo(it, title,
                            ResourceText(R.string.addFestDayToCalCell_dialog_message, arrayOf<Any>(itemTitle)),
                            ResourceText(android.R.string.ok, arrayOf<Any>()),
                            ResourceText(android.R.string.cancel, arrayOf<Any>()),
                            ConfirmAction(26, viewModel, item), null)
                }
            }
            19 -> {
                val item = p0 as FestDayItem
                val viewModel = receiver as InteractiveViewModel
                (viewModel.navigator as MainNavigator?)?.let {
                    (it as BaseComposeActivity).trackScreenAction("Interactive onFestDayItemImageClick", "Interactive Screen")
                }
                (viewModel.navigator as MainNavigator?)?.let {
                    (it as Main2Activity).showFestDayItem(item)
                }
            }
            20 -> {
                // The list is passed through unchecked apart from being a List, and its elements
                // are not cast.
                val daynames = p0 as List<*>
                val viewModel = receiver as InteractiveViewModel
                (viewModel.navigator as MainNavigator?)?.let {
                    Analytics.logScreenEvent(it as BaseComposeActivity, "Interactive onHiddenFestDayLabelClick", "Interactive Screen")
                }
                // The hidden festival days are saved asynchronously in the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.saveHiddenFestDays(daynames)
                }
            }
            21 -> {
                val data = p0 as CalendarCellItem
                val viewModel = receiver as CellDetailViewModel
                // Replaces the selected cell with the tapped cell item.
                viewModel.selectedCell.update { data }
            }

            else -> {
                // Every case value other than 0 to 21 lands here, so such instances must be given
                // a SolarTermAction.
                val action = p0 as SolarTermAction
                val viewModel = receiver as SolarTermsViewModel
                val dataManager = viewModel.dataManager
                when {
                    action is SolarTermClick -> {
                        val solarTerm = action.term
                        viewModel.trackEvent("Solar Terms Screen", "Solar Term Click: " + (solarTerm.name ?: ""))
                        val yearRange = CalendarYears.getYearRange((dataManager as AppDataManager).context)
                        // The year range is inclusive at both ends. With a range of 1900 to 2100,
                        // a term in 2100 scrolls the pager, but a term in 2101 only logs the
                        // click.
                        if (solarTerm.date.year in yearRange[0]..yearRange[1]) {
                            viewModel.calendarPager.scrollToDate(solarTerm.date.year, solarTerm.date.monthNumber, solarTerm.date.dayOfMonth)
                        }
                    }
                    // YearOptionClick is matched by equality. Any other action does nothing.
                    action == YearOptionClick -> {
                        viewModel.trackEvent("Solar Terms Screen", "Year Option Click")
                        (viewModel.navigator as MainNavigator?)?.let {
                            val title = ResourceText(R.string.select_calendar_page_title, arrayOf<Any>())
                            val appDataManager = dataManager as AppDataManager
                            val context = appDataManager.context
                            // The calendar settings are loaded before the year list is read, so
                            // the list is built from current settings.
                            appDataManager.loadCalendarSettings()
                            val years = CalendarYears.getYearList(context).map { year -> PlainText(year) }
                            (it as BaseComposeActivity).showSingleChoiceDialog(title, years, SolarTermsCallback(viewModel, 1))
                        }
                    }
                }
            }
        }
        // Every branch except the two focus branches ends here and returns Unit.
        return Unit
    }
}
