package yh

import android.support.v4.media.session.DateDetailScreens
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.calendar.sync.AppDataManager
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/*
 * The calendar cell details screen under the name its route content (CalendarRouteContent) calls (its own
 * composable is missing from the first commit): the day of the route interactive_calendar/{year}/{data}/{dayOfMonth},
 * read from the host's current back-stack entry as the screen's view model would read its arguments, with the
 * day's festivals; Back runs [onBack]. The day's other actions (the callbacks) have no view here yet.
 */
object b_2 {
    @JvmStatic
    fun a(
        viewModel: Any?,
        showBottomBar: Boolean,
        onNavigate: bh.a_2?,
        onDayClick: bh.k?,
        onDateSelected: bh.k?,
        onYearClick: bh.k?,
        onMonthClick: bh.k?,
        onItemClick: bh.k?,
        onClose: bh.a_2?,
        onBack: bh.a_2,
        host: BaseScreenHost?,
        composer: Z.p_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val activity = host as Main2Activity?
        val arguments = activity?.navControllerNavigator?.navController?.currentBackStackEntry?.arguments
        val year = arguments?.getString("year")?.toIntOrNull()
        val month = arguments?.getString("data")?.toIntOrNull()?.takeIf { it in 1..12 }
        val day = arguments?.getString("dayOfMonth")?.toIntOrNull()
        val dataManager = activity?.androidViewModel?.dataManager as AppDataManager?
        Column {
            if (year != null && month != null && day != null && dataManager != null) {
                app.calendar.pager.DayPager(dataManager, year, month, day) // day
            }
            Button(onClick = { onBack.invoke() }) { Text(stringResource(R.string.navigation_back)) }
        }
    }
}
