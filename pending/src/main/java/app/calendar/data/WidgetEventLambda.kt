/*
 * Turns one bound function reference into a dispatcher. The dispatchIndex fixed at construction
 * chooses which branch of invoke handles every call, and the receiver held by
 * FunctionReferenceImpl is cast to the view model, screen, activity or view that branch needs.
 * Branches cover widget settings clicks, focus moves and key input for an AndroidComposeView, and
 * holiday, interactive, zodiac and home screen events. Most of the screen branches log the click
 * on the host activity and then update state flows or navigate. Each branch casts its receiver and
 * argument unconditionally, so a type that does not match the index throws ClassCastException.
 */
package app.calendar.data

import B.N0_2
import R.E_2
import adsactions.RewardLambda
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.calendar.sync.CalendarSyncHelper
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayScreenTopBarUiState
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidaySearchBar
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.widget.calendarcelldetail.CalendarCellDetailWidgetReceiver
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import dailywidget.WidgetSettingsClick
import dailywidget.WidgetSettingsEvent
import dailywidget.WidgetSettingsScreen
import app.calendar.sync.AppDataManager
import dialog.DialogHelper
import events.YunoEvent
import holidayactions.ConfirmLambda
import app.ui.actions.BranchLambda
import app.ui.actions.HomeViewModel
import home.SearchEvent
import interactive.InteractiveCalendarPager
import interactive.InteractiveViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.AppLogger
import monthlywidget.MonthlyWidgetClick
import monthlywidget.MonthlyWidgetEvent
import monthlywidget.MonthlyWidgetSettingsComposables
import monthlywidget.MonthlyWidgetSettingsScreen
import monthlywidget.PerformanceWarningMessageLambda
import text.MessageSource
import text.StringMessageSource
import zodiac.ZodiacViewModel
import zodiacdialog.ZodiacDialogContent
import zodiacdialog.ZodiacDialogShown

/**
 * Bound function reference that forwards its single argument to one of several targets,
 * chosen by [dispatchIndex].
 */
class WidgetEventLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val dispatchIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The screen-event branches return Unit and the focus and key branches return a Boolean.
     * Indexes 6 to 15 mostly return whatever the receiver produces, so a caller must read the
     * result according to the index the reference was built with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index not matched below, including negative values and values above 28, reaches the
        // else branch, which treats the argument as a home-screen search event.
        return when (dispatchIndex) {
            0 -> {
                // The argument arrives as Any?, so it is cast to Number and narrowed with toInt. A
                // Long or Double argument is therefore truncated rather than rejected.
                val param1 = (p1 as Number).toInt()
                val wallpaperViewModel = this.receiver as WallpaperViewModel
                // Launching in viewModelScope ties the update to the view model's lifetime, so it
                // is cancelled if the model is cleared first. invoke returns before setWallpaperOn
                // finishes.
                wallpaperViewModel.viewModelScope.launch {
                    wallpaperViewModel.setWallpaperOn(param1)
                }
                Unit
            }

            1 -> {
                val param1 = p1 as WidgetSettingsEvent
                val settingsScreen = this.receiver as WidgetSettingsScreen
                // Only SUBSCRIBE and ADD_WIDGET are acted on. Any other WidgetSettingsEvent passes
                // through without tracking and the branch returns Unit.
                if (param1 == WidgetSettingsClick.SUBSCRIBE) {
                    settingsScreen.track("Daily Widget Settings Screen", "onSubscribeClick")
                    val host = settingsScreen.host
                    // A null host skips navigation but the click has already been tracked. A host
                    // that is not a Main2Activity throws at the cast.
                    if (host != null) {
                        (host as Main2Activity).navigateToSubscriptions()
                    }
                } else if (param1 == WidgetSettingsClick.ADD_WIDGET) {
                    settingsScreen.track("Daily Widget Settings Screen", "onAddWidgetClick")
                    val host2 = settingsScreen.host
                    if (host2 != null) {
                        val activity = host2 as Main2Activity
                        // AppWidgetManager is obtained from the activity's context, and the
                        // ComponentName names CalendarCellDetailWidgetReceiver as the provider to
                        // pin.
                        val appWidgetManager = AppWidgetManager.getInstance(activity.context)
                        val provider = ComponentName(activity.context, CalendarCellDetailWidgetReceiver::class.java)
                        // Pinning needs launcher support as reported by AppWidgetManager, and
                        // where that support is missing the request is skipped without any
                        // message. Because the extras and the success callback are both null,
                        // nothing is delivered back to the app when the user accepts the pin.
                        if (appWidgetManager.isRequestPinAppWidgetSupported) {
                            appWidgetManager.requestPinAppWidget(provider, null, null)
                        }
                    }
                }
                Unit
            }

            2 -> {
                val param1 = p1 as MonthlyWidgetEvent
                val monthlyScreen = this.receiver as MonthlyWidgetSettingsScreen
                // The MonthlyWidgetClick constants are matched by equality, while
                // PerformanceWarning is matched by type because it carries a boolean that chooses
                // between a warning dialog and an immediate pin.
                when (param1) {
                    MonthlyWidgetClick.SUBSCRIBE -> {
                        monthlyScreen.track("Monthly Widget Settings Screen", "onSubscribeClick")
                        val host3 = monthlyScreen.host
                        if (host3 != null) {
                            (host3 as Main2Activity).navigateToSubscriptions()
                        }
                    }

                    MonthlyWidgetClick.WATCH_REWARDED_ADS -> {
                        monthlyScreen.track("Monthly Widget Settings Screen", "onWatchMonthlyWidgetRewardedAdsClick")
                        val host4 = monthlyScreen.host
                        if (host4 != null) {
                            val activity = host4 as Main2Activity
                            val presenter2 = activity.presenter2
                            val rewardedAd = presenter2.rewardedAd
                            // A loaded rewarded ad is shown with a RewardLambda bound to the
                            // presenter. When no ad is loaded, the presenter's retry callback is
                            // logged and invoked instead, if one is set. When neither is present,
                            // the click does nothing beyond tracking.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, RewardLambda(presenter2, 18))
                            } else {
                                val retryLoadRewardedAd = presenter2.retryLoadRewardedAd
                                if (retryLoadRewardedAd != null) {
                                    // The log text is emitted only on the retry path, just before
                                    // the stored callback runs.
                                    AppLogger.log("initRewardedAdsToGetAccessToCalendarMonthWidget onRewardAdFailedToLoad")
                                    retryLoadRewardedAd.callback.invoke()
                                }
                            }
                        }
                    }

                    MonthlyWidgetClick.REFRESH -> {
                        // reloadWidgets runs inside monthlyScreen's viewModelScope, so REFRESH
                        // returns at once. Unlike the other monthly clicks, it is not tracked.
                        monthlyScreen.viewModelScope.launch {
                            monthlyScreen.reloadWidgets()
                        }
                    }

                    is MonthlyWidgetEvent.PerformanceWarning -> {
                        // Either warn about performance first or pin the widget right away
                        if (param1.value) {
                            // The warning dialog is shown only when the host is present, and the
                            // host must be a BaseComposeActivity for showMessage to be reached.
                            monthlyScreen.track("Monthly Widget Settings Screen", "onAddWidgetClick showPerformanceWarningMessage")
                            val host5 = monthlyScreen.host
                            if (host5 != null) {
                                // Four message sources supply the dialog's title, body, confirm
                                // label and cancel label, none of them with format arguments. They
                                // are passed to showMessage together with
                                // MonthlyWidgetSettingsComposables.dialogContent and a
                                // PerformanceWarningMessageLambda bound to monthlyScreen.
                                val messageSource = MessageSource(R.string.ad_close_permanently, emptyArray())
                                val messageSource2 = MessageSource(R.string.ad_close_permanently_message, emptyArray())
                                val messageSource3 = MessageSource(android.R.string.ok, emptyArray())
                                val messageSource4 = MessageSource(android.R.string.cancel, emptyArray())
                                (host5 as BaseComposeActivity).showMessage(
                                    messageSource,
                                    MonthlyWidgetSettingsComposables.dialogContent,
                                    messageSource2,
                                    messageSource3,
                                    messageSource4,
                                    PerformanceWarningMessageLambda(monthlyScreen, 5),
                                    null,
                                    false
                                )
                            }
                        } else {
                            monthlyScreen.track("Monthly Widget Settings Screen", "onAddWidgetClick showPerformanceWarningMessage")
                            val host6 = monthlyScreen.host
                            // Without the warning, the month widget receiver is pinned directly.
                            // It goes through the same support check and null extras as the daily
                            // widget branch.
                            if (host6 != null) {
                                val activity = host6 as Main2Activity
                                val appWidgetManager = AppWidgetManager.getInstance(activity.context)
                                val provider = ComponentName(activity.context, CalendarMonthWidgetReceiver::class.java)
                                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                                    appWidgetManager.requestPinAppWidget(provider, null, null)
                                }
                            }
                        }
                    }
                }
                Unit
            }

            3 -> {
                val param1 = p1 as () -> Unit
                // Branch 3 treats the argument as a no-argument callback. It hands the callback to
                // c on the view's T0_3 member only when i returns false for it, so a callback for
                // which i returns true is not passed again.
                val androidComposeView = receiver as AndroidComposeView
                val listeners = androidComposeView.T0_3
                if (!listeners.i(param1)) {
                    listeners.c(param1)
                }
                Unit
            }

            4 -> {
                val direction = (p1 as q0.b_2).a
                val ownerView = receiver as AndroidComposeView

                // Two direction values, compared through q0.b_2.a, end the branch with false
                // before any focus search runs.
                if (q0.b_2.a(direction, 7) || q0.b_2.a(direction, 8)) {
                    return false
                }

                // The direction is converted to a platform focus constant. check throws
                // IllegalStateException when the conversion gives null, so only convertible
                // directions reach FocusFinder.
                val direction3 = q0.d_2.J(direction)
                check(direction3 != null) { "Invalid focus direction" }
                val androidDirection = direction3.toInt()

                // Find the next view to focus on.
                val focusRect = ownerView.B()?.let { s0.N_2.C(it) }
                // When a focus rectangle is available, the search starts from it through
                // findNextFocusFromRect. Otherwise the search starts from whatever view currently
                // holds focus inside ownerView, which findFocus may report as null.
                val nextView: View? = if (focusRect == null) {
                    FocusFinder.getInstance().findNextFocus(ownerView, ownerView.findFocus(), androidDirection)
                } else {
                    FocusFinder.getInstance().findNextFocusFromRect(ownerView, focusRect, androidDirection)
                }

                // When FocusFinder finds no candidate, the branch returns false. Otherwise it
                // returns the result of q0.d_2.E for that view, the direction and the rectangle.
                nextView?.let { q0.d_2.E(it, androidDirection, focusRect) } ?: false
            }

            5 -> {
                // Branch 5 returns true when the key press was consumed either as committed text
                // or as an editing command, and false otherwise.
                val keyInputEvent = (p1 as C0.b_2).a

                // Only ACTION_DOWN events with a non-control Unicode character can produce text.
                // Key releases, control characters and keys with no character go straight to the
                // command lookup, because unicodeChar 0 counts as an ISO control character.
                val keyHandler = receiver as N.r0_2

                // Printable key presses become committed text, resolving pending dead keys first
                val pendingKeyInputEvent = if (keyInputEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyInputEvent.unicodeChar)) {
                    val deadKeyState = keyHandler.i
                    val unicodeChar = keyInputEvent.unicodeChar
                    // A dead key sets the COMBINING_ACCENT bit. Its accent is stored in
                    // deadKeyState.a and that press produces no text, so the event moves on to the
                    // command lookup.
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        deadKeyState.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val pendingDeadChar = deadKeyState.a
                        if (pendingDeadChar != null) {
                            deadKeyState.a = null
                            // getDeadChar combines the stored accent with the next character, so
                            // an acute accent followed by e gives é. If the pair has no combined
                            // form, it returns 0 and the plain character is used. In both cases
                            // the pending accent has already been cleared.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes two UTF-16 chars for code points above U+FFFF, so
                        // supplementary characters are committed whole.
                        Z0.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
                val inputState = keyHandler.f
                val editable = keyHandler.d

                // Committed text is applied only when editable is true, and after it is applied
                // inputState.a is cleared. When editable is false, the press is reported as
                // unhandled and inputState is left untouched.
                if (pendingKeyInputEvent != null) {
                    if (editable) {
                        keyHandler.a(i4.d_2.u0(pendingKeyInputEvent))
                        inputState.a = null
                        true
                    } else {
                        false
                    }
                } else if (android.support.v4.media.session.a_2.F(C0.c_2.T(keyInputEvent), 2)) {
                    // Events that produce no text are mapped to a command by keyHandler.j.r only
                    // when the test on C0.c_2.T with argument 2 passes. A command of 0 means there
                    // is no mapping and the branch yields false.
                    val command = keyHandler.j.r(keyInputEvent)
                    // Commands for which Jc.e_2.e returns true run only when editable is true,
                    // while other non-zero commands run either way.
                    if (command != 0 && (!Jc.e_2.e(command) || editable)) {
                        val handled = Ref.BooleanRef()
                        handled.element = true
                        // The handled flag starts as true and is shared by reference with the N0_2
                        // action, which can change it. Its value after the action runs becomes the
                        // branch result.
                        val action = N0_2(command, keyHandler, handled, 1)
                        val transform = keyHandler.a.d()
                        val value = keyHandler.c
                        val editCommand = E_2(value, keyHandler.g, transform, inputState)
                        // After the action runs, keyHandler.k is invoked with a value built from
                        // originalText and editCommand.f. This happens only when editCommand.f
                        // differs from value.b under T0.H_2.a or originalText differs from
                        // value.a.
                        val originalText = editCommand.g
                        action.invoke(editCommand)
                        if (!T0.H_2.a(editCommand.f, value.b) || originalText != value.a) {
                            keyHandler.k.invoke(Z0.B_2.a(value, originalText, editCommand.f, 4))
                        }
                        // keyHandler.h, when it is present, has f set after every executed
                        // command, whether or not the value changed.
                        keyHandler.h?.f = true
                        handled.element
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            // The receiver's result is cast to Pi.a_2, so a result of any other type throws
            // ClassCastException here.
            6 -> (receiver as Qi.r_2).a(p1) as Pi.a_2

            7 -> {
                val mapperHolder = receiver as Qi.m_2
                val range = mapperHolder.a

                val mappedValue = (range.a.a(p1) as Number).toInt()

                // getOrNull turns an out-of-range index into the fallback message instead of an
                // exception. For example, with range.b equal to 1 and a mapped value of 3, element
                // 2 of b is returned. A mapped value of 0 gives index -1 and therefore the
                // message.
                val mapped = mapperHolder.b.getOrNull(mappedValue - range.b) as String?
                mapped ?: "The value $mappedValue of ${range.d} does not have a corresponding string representation"
            }

            8 -> (receiver as Qi.r_2).a.get(p1)

            9 -> (receiver as Qi.q_2).test(p1)

            10 -> {
                receiver as Qi.t_2
                // Every call returns true once the receiver cast succeeds, and p1 is never
                // inspected.
                true
            }

            11 -> (receiver as Qi.r_2).a(p1) as Int?

            12 -> throw NullPointerException()

            13 -> (receiver as Qi.r_2).a(p1) as Int?

            14 -> (receiver as Qi.r_2).a(p1) as String?

            15 -> (receiver as Qi.r_2).a(p1) as Int?

            16 -> {
                val v = p1 as String
                val holidayViewModel = receiver as HolidayViewModel
                val mutableStateFlow2 = holidayViewModel.stateFlow

                // Only a loaded top bar can switch into search mode
                if (mutableStateFlow2.value is HolidayScreenTopBarUiState.Success) {
                    // The compare-and-set loop retries until no other writer has changed the value
                    // in between. Each pass builds a fresh Success from the new text alone, so
                    // nothing from the previous Success carries over.
                    do {
                        val current = mutableStateFlow2.value
                        current as HolidayScreenTopBarUiState.Success
                        val next = HolidayScreenTopBarUiState.Success(HolidaySearchBar(true, v))
                    } while (!mutableStateFlow2.compareAndSet(current, next))
                    // selectedKey is written after the top bar and only in the Success case. Text
                    // entered before the top bar has loaded therefore changes neither flow.
                    val mo2 = holidayViewModel.selectedKey
                    do {
                        val currentKey = mo2.value
                    } while (!mo2.compareAndSet(currentKey, v))
                }
                Unit
            }

            17 -> {
                val param1 = (p1 as Number).toInt()
                val holidayViewModel = receiver as HolidayViewModel
                // Branch 17 passes the number straight to selectDay, whereas branch 18 treats it
                // as a position in the day list.
                holidayViewModel.selectDay(param1)
                Unit
            }

            18 -> {
                val param1 = (p1 as Number).toInt()
                val holidayViewModel = receiver as HolidayViewModel
                // The days value must be a List, and its elements must be Int or null, otherwise
                // the casts throw. For example, with days [3, 10, 17], an argument of 1 selects
                // day 10 and an argument of 3 selects nothing.
                val value = holidayViewModel.dayState.days.value as List<*>
                // Indexes outside the list are ignored
                val day = value.getOrNull(param1) as Int?
                if (day != null) {
                    holidayViewModel.selectDay(day)
                }
                Unit
            }

            19 -> {
                val festDayItem = p1 as FestDayItem
                val holidayViewModel = receiver as HolidayViewModel
                val host7 = holidayViewModel.host
                if (host7 != null) {
                    // The action is logged before the confirmation dialog is built. When the host
                    // is null, both the log and the dialog are skipped.
                    CalendarSyncHelper.logAction(host7 as BaseComposeActivity, "onAddToCalendarClick", "Holiday Screen")
                }
                val host8 = holidayViewModel.host
                if (host8 != null) {
                    val titleSource = MessageSource(R.string.add_to_system_calendar, emptyArray())

                    // Get festivals title, if it is null it will return empty string
                    val title = festDayItem.title
                    val name = title?.resolve((holidayViewModel.repository as AppDataManager).context) ?: ""

                    // The resolved festival name fills the single format argument of the sync
                    // message. ConfirmLambda is given both the view model and the item, so the
                    // confirmed action has the festival available.
                    val messageSource = MessageSource(R.string.sync_to_system_calendar_message, arrayOf(name))
                    // Show confirmation message
                    DialogHelper.confirm(
                        host8,
                        titleSource,
                        messageSource,
                        MessageSource(android.R.string.ok, emptyArray()),
                        MessageSource(android.R.string.cancel, emptyArray()),
                        ConfirmLambda(27, holidayViewModel, festDayItem),
                        null
                    )
                }
                Unit
            }

            20 -> {
                val param1 = p1 as FestDayItem
                val holidayViewModel = receiver as HolidayViewModel
                val host9 = holidayViewModel.host
                if (host9 != null) {
                    (host9 as BaseComposeActivity).logClick("onFestDayItemImageClick", "Holiday Screen")
                }
                val host10 = holidayViewModel.host
                // The gallery opens only for a Main2Activity host, and any other non-null host
                // throws at the cast.
                if (host10 != null) {
                    (host10 as Main2Activity).openFestDayGallery(param1)
                }
                Unit
            }

            21 -> {
                val param1 = (p1 as Number).toInt()
                val interactiveViewModel = receiver as InteractiveViewModel
                val host13 = interactiveViewModel.host
                if (host13 != null) {
                    (host13 as BaseComposeActivity).logClick("Interactive Screen onNotesIconClick", "Interactive Screen")
                }
                // tryEmit never suspends, so when the shared flow cannot accept the value the
                // click is dropped. The boolean it returns is not checked.
                interactiveViewModel.notesIconClicks.tryEmit(param1)
                Unit
            }

            22 -> {
                val param1 = p1 as String
                val interactiveViewModel = receiver as InteractiveViewModel
                val value3 = interactiveViewModel.searchText
                // The loop stores the raw text regardless of the current value, which has the same
                // effect as a plain assignment made through compareAndSet.
                do {
                    val value4 = value3.value
                } while (!value3.compareAndSet(value4, param1))
                Unit
            }

            23 -> {
                val param1 = p1 as SearchEvent
                val interactiveViewModel = receiver as InteractiveViewModel
                val value5 = interactiveViewModel.filters

                // Each filter event writes the combined filters state first and then the matching
                // single toggle flow, and it is logged only when a host exists.
                if (param1 is SearchEvent.Birthdays) {
                    val booleanValue = param1.enabled
                    val host14 = interactiveViewModel.host
                    if (host14 != null) {
                        (host14 as BaseComposeActivity).logClick("Birthdays Search Filter $booleanValue", "Interactive Screen")
                    }
                    do {
                        // copy changes only the birthdays field, so the other filter flags keep
                        // whatever values they held at the moment the compareAndSet succeeded.
                        val value6 = value5.value
                    } while (!value5.compareAndSet(value6, value6.copy(birthdays = booleanValue)))
                    val value8 = interactiveViewModel.birthdaysToggle
                    do {
                        val value9 = value8.value
                    } while (!value8.compareAndSet(value9, booleanValue))
                } else {
                    if (param1 is SearchEvent.Events) {
                        val booleanValue3 = param1.enabled
                        val host15 = interactiveViewModel.host
                        if (host15 != null) {
                            (host15 as BaseComposeActivity).logClick("Events Search Filter $booleanValue3", "Interactive Screen")
                        }
                        do {
                            val value11 = value5.value
                        } while (!value5.compareAndSet(value11, value11.copy(events = booleanValue3)))
                        val value13 = interactiveViewModel.eventsToggle
                        do {
                            val value14 = value13.value
                        } while (!value13.compareAndSet(value14, booleanValue3))
                    } else {
                        if (param1 is SearchEvent.Festivals) {
                            val booleanValue5 = param1.enabled
                            val host16 = interactiveViewModel.host
                            if (host16 != null) {
                                (host16 as BaseComposeActivity).logClick("Festivals Search Filter $booleanValue5", "Interactive Screen")
                            }
                            do {
                                val value16 = value5.value
                            } while (!value5.compareAndSet(value16, value16.copy(festivals = booleanValue5)))
                            val value18 = interactiveViewModel.festivalsToggle
                            do {
                                val value19 = value18.value
                            } while (!value18.compareAndSet(value19, booleanValue5))
                        } else {
                            if (param1 is SearchEvent.Notes) {
                                val booleanValue7 = param1.enabled
                                val host17 = interactiveViewModel.host
                                if (host17 != null) {
                                    (host17 as BaseComposeActivity).logClick("Notes Search Filter $booleanValue7", "Interactive Screen")
                                }
                                do {
                                    val value21 = value5.value
                                } while (!value5.compareAndSet(value21, value21.copy(notes = booleanValue7)))
                                val value23 = interactiveViewModel.notesToggle
                                do {
                                    val value24 = value23.value
                                } while (!value23.compareAndSet(value24, booleanValue7))
                            } else {
                                // Clear is a single object compared by equality. It runs
                                // clearSearch asynchronously and is not logged.
                                if (param1 == SearchEvent.Clear) {
                                    interactiveViewModel.viewModelScope.launch {
                                        interactiveViewModel.clearSearch()
                                    }
                                } else {
                                    // A day result hides the keyboard, logs year, month and day,
                                    // and then opens the cell detail screen. Each step checks host
                                    // separately and is skipped when host is null.
                                    if (param1 is SearchEvent.Result) {
                                        val host18 = interactiveViewModel.host
                                        if (host18 != null) {
                                            (host18 as BaseComposeActivity).hideKeyboard()
                                        }
                                        val year = param1.year
                                        val month = param1.month
                                        val day = param1.day
                                        val hostLog = interactiveViewModel.host
                                        if (hostLog != null) {
                                            (hostLog as BaseComposeActivity).logClick(
                                                "Search Result Click $year $month $day",
                                                "Interactive Screen"
                                            )
                                        }
                                        val hostMain = interactiveViewModel.host
                                        if (hostMain != null) {
                                            (hostMain as Main2Activity).navigateToCalendarCellDetails(year, month, day)
                                        }
                                    } else {
                                        // MonthResult is excluded explicitly, so on this screen it
                                        // does nothing. MonthPageResult moves the interactive
                                        // calendar itself instead of navigating.
                                        if (param1 !is SearchEvent.MonthResult && param1 is SearchEvent.MonthPageResult) {
                                            val host19 = interactiveViewModel.host
                                            if (host19 != null) {
                                                (host19 as BaseComposeActivity).hideKeyboard()
                                            }
                                            val year2 = param1.year
                                            val month2 = param1.month
                                            val hostLog2 = interactiveViewModel.host
                                            if (hostLog2 != null) {
                                                (hostLog2 as BaseComposeActivity).logClick(
                                                    "Search Result Click $year2 $month2",
                                                    "Interactive Screen"
                                                )
                                            }
                                            // Year, month and page are written in that order and
                                            // the zodiac dialog is set to DISABLED before the
                                            // pager index is computed. page is always set to 1
                                            // here.
                                            do {
                                                val value25 = interactiveViewModel.year.value
                                            } while (!interactiveViewModel.year.compareAndSet(value25, year2))
                                            do {
                                                val value26 = interactiveViewModel.month.value
                                            } while (!interactiveViewModel.month.compareAndSet(value26, month2))
                                            do {
                                                val value27 = interactiveViewModel.page.value
                                            } while (!interactiveViewModel.page.compareAndSet(value27, 1))
                                            do {
                                                val value28 = interactiveViewModel.zodiacDialog.value
                                            } while (!interactiveViewModel.zodiacDialog.compareAndSet(value28, ZodiacDialogShown.DISABLED))
                                            // pageOf turns the target year and month into a pager
                                            // index using the view model's calendar map and its
                                            // minMaxYear bounds. That index is handed back through
                                            // the event's callback.
                                            val pageIndex = InteractiveCalendarPager.pageOf(
                                                year2,
                                                month2,
                                                interactiveViewModel.calendarMap(),
                                                interactiveViewModel.minMaxYear
                                            )
                                            param1.callback.invoke(pageIndex)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }

            24 -> {
                val param1 = p1 as ChineseZodiac
                val viewModel = receiver as ZodiacViewModel
                val host20 = viewModel.host
                if (host20 != null) {
                    val itemName = "onChineseZodiacClick " + param1.zodiacName
                    (host20 as BaseComposeActivity).logClick(itemName, "Interactive Screen")
                }
                // The dialog flag is set to DISABLED before the new dialog content is written.
                val dialogShown = viewModel.dialogShown
                do {
                    val curState = dialogShown.value
                } while (!dialogShown.compareAndSet(curState, ZodiacDialogShown.DISABLED))

                val dialogState = viewModel.dialogState
                do {
                    val state = dialogState.value
                    // The country code is read inside the loop, so a retry after a failed
                    // compareAndSet fetches it again before the content is rebuilt with the
                    // selected zodiac.
                    val countryCode = (viewModel.repository as AppDataManager).getCountryCode()
                    val newState = ZodiacDialogContent(
                        param1,
                        countryCode,
                        "netherlands".contains("malaysia", ignoreCase = false)
                    )
                } while (!dialogState.compareAndSet(state, newState))
                Unit
            }

            25 -> {
                val param1 = p1 as YunoEvent
                val viewModel2 = receiver as ZodiacViewModel
                // An event of a subtype not covered by the four checks leaves the label empty, so
                // its log text ends in a bare space.
                var str = ""
                if (param1 is YunoEvent.Event) {
                    str = "Event"
                } else if (param1 is YunoEvent.Festival) {
                    str = "Festival"
                } else if (param1 is YunoEvent.Note) {
                    str = "Note"
                } else if (param1 is YunoEvent.Birthday) {
                    str = "Birthday"
                }
                val host21 = viewModel2.host
                if (host21 != null) {
                    (host21 as BaseComposeActivity).logClick(
                        "onYunoEventClick $str",
                        "Interactive Screen"
                    )
                }
                // onEvent runs in viewModelScope after the click is logged, so invoke returns
                // before the event has been handled.
                viewModel2.viewModelScope.launch {
                    viewModel2.onEvent(param1)
                }
                Unit
            }

            26 -> {
                val param1 = p1 as Region
                val zodiacViewModel2 = receiver as ZodiacViewModel
                val host22 = zodiacViewModel2.host
                if (host22 != null) {
                    (host22 as BaseComposeActivity).logClick(
                        "onLongWeekendRegionSelected " + param1.id,
                        "Interactive Screen"
                    )
                }
                // The selected region is stored as its id rather than as the Region object.
                val flow = zodiacViewModel2.regionId
                do {
                    val curVal = flow.value
                } while (!flow.compareAndSet(curVal, param1.id))
                Unit
            }

            27 -> {
                val region = p1 as Region
                val mainActivity = receiver as Main2Activity
                val title = MessageSource(R.string.region_long_weekend, emptyArray())
                // The option list keeps the size and order of the string array. BranchLambda is
                // bound to the activity and to the region chosen here.
                val optionsArray = mainActivity.resources.getStringArray(R.array.select_long_weekends_options_array)
                val messageSources = ArrayList<StringMessageSource>(optionsArray.size)
                for (option in optionsArray) {
                    messageSources.add(StringMessageSource(option))
                }
                mainActivity.showOptions(title, messageSources, BranchLambda(2, mainActivity, region))
                Unit
            }

            28 -> {
                val param1 = p1 as String
                val homeViewModel = receiver as HomeViewModel
                // The onboarding title flow is replaced with the given string, whatever its
                // current value.
                val stateFlow = homeViewModel.onboardingTitle
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, param1))
                Unit
            }

            else -> {
                // Every index other than 0 to 28 lands here. The home screen handles the same
                // filter, clear and day-result events as branch 23, but logs them under "Home
                // Screen".
                val event = p1 as SearchEvent
                val hVm = receiver as HomeViewModel

                val state = hVm.filters

                val isBirthdays = event is SearchEvent.Birthdays
                val eventInstance = event
                if (isBirthdays) {
                    val enabled = (eventInstance as SearchEvent.Birthdays).enabled
                    hVm.host?.let { host ->
                        (host as BaseComposeActivity).logClick("Birthdays Search Filter $enabled", "Home Screen")
                    }
                    do {
                        val currentValue = state.value
                    } while (!state.compareAndSet(currentValue, currentValue.copy(birthdays = enabled)))
                    val birthdaysFlow = hVm.birthdaysToggle
                    do {
                        val birthdaysValue = birthdaysFlow.value
                    } while (!birthdaysFlow.compareAndSet(birthdaysValue, enabled))
                    Unit
                } else {
                    val isEvents = eventInstance is SearchEvent.Events
                    if (isEvents) {
                        val enabled = (eventInstance as SearchEvent.Events).enabled
                        hVm.host?.let { host ->
                            (host as BaseComposeActivity).logClick("Events Search Filter $enabled", "Home Screen")
                        }
                        do {
                            val currentValue = state.value
                        } while (!state.compareAndSet(currentValue, currentValue.copy(events = enabled)))
                        val eventsFlow = hVm.eventsToggle
                        do {
                            val eventsValue = eventsFlow.value
                        } while (!eventsFlow.compareAndSet(eventsValue, enabled))
                        Unit
                    } else {
                        val isFestivals = eventInstance is SearchEvent.Festivals
                        if (isFestivals) {
                            val enabled = (eventInstance as SearchEvent.Festivals).enabled
                            hVm.host?.let { host ->
                                (host as BaseComposeActivity).logClick("Festivals Search Filter $enabled", "Home Screen")
                            }
                            do {
                                val currentValue = state.value
                            } while (!state.compareAndSet(currentValue, currentValue.copy(festivals = enabled)))
                            val festivalsFlow = hVm.festivalsToggle
                            do {
                                val festivalsValue = festivalsFlow.value
                            } while (!festivalsFlow.compareAndSet(festivalsValue, enabled))
                            Unit
                        } else {
                            val isNotes = eventInstance is SearchEvent.Notes
                            if (isNotes) {
                                val enabled = (eventInstance as SearchEvent.Notes).enabled
                                hVm.host?.let { host ->
                                    (host as BaseComposeActivity).logClick("Notes Search Filter $enabled", "Home Screen")
                                }
                                do {
                                    val currentValue = state.value
                                } while (!state.compareAndSet(currentValue, currentValue.copy(notes = enabled)))
                                val notesFlow = hVm.notesToggle
                                do {
                                    val notesValue = notesFlow.value
                                } while (!notesFlow.compareAndSet(notesValue, enabled))
                                Unit
                            } else {
                                val isClear = eventInstance == SearchEvent.Clear
                                if (isClear) {
                                    hVm.viewModelScope.launch {
                                        hVm.clearSearch()
                                    }
                                    Unit
                                } else {
                                    val isResult = eventInstance is SearchEvent.Result
                                    if (isResult) {
                                        hVm.host?.let { host ->
                                            (host as BaseComposeActivity).hideKeyboard()
                                        }
                                        val year = (eventInstance as SearchEvent.Result).year
                                        val month = eventInstance.month
                                        val day = eventInstance.day
                                        hVm.host?.let { host ->
                                            (host as BaseComposeActivity).logClick(
                                                "Search Result Click $year $month $day",
                                                "Home Screen"
                                            )
                                        }
                                        hVm.host?.let { host ->
                                            (host as Main2Activity).navigateToCalendarCellDetails(year, month, day)
                                        }
                                        Unit
                                    } else {
                                        val isMonthResult = eventInstance is SearchEvent.MonthResult
                                        // Unlike the interactive screen, a month result here
                                        // navigates to the interactive calendar for that year and
                                        // month. Any other event falls to the final branch and
                                        // does nothing.
                                        if (isMonthResult) {
                                            hVm.host?.let { host ->
                                                (host as BaseComposeActivity).hideKeyboard()
                                            }
                                            val year = (eventInstance as SearchEvent.MonthResult).year
                                            val month = eventInstance.month
                                            hVm.host?.let { host ->
                                                (host as BaseComposeActivity).logClick(
                                                    "Search Result Click $year $month",
                                                    "Home Screen"
                                                )
                                            }
                                            hVm.host?.let { host ->
                                                (host as Main2Activity).navigateToInteractiveCalendar(year, month)
                                            }
                                            Unit
                                        } else {
                                            Unit
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
