package dailywidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads.presenter.AdsPresenter
import app.calendar.data.WidgetEventLambda
import app.calendar.sync.DataManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

/** An event of the day widget's settings screen, handled by the screen's onEvent (WidgetEventLambda 1). */
sealed interface WidgetSettingsEvent

enum class WidgetSettingsClick : WidgetSettingsEvent { SUBSCRIBE, ADD_WIDGET }

/** The view model of the day widget's settings screen (Settings' day widget item); its host is the activity. */
class WidgetSettingsScreen(dataManager: DataManager) : AdsPresenter(dataManager) {

    fun track(screen: String, action: String) {
        (host as? BaseComposeActivity<*>)?.logClick(action, screen)
    }
}

/** The day widget's settings screen: what the widget shows, Add widget (pinned on the home screen) and Subscribe. */
@Composable
fun WidgetSettingsRoute(activity: Main2Activity) {
    val viewModel = hiltViewModel<WidgetSettingsScreen>()
    val onEvent = remember(viewModel) {
        viewModel.screenHost = activity
        WidgetEventLambda(1, viewModel, WidgetSettingsScreen::class.java, "onEvent", "onEvent(Ldailywidget/WidgetSettingsEvent;)V", 0, 1)
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.daily_widget_settings_title))
        Text(stringResource(R.string.daily_widget_settings_description))
        Button(onClick = { onEvent(WidgetSettingsClick.ADD_WIDGET) }) { Text(stringResource(R.string.widget_add)) }
        Button(onClick = { onEvent(WidgetSettingsClick.SUBSCRIBE) }) { Text(stringResource(R.string.cp_subscribe_to_remove_ads)) }
    }
}
