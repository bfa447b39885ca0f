/*
 * Keeps one CalendarPagerViewModel per opened date and redraws from its uiState, building the
 * column from the PagerPageData of a LoadedState. The day buttons only call movePage, so the shown
 * day changes through the view model's dateKey, not through this composable's parameters.
 */
package app.calendar.pager

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import util.FestDayUtils

/*
 * The day-details pager (its own composable, CalendarScreens' CalendarScreen, is still pending): the page of the day
 * shown by CalendarPagerViewModel, with its almanac button (CalendarDayDetail's onAlmanacClick: the almanac page of
 * the day, as the drawer's Almanac opens today's), festivals, note, birthdays and device events, and previous/next day
 * buttons that stop at the ends of the pager's range.
 */
@Composable
fun DayPager(dataManager: AppDataManager, year: Int, month: Int, day: Int, isExpanded: Boolean = false, isTablet: Boolean = false) {
    // Keyed on the opened date: recompositions keep the same view model and the day paged to,
    // while a new year, month or day builds a fresh one starting at that date.
    val viewModel = remember(Triple(year, month, day)) {
        CalendarPagerViewModel(dataManager, Ni.w_2(year, month, day), PagerLayout(isExpanded, isTablet))
    }
    // uiState starts as EmptyState, so nothing is drawn until the view model has built a page.
    val state = viewModel.uiState.collectAsState().value as? LoadedState ?: return
    val page = state.data
    Column(Modifier.padding(8.dp)) {
        Row {
            // Previous is hidden on page 0 and next on the last page, pageCount - 1; with
            // pageCount 10, page 9 shows only previous. movePage also ignores days outside the
            // range.
            if (page.currentPage > 0) Button(onClick = { viewModel.movePage(-1) }) { Text(stringResource(R.string.day_previous)) }
            if (page.currentPage < page.pageCount - 1) Button(onClick = { viewModel.movePage(1) }) { Text(stringResource(R.string.day_next)) }
        }
        // SimpleDateFormat without a locale argument formats in the default locale: abbreviated
        // weekday and month, an unpadded day and a four-digit year.
        Text(SimpleDateFormat("EEE, MMM d, yyyy").format(java.sql.Date.valueOf(page.date.a)))
        val context = LocalContext.current
        // The almanac gets the day under the extra "date" in BASIC_ISO_DATE form, eight digits as
        // yyyyMMdd, the same shape as the view model's dateKey.
        Button(onClick = {
            context.startActivity(Intent(context, AlmanacActivity::class.java).putExtra("date", page.date.a.format(DateTimeFormatter.BASIC_ISO_DATE)))
        }) { Text(stringResource(R.string.day_almanac)) }
        // A null eventList is treated like an empty one, so both show the no-festivals text.
        val festivals = page.eventList?.festivals.orEmpty()
        if (festivals.isEmpty()) Text(stringResource(R.string.date_detail_no_festivals))
        // Names are chosen by the device's language code, such as en, read when the page is
        // composed.
        festivals.forEach { Text(FestDayUtils.getFestiveName(it, Locale.getDefault().language)) }
        // The view model turns a blank note into null, so the heading appears only when a note has
        // text.
        page.cellState?.notes?.let { note ->
            Text(stringResource(R.string.day_note))
            Text(note)
        }
        val birthdays = page.cellState?.birthdays.orEmpty()
        if (birthdays.isNotEmpty()) {
            Text(stringResource(R.string.day_birthdays))
            // A birthday with null content still takes a line, shown as empty text.
            birthdays.forEach { Text(it.content.orEmpty()) }
        }
        val events = page.cellState?.events.orEmpty()
        if (events.isNotEmpty()) {
            Text(stringResource(R.string.day_events))
            events.forEach { Text(it.title.orEmpty()) }
        }
    }
}
