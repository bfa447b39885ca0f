package app.calendar.data

import adsactions.RewardLambda
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.widget.calendarcelldetail.CalendarCellDetailWidgetReceiver
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import dailywidget.WidgetSettingsClick
import dailywidget.WidgetSettingsEvent
import dailywidget.WidgetSettingsScreen
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import logging.AppLogger
import monthlywidget.MonthlyWidgetClick
import monthlywidget.MonthlyWidgetEvent
import monthlywidget.MonthlyWidgetSettingsComposables
import monthlywidget.MonthlyWidgetSettingsScreen
import monthlywidget.PerformanceWarningMessageLambda
import text.MessageSource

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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (dispatchIndex) {
            1 -> {
                val param1 = p1 as WidgetSettingsEvent
                val settingsScreen = this.receiver as WidgetSettingsScreen
                if (param1 == WidgetSettingsClick.SUBSCRIBE) {
                    settingsScreen.track("Daily Widget Settings Screen", "onSubscribeClick")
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
                        monthlyScreen.viewModelScope.launch {
                            monthlyScreen.reloadWidgets()
                        }
                    }

                    is MonthlyWidgetEvent.PerformanceWarning -> {
                        // Either warn about performance first or pin the widget right away
                        if (param1.value) {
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

            else -> throw IllegalStateException("kind $dispatchIndex waits in pending/ (WidgetEventLambda.kt)")
        }
    }
}
