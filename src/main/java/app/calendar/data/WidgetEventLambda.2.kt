/*
 * Turns one UI event into its effect on one of several screens: the daily and monthly widget
 * settings screens, the holiday screen and the zodiac screen. The object is a bound function
 * reference. Its receiver is the screen or view model, and dispatchIndex picks which branch of
 * invoke runs. Each branch casts the receiver and the argument to the types it expects, so each
 * index must be paired with a receiver and event of those types. A branch records the click
 * through the screen's track or the host activity's logging, then acts through the host activity,
 * the app widget manager or the view model's flows. Every handled index returns Unit.
 */
package app.calendar.data

import adsactions.RewardLambda
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.calendar.sync.AppDataManager
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac
import com.velrobex.yunocalendar.model.Region
import analytics.CalendarSyncHelper
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.R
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
import dialog.DialogHelper
import holidayactions.ConfirmLambda
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import logging.AppLogger
import monthlywidget.MonthlyWidgetClick
import monthlywidget.MonthlyWidgetEvent
import monthlywidget.MonthlyWidgetSettingsComposables
import monthlywidget.MonthlyWidgetSettingsScreen
import monthlywidget.PerformanceWarningMessageLambda
import text.MessageSource
import zodiac.ZodiacDialogContent
import zodiac.ZodiacDialogShown
import zodiac.ZodiacViewModel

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
     * The receiver given to the FunctionReferenceImpl constructor is read back here as
     * this.receiver. A receiver or event of the wrong type for the index fails with a
     * ClassCastException at the first cast; it is not skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Seven indices are handled: 1, 2, 16, 19, 20, 24 and 26. Any other index, for example 3,
        // ends in an IllegalStateException whose message carries the index.
        return when (dispatchIndex) {
            1 -> {
                val param1 = p1 as WidgetSettingsEvent
                val settingsScreen = this.receiver as WidgetSettingsScreen
                // Daily widget settings: only SUBSCRIBE and ADD_WIDGET act. Any other event
                // returns Unit with nothing tracked.
                if (param1 == WidgetSettingsClick.SUBSCRIBE) {
                    settingsScreen.track("Daily Widget Settings Screen", "onSubscribeClick")
                    // Tracking happens before the host check, so with a null host the click is
                    // still recorded but nothing opens. A host that is not a Main2Activity throws
                    // a ClassCastException.
                    val host = settingsScreen.host
                    if (host != null) {
                        (host as Main2Activity).navigateToSubscriptions()
                    }
                } else if (param1 == WidgetSettingsClick.ADD_WIDGET) {
                    settingsScreen.track("Daily Widget Settings Screen", "onAddWidgetClick")
                    val host2 = settingsScreen.host
                    if (host2 != null) {
                        val activity = host2 as Main2Activity
                        val appWidgetManager = AppWidgetManager.getInstance(activity.context)
                        val provider = ComponentName(activity.context, CalendarCellDetailWidgetReceiver::class.java)
                        // Launchers without pin support make this check false, and then the click
                        // does nothing more. Otherwise the launcher is asked to pin the
                        // cell-detail widget, with no extras and no success callback.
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
                // Monthly widget settings: this when is a statement, so any event other than these
                // four leaves the screen unchanged.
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
                            // A loaded rewarded ad is shown with RewardLambda(presenter2, 18) as
                            // its second argument. With no ad loaded, the presenter's retry
                            // callback, if set, is logged and invoked instead. With neither, the
                            // click does nothing.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, RewardLambda(presenter2, 18))
                            } else {
                                val retryLoadRewardedAd = presenter2.retryLoadRewardedAd
                                if (retryLoadRewardedAd != null) {
                                    AppLogger.log("initRewardedAdsToGetAccessToCalendarMonthWidget onRewardAdFailedToLoad")
                                    retryLoadRewardedAd.callback.invoke()
                                }
                            }
                        }
                    }

                    MonthlyWidgetClick.REFRESH -> {
                        // launch does not wait for the reload. The reload runs in a coroutine of
                        // the screen's viewModelScope and stops when that scope is cancelled.
                        monthlyScreen.viewModelScope.launch {
                            monthlyScreen.reloadWidgets()
                        }
                    }

                    is MonthlyWidgetEvent.PerformanceWarning -> {
                        // Either warn about performance first or pin the widget right away
                        if (param1.value) {
                            // With value true a dialog comes first and the widget is not pinned
                            // here. showMessage gets the two string resources, the platform OK and
                            // Cancel strings, and PerformanceWarningMessageLambda(monthlyScreen,
                            // 5). This branch casts the host to BaseComposeActivity, not
                            // Main2Activity.
                            monthlyScreen.track("Monthly Widget Settings Screen", "onAddWidgetClick showPerformanceWarningMessage")
                            val host5 = monthlyScreen.host
                            if (host5 != null) {
                                val messageSource = MessageSource(R.string.ad_close_permanently, *emptyArray())
                                val messageSource2 = MessageSource(R.string.ad_close_permanently_message, *emptyArray())
                                val messageSource3 = MessageSource(android.R.string.ok, *emptyArray())
                                val messageSource4 = MessageSource(android.R.string.cancel, *emptyArray())
                                (host5 as BaseComposeActivity<*>).showMessage(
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
                            // With value false the month widget is pinned at once, behind the same
                            // pin-support check as the daily branch.
                            monthlyScreen.track("Monthly Widget Settings Screen", "onAddWidgetClick showPerformanceWarningMessage")
                            val host6 = monthlyScreen.host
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

            16 -> {
                val v = p1 as String
                val holidayViewModel = receiver as HolidayViewModel
                val mutableStateFlow2 = holidayViewModel.stateFlow

                // Only a loaded top bar can switch into search mode
                if (mutableStateFlow2.value is HolidayScreenTopBarUiState.Success) {
                    // This is a compareAndSet retry loop. Each pass builds the next value from a
                    // fresh read and writes it only if no other writer changed the flow in
                    // between. The cast inside expects the value still to be Success and throws if
                    // it changed since the check.
                    do {
                        val current = mutableStateFlow2.value
                        current as HolidayScreenTopBarUiState.Success
                        val next = HolidayScreenTopBarUiState.Success(HolidaySearchBar(true, v))
                    } while (!mutableStateFlow2.compareAndSet(current, next))
                    val mo2 = holidayViewModel.selectedKey
                    // The value read here is not used. The loop therefore ends as soon as its
                    // write lands, which gives the same result as a plain assignment.
                    do {
                        val currentKey = mo2.value
                    } while (!mo2.compareAndSet(currentKey, v))
                }
                Unit
            }

            19 -> {
                val festDayItem = p1 as FestDayItem
                val holidayViewModel = receiver as HolidayViewModel
                // Add to calendar: the action is logged, then a confirm dialog is shown. The host
                // is read twice, and each read is null-checked on its own, so a null host skips
                // both steps.
                val host7 = holidayViewModel.host
                if (host7 != null) {
                    CalendarSyncHelper.logAction(host7 as BaseComposeActivity<*>, "onAddToCalendarClick", "Holiday Screen")
                }
                val host8 = holidayViewModel.host
                if (host8 != null) {
                    val titleSource = MessageSource(R.string.add_to_system_calendar, *emptyArray())

                    // Get festivals title, if it is null it will return empty string
                    val title = festDayItem.title
                    val name = title

                    // The festival's title is this resource's one format argument. The dialog
                    // receives ConfirmLambda(27, holidayViewModel, festDayItem), which carries
                    // both the view model and the item.
                    val messageSource = MessageSource(R.string.sync_to_system_calendar_message, *arrayOf(name))
                    // Show confirmation message
                    DialogHelper.confirm(
                        host8,
                        titleSource,
                        messageSource,
                        MessageSource(android.R.string.ok, *emptyArray()),
                        MessageSource(android.R.string.cancel, *emptyArray()),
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
                // Festival image click: the click is logged on a BaseComposeActivity host, then a
                // Main2Activity host opens the gallery for this item. A null host skips both.
                if (host9 != null) {
                    (host9 as BaseComposeActivity<*>).logClick("onFestDayItemImageClick", "Holiday Screen")
                }
                val host10 = holidayViewModel.host
                if (host10 != null) {
                    (host10 as Main2Activity).openFestDayGallery(param1)
                }
                Unit
            }

            24 -> {
                val param1 = p1 as ChineseZodiac
                val viewModel = receiver as ZodiacViewModel
                val host20 = viewModel.host
                if (host20 != null) {
                    // The logged name joins the fixed prefix and the zodiac's name, so a zodiac
                    // named "Rat" logs "onChineseZodiacClick Rat".
                    val itemName = "onChineseZodiacClick " + param1.zodiacName
                    (host20 as BaseComposeActivity<*>).logClick(itemName, "Interactive Screen")
                }
                val dialogShown = viewModel.dialogShown
                // dialogShown becomes DISABLED whatever it held, and this happens before the
                // dialog content is replaced.
                do {
                    val curState = dialogShown.value
                } while (!dialogShown.compareAndSet(curState, ZodiacDialogShown.DISABLED))

                val dialogState = viewModel.dialogState
                do {
                    val state = dialogState.value
                    // The country code is read again on each pass, so a retried write uses the
                    // latest code. The repository must be an AppDataManager, or the cast throws.
                    val countryCode = (viewModel.repository as AppDataManager).getCountryCode()
                    val newState = ZodiacDialogContent(
                        param1,
                        countryCode,
                        "netherlands".contains("malaysia", ignoreCase = false)
                    )
                } while (!dialogState.compareAndSet(state, newState))
                Unit
            }

            26 -> {
                val param1 = p1 as Region
                val zodiacViewModel2 = receiver as ZodiacViewModel
                val host22 = zodiacViewModel2.host
                if (host22 != null) {
                    (host22 as BaseComposeActivity<*>).logClick(
                        "onLongWeekendRegionSelected " + param1.id,
                        "Interactive Screen"
                    )
                }
                // regionId is set to the picked region's id, the same id that was just logged,
                // using the same write loop as above.
                val flow = zodiacViewModel2.regionId
                do {
                    val curVal = flow.value
                } while (!flow.compareAndSet(curVal, param1.id))
                Unit
            }

            else -> throw IllegalStateException("kind $dispatchIndex waits in pending/ (WidgetEventLambda.kt)")
        }
    }
}
