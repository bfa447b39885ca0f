package monthlywidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads.presenter.AdsPresenter
import app.calendar.data.WidgetEventLambda
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetWorker
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** An event of the month widget's settings screen, handled by the screen's onEvent (WidgetEventLambda 2). */
sealed interface MonthlyWidgetEvent {
    /** Add widget: [value] true warns about performance first, false pins the widget. */
    data class PerformanceWarning(val value: Boolean) : MonthlyWidgetEvent
}

enum class MonthlyWidgetClick : MonthlyWidgetEvent { SUBSCRIBE, WATCH_REWARDED_ADS, REFRESH }

/** The stored end of the month widget's rewarded-ads trial (read by ReadFreeTrialExpiryTask). */
val FREE_TRIAL_EXPIRY = longPreferencesKey("calendarMonthWidgetRewardedAdsFreeTrialExpiryTimestamp")

/** The view model of the month widget's settings screen (Settings' month widget item); its host is the activity. */
class MonthlyWidgetSettingsScreen(dataManager: DataManager) : AdsPresenter(dataManager) {

    private val manager get() = dataManager as AppDataManager

    /** Whether the month widget is locked: neither a subscription nor a running rewarded-ads trial (as the widget's). */
    val locked = combine(
        manager.iapCachedResultRepository.hasAnyPurchaseFlow(manager.context.resources.getStringArray(R.array.premium_subscription_ids).toList()),
        manager.calendarRegionRepository.store.data.map { it[FREE_TRIAL_EXPIRY] ?: 0L },
    ) { subscribed, trialExpiry -> !subscribed && trialExpiry <= System.currentTimeMillis() }

    fun track(screen: String, action: String) {
        (host as? BaseComposeActivity<*>)?.logClick(action, screen)
    }

    /** Loads and draws the placed month widgets again. */
    fun reloadWidgets() = CalendarMonthWidgetWorker.updateWidget(manager.context, forceReload = true)
}

object MonthlyWidgetSettingsComposables {
    /** What the performance warning shows under its title: the widget being added. */
    @JvmField val dialogContent: @Composable () -> Unit = { Text(stringResource(R.string.monthly_widget_settings_description)) }
}

/** The performance warning's OK (kind 5): the widget is pinned, as the screen's Add widget without the warning. */
class PerformanceWarningMessageLambda(private val screen: MonthlyWidgetSettingsScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        WidgetEventLambda(1, screen, MonthlyWidgetSettingsScreen::class.java, "onEvent", "onEvent(Lmonthlywidget/MonthlyWidgetEvent;)V", 0, 2)
            .invoke(MonthlyWidgetEvent.PerformanceWarning(false))
    }
}

/**
 * The month widget's settings screen: locked (its locked message, Subscribe and Watch an ad) for a user with neither
 * a subscription nor a running rewarded-ads trial, else Add widget (after the performance warning) and Refresh.
 */
@Composable
fun MonthlyWidgetSettingsRoute(activity: Main2Activity) {
    val viewModel = hiltViewModel<MonthlyWidgetSettingsScreen>()
    val onEvent = remember(viewModel) {
        viewModel.screenHost = activity
        activity.presenter2.initRewardedAdsToGetAccessToCalendarMonthWidget()
        WidgetEventLambda(1, viewModel, MonthlyWidgetSettingsScreen::class.java, "onEvent", "onEvent(Lmonthlywidget/MonthlyWidgetEvent;)V", 0, 2)
    }
    val locked = viewModel.locked.collectAsState(null).value
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.monthly_widget_settings_title))
        Text(stringResource(R.string.monthly_widget_settings_description))
        if (locked == true) {
            Text(stringResource(R.string.Locked_Feature_Repeat))
            Text(stringResource(R.string.widget_locked_message))
            Button(onClick = { onEvent(MonthlyWidgetClick.SUBSCRIBE) }) { Text(stringResource(R.string.widget_subscribe)) }
            Button(onClick = { onEvent(MonthlyWidgetClick.WATCH_REWARDED_ADS) }) { Text(stringResource(R.string.widget_watch_rewarded_ad)) }
        } else if (locked == false) {
            Button(onClick = { onEvent(MonthlyWidgetEvent.PerformanceWarning(true)) }) { Text(stringResource(R.string.widget_add)) }
            Button(onClick = { onEvent(MonthlyWidgetClick.REFRESH) }) { Text(stringResource(R.string.widget_refresh)) }
        }
    }
}
