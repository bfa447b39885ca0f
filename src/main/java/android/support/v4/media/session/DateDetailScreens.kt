package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.sync.AppDataManager
import app.ui.actions.BaseScreenHost
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import util.FestDayUtils

/*
 * The interactive calendar's route content (its own composable is missing from the first commit): the month
 * [year]/[month] (the route's {year}/{data}) with its festivals from the data, and, when [dayOfMonth] is given,
 * that day's details (its date and festivals) over it; Back goes back on the main screen's NavHost. The data
 * comes from the host activity's data manager. Called from Java (DateArgumentsComposable) with its composer.
 */
object DateDetailScreens {
    @JvmStatic
    fun DateDetailScreen(
        modifier: Modifier?,
        year: String?,
        month: String?,
        dayOfMonth: String?,
        isExpanded: Boolean,
        isTablet: Boolean,
        onBack: () -> Any?,
        host: BaseScreenHost?,
        composer: Z.p_2,
        changed: Int,
        defaults: Int,
    ) {
        val y = year?.toIntOrNull()
        val m = month?.toIntOrNull()?.takeIf { it in 1..12 }
        val day = dayOfMonth?.toIntOrNull()
        val dataManager = (host as Main2Activity?)?.androidViewModel?.dataManager as AppDataManager?
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (y != null && m != null && dataManager != null) {
                val byDate = remember(y, m) { dataManager.observeMonthEvents(y, m) }.collectAsState(emptyMap()).value
                Text(format("MMMM yyyy", y, m, 1))
                if (day == null) zodiac.ZodiacAndLongWeekends(y, m) // day: the month's Chinese zodiac and long weekends
                if (day != null) app.calendar.pager.DayPager(dataManager, y, m, day, isExpanded, isTablet) // day
                byDate.values.flatten().sorted().forEach { Text("${it.day}  ${label(it)}") }
            }
            Button(onClick = { onBack() }) { Text(stringResource(R.string.navigation_back)) }
        }
    }

    /** A day's date and its festivals, of the month's festivals [byDate] (by date key yyyyMMdd). */
    @Composable
    fun DayDetails(byDate: Map<String, List<FestDay>>, year: Int, month: Int, day: Int) {
        Column(Modifier.padding(8.dp)) {
            Text(format("EEE, MMM d, yyyy", year, month, day))
            val festivals = byDate["%04d%02d%02d".format(Locale.ROOT, year, month, day)].orEmpty()
            if (festivals.isEmpty()) Text(stringResource(R.string.date_detail_no_festivals))
            festivals.forEach { Text(label(it)) }
        }
    }

    private fun format(pattern: String, year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        return SimpleDateFormat(pattern).format(calendar.time)
    }

    private fun label(festDay: FestDay): String = FestDayUtils.getFestiveName(festDay, Locale.getDefault().language)
}
