/*
 * Checks the two home month jumps by launching them straight on the home view model's scope rather
 * than through a button. The activity is started lazily and returned once the festivals heading
 * shows and the shipped data has loaded. The viewModel and dao getters go through that activity on
 * each use. ensureData writes one festival into the target month's year when that year has none,
 * because the jumps are expected to open the calendar only for a year with data. Success is a
 * visible month title. The no-data case idles a fixed number of rounds and then checks that the
 * home page is still shown.
 */
package app.ui.actions

import android.os.Looper
import androidx.lifecycle.viewModelScope
import calendar.data.repository.SyncStore
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.awaitShippedData
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The home's month jumps (ScrollToNextEventJob, ScrollToDecemberAction), launched on the home view model's scope as the
 * main screen's actions do: the interactive calendar opens on the month after / before the current one when the main
 * screen's list of that year has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MonthJumpsTest {

    private val activity: Main2Activity by lazy {
        val started = startFromSplash()
        pumpUntil("the home page") { findText(started.window.decorView, "Upcoming festivals") }
        awaitShippedData(started)
        started
    }

    private val viewModel get() = activity.androidViewModel
    private val dao get() = viewModel.dataManager.calendarDao

    /**
     * Offset in months from now, with the year rolling, so -1 in January gives December of the
     * previous year.
     */
    private fun monthFromNow(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, offset) }

    private fun title(month: Calendar) = SimpleDateFormat("MMMM yyyy", Locale.US).format(month.time)

    @Suppress("UNCHECKED_CAST")
    private fun hasData(year: Int) = runBlocking { (dao.getFestiveDaysByYear(year) as Flow<List<*>>).first() }.isNotEmpty()

    /** The month's year in the stored data (the shipped data has one year): one festival on its 1 January. */
    private fun ensureData(year: Int) {
        // A year that already has data is left alone; only an empty year gets the single 1 January
        // entry.
        if (hasData(year)) return
        val festDay = FestDay(id = 1, festLabels = listOf("en:New Year's Day"), isPublicHoliday = true, year = year, month = 1, day = 1)
        // SyncStore wraps this coroutine's continuation for saveFestYear. runBlocking returns at
        // once unless the block yields the suspended marker, and otherwise after the continuation
        // is resumed.
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveFestYear(FestYear(year, "1", listOf(festDay)), null, SyncStore(it)) } }
    }

    /**
     * The job is passed as a Function2 together with the view model's scope. The main looper is
     * then idled so that main-thread work posted by then runs.
     */
    private fun launch(job: Any) {
        Bi.I_2.A(viewModel.viewModelScope, null, null, job as functions.Function2, 3)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNextMonthJumpOpensTheInteractiveCalendarOnTheNextMonth() {
        val next = monthFromNow(1)
        ensureData(next.get(Calendar.YEAR))
        launch(ScrollToNextEventJob(viewModel, null))
        pumpUntil(title(next)) { findText(activity.window.decorView, title(next)) }
    }

    @Test
    fun thePreviousMonthJumpOpensTheInteractiveCalendarOnThePreviousMonth() {
        val previous = monthFromNow(-1)
        ensureData(previous.get(Calendar.YEAR))
        launch(ScrollToDecemberAction(viewModel, null))
        pumpUntil(title(previous)) { findText(activity.window.decorView, title(previous)) }
    }

    @Test
    fun aJumpIntoAYearWithoutDataOpensNothing() {
        val next = monthFromNow(1)
        val year = next.get(Calendar.YEAR)
        // Removing next month's year makes the jump find no data, whatever the shipped data holds.
        runBlocking { dao.deleteFestiveDaysForYear(year) }
        launch(ScrollToNextEventJob(viewModel, null))
        // With no title to wait for, 20 rounds of idling plus 20 ms sleeps, about 400 ms in all,
        // give background work time to post before the absence is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(findText(activity.window.decorView, title(next)))
        assertNotNull(findText(activity.window.decorView, "Upcoming festivals"))
    }
}
