/*
 * Draws the home page purely from its parameters. Every click is handed back through the given
 * callbacks, and nothing is stored here. The month grid is cut into rows of the given column
 * count, each cell drawn from its calCell. The four lists below all go through Section, which
 * applies the same rules for the shown flag, the buttons and the row text to each.
 */
package app.homepage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import birthdays.BirthdayUtils
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.data.model.dayText
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/*
 * The home page composable (com.google.common.util.concurrent.p_2.a, whose body the first commit lacks), in its
 * plainest form: the month title between previous and next, the month grid of day numbers under its weekday row
 * (a day opens the day's details), then the upcoming notes, birthdays, events and festivals, each section while
 * shown with its items (an item opens it), its view-all (where its screen is there) and hide buttons.
 */
@Composable
@JvmOverloads
fun HomePageBody(
    monthYear: String, monthItems: List<*>, columns: Int, onCellClick: (Any?, Any?) -> Any?,
    onPrevMonth: () -> Any?, onNextMonth: () -> Any?, locale: Locale?,
    notesShown: Boolean?, notes: List<*>?, onNoteClick: (Any?) -> Any?, onViewAllNotes: (() -> Any?)?, onHideNotes: () -> Any?,
    birthdaysShown: Boolean?, birthdays: List<*>?, onBirthdayClick: (Any?) -> Any?, onViewAllBirthdays: (() -> Any?)?, onHideBirthdays: () -> Any?,
    eventsShown: Boolean?, events: List<*>?, onEventClick: (Any?) -> Any?, onViewAllEvents: (() -> Any?)?, onHideEvents: () -> Any?,
    festivalsShown: Boolean?, festivals: List<*>?, onFestivalClick: (Any?) -> Any?, onViewAllFestivals: (() -> Any?)?, onHideFestivals: () -> Any?,
    monthActions: List<Pair<Int, () -> Any?>> = emptyList(), // home_actions: the month calendar's buttons (label, action)
) {
    Column(Modifier.padding(8.dp)) {
        Row {
            Button(onClick = { onPrevMonth() }) { Text(stringResource(R.string.home_previous_month)) }
            Text(monthYear)
            Button(onClick = { onNextMonth() }) { Text(stringResource(R.string.home_next_month)) }
        }
        // Each month action is a string resource id paired with its click; an empty list draws an
        // empty row.
        Row { monthActions.forEach { (label, action) -> Button(onClick = { action() }) { Text(stringResource(label)) } } }
        // chunked splits the cells into rows of columns items, so 42 cells at 7 columns give 6
        // rows. A count that is not a multiple leaves a shorter last row, and columns must be
        // positive or chunked throws.
        monthItems.chunked(columns).forEach { week ->
            Row {
                week.forEach { item ->
                    val cell = (item as CalendarCellItem).calCell
                    // Every item must be a CalendarCellItem. A cell with an id is a day and calls
                    // onCellClick with null as the second argument. A cell without an id but with
                    // a dayOfWeek is a weekday header in the given or default locale; DayOfWeek.of
                    // throws DateTimeException outside 1 to 7. Anything else is a blank filler.
                    when {
                        cell.id != null -> Text(cell.day.toString(), Modifier.clickable { onCellClick(item, null) })
                        cell.dayOfWeek != 0 -> Text(DayOfWeek.of(cell.dayOfWeek).getDisplayName(TextStyle.SHORT, locale ?: Locale.getDefault()))
                        else -> Text("")
                    }
                }
            }
        }
        Section(R.string.home_section_notes, notesShown, notes, onNoteClick, onViewAllNotes, onHideNotes)
        Section(R.string.home_section_birthdays, birthdaysShown, birthdays, onBirthdayClick, onViewAllBirthdays, onHideBirthdays)
        Section(R.string.home_section_events, eventsShown, events, onEventClick, onViewAllEvents, onHideEvents)
        Section(R.string.home_section_festivals, festivalsShown, festivals, onFestivalClick, onViewAllFestivals, onHideFestivals)
    }
}

@Composable
private fun Section(title: Int, shown: Boolean?, items: List<*>?, onClick: (Any?) -> Any?, onViewAll: (() -> Any?)?, onHide: () -> Any?) {
    // Only an explicit false hides a section; null counts as shown.
    if (shown == false) return
    Column(Modifier.padding(8.dp)) {
        Row {
            Text(stringResource(title))
            // View-all appears only when a callback is given, while hide is always drawn.
            if (onViewAll != null) Button(onClick = { onViewAll() }) { Text(stringResource(R.string.home_view_all)) }
            Button(onClick = { onHide() }) { Text(stringResource(R.string.home_hide)) }
        }
        // Read once per composition, so every birthday row in one pass uses the same day.
        val today = LocalDate.now() // a birthday shows its next date
        // A null list draws only the header. Each known model type has its own row text, and any
        // other item falls back to toString.
        items.orEmpty().forEach { item ->
            val text = when (item) {
                is FestDayItem -> "${item.dateText}  ${item.title}"
                is CalendarNotesRoom -> "${dayText(item.id)}  ${item.notes}"
                is Birthday -> "${dayText(BirthdayUtils.nextDate(item, today))}  ${item.content}"
                is NcCalendarEvent -> item.title.orEmpty()
                else -> item.toString()
            }
            // The click hands back the item itself, not its text.
            Text(text, Modifier.clickable { onClick(item) })
        }
    }
}
