/*
 * Robolectric tests of the day-details pager. One test drives it from the home grid, with a fake
 * device calendar, a saved note and a seeded birthday, paging across three December days and then
 * opening the almanac. The others build CalendarPagerViewModel directly to check the end of its
 * range and how the page lambda handles missing and unparsable keys. Each check waits through
 * pumpUntil for the expected state.
 */
package app.calendar.pager

import android.Manifest
import android.view.View
import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.OneEventCalendarProvider
import testsupport.dayTitle
import testsupport.findText
import testsupport.pumpUntil
import testsupport.showDecember
import testsupport.startFromSplash
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The day-details pager (CalendarPagerViewModel, CellDetailLambda) as the home grid's day click opens it. */
@RunWith(RobolectricTestRunner::class)
class DayPagerTest {

    private fun click(activity: Main2Activity, text: String) {
        var view = pumpUntil(text) { findText(activity.window.decorView, text) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** A day's page shows its festivals, note, birthdays and device events; next and previous day page through the days;
     *  its almanac button opens the almanac of the day shown. */
    @Test
    fun aDaysPageShowsItsEntriesAndPagesToTheNextAndPreviousDay() {
        // Christmas of the current year, so the event falls in the December the test moves to.
        val christmas = java.time.LocalDate.now().withMonth(12).withDayOfMonth(25)
        // The event starts at 18:00, converted to epoch millis in the system zone, so it lies well
        // inside the 25th for the default zone.
        OneEventCalendarProvider.install("Carols", christmas.atTime(18, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
        // Granted before the app starts, so device events can be read from the first load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Previous month") }
        val dataManager = activity.androidViewModel.dataManager
        runBlocking {
            dataManager.saveCalendarNote(Ni.w_2(java.time.LocalDate.now().year, 12, 25), "Dinner at grandma's", false)
            suspendCoroutineUninterceptedOrReturn<Any?> {
                // The key's month and day put this birthday on the 26th, a day after the other
                // entries, so it must appear only on the next page.
                dataManager.calendarDao.replaceBirthdaysForRegion(listOf(Birthday("19901226", "Anna")), "local", BirthdaySyncScope(it))
            }
        }

        showDecember(activity)
        click(activity, "25")
        pumpUntil("the day's festival") { findText(activity.window.decorView, "Christmas Day") }
        pumpUntil("the day's note") { findText(activity.window.decorView, "Dinner at grandma's") }
        pumpUntil("the day's device event") { findText(activity.window.decorView, "Carols") }
        // The page for the 25th must not show the birthday of the 26th.
        assertNull(findText(activity.window.decorView, "Anna"))

        click(activity, "Next day")
        pumpUntil("the next day") { findText(activity.window.decorView, dayTitle(12, 26)) }
        pumpUntil("its festival") { findText(activity.window.decorView, "Boxing Day") }
        pumpUntil("its birthday") { findText(activity.window.decorView, "Anna") }
        // The note and the event belong to the 25th and must be gone on the 26th.
        assertNull(findText(activity.window.decorView, "Dinner at grandma's"))
        assertNull(findText(activity.window.decorView, "Carols"))

        // Two steps back from the 26th land on the 24th.
        click(activity, "Previous day")
        click(activity, "Previous day")
        pumpUntil("the day before") { findText(activity.window.decorView, dayTitle(12, 24)) }
        pumpUntil("a day without festivals") { findText(activity.window.decorView, "No festivals on this day") }

        click(activity, "Almanac of the day")
        val almanac = shadowOf(activity).nextStartedActivity
        assertEquals(AlmanacActivity::class.java.name, almanac.component?.className)
        // The date extra is the day on screen as yyyyMMdd, the 24th, not the 25th clicked in the
        // grid.
        assertEquals(christmas.minusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), almanac.getStringExtra("date"))
    }

    /** The pager ends with its range (five years after this one): its last day has no next day. */
    @Test
    fun theLastDayOfTheRangeHasNoNextDay() {
        val activity = startFromSplash()
        // The last year of the range is five after the current one; with current year N, the test
        // starts on 31 December of N+5.
        val lastYear = java.time.LocalDate.now().year + 5
        val viewModel = CalendarPagerViewModel(activity.androidViewModel.dataManager, Ni.w_2(lastYear, 12, 31), PagerLayout(false, false))
        val page = pumpUntil("the last page") { (viewModel.uiState.value as? LoadedState)?.data }
        // Opened on the range's last day, the current page is the final index.
        assertEquals(page.pageCount - 1, page.currentPage)

        viewModel.movePage(1)
        // Moving past the end leaves the key at that last day, "<lastYear>1231".
        assertEquals("%d1231".format(lastYear), viewModel.dateKey.value)
    }

    /** A page is made only for a day key: none gives the empty state, one that is no date gives today's page. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPageNeedsADayKeyAndFallsBackToToday() = runBlocking {
        val activity = startFromSplash()
        val viewModel = CalendarPagerViewModel(activity.androidViewModel.dataManager, Ni.w_2(2026, 12, 25), PagerLayout(false, false))
        // Cast to a five-argument suspend function type, so the test can call it directly inside
        // runBlocking.
        val page = CellDetailLambda(viewModel, null) as suspend (String?, CellState, EventList, app.ui.theme.CalendarTheme, PagerLayout) -> Any
        val cell = CellState(null, emptyList())
        val events = EventList(emptyList())
        val theme = app.ui.theme.CalendarTheme("default")

        // A null key gives EmptyState and no page.
        assertEquals(EmptyState, page(null, cell, events, theme, PagerLayout(false, false)))
        // An unparsable key still gives a loaded page: its date falls back to today, while dateKey
        // keeps the text as given.
        val fallback = (page("not a date", cell, events, theme, PagerLayout(false, false)) as LoadedState).data
        assertEquals(java.time.LocalDate.now(), fallback.date.a)
        assertEquals("not a date", fallback.dateKey)
    }
}
