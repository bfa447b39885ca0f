/*
 * Exercises the home page's month-calendar buttons by clicking their labels on a main screen
 * started as from the splash screen. The en-rUS qualifier makes the labels and dates match the
 * English strings used here. Each test waits for its button's label and clicks it. It then waits
 * until a day or month title, formatted with SimpleDateFormat in Locale.US, appears, which shows
 * the interactive calendar opened at the expected date. Where the home page must be gone, the
 * absence of Previous month is asserted. The next-event test first stores a minimal festival year
 * when next month's year has none.
 */
package app.ui.actions

import android.app.AlertDialog
import android.view.View
import android.widget.NumberPicker
import calendar.data.repository.SyncStore
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.awaitShippedData
import testsupport.click
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The home page's month calendar buttons (MainScreenActions) on the main screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MainScreenActionsTest {

    /** Today opens the interactive calendar with today's details over it. */
    @Test
    fun todayOpensTodaysDetails() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Today") }

        click(findText(activity.window.decorView, "Today")!!)

        // Same pattern as the day title is expected in, for example Fri, Dec 25, 2026.
        val today = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US).format(Calendar.getInstance().time)
        pumpUntil("today's details") { findText(activity.window.decorView, today) }
        assertNull(findText(activity.window.decorView, "Previous month"))
    }

    /** Next event opens the interactive calendar at the next month (its year in the data: one festival on 1 January). */
    @Test
    fun nextEventOpensTheNextMonth() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Next event") }
        awaitShippedData(activity)
        // Calendar.add rolls the year, so a run in December checks January of the following year.
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        val dao = activity.androidViewModel.dataManager.calendarDao
        @Suppress("UNCHECKED_CAST")
        if (runBlocking { (dao.getFestiveDaysByYear(next.get(Calendar.YEAR)) as Flow<List<*>>).first() }.isEmpty()) {
            val festDay = FestDay(id = 1, festLabels = listOf("en:New Year's Day"), isPublicHoliday = true, year = next.get(Calendar.YEAR), month = 1, day = 1)
            // This coroutine's raw continuation is wrapped in SyncStore and handed to
            // saveFestYear. The block returns what saveFestYear returns, so runBlocking waits only
            // if that is the suspended marker, until the continuation is resumed.
            runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveFestYear(FestYear(next.get(Calendar.YEAR), "1", listOf(festDay)), null, SyncStore(it)) } }
        }

        click(findText(activity.window.decorView, "Next event")!!)

        // MMMM yyyy gives titles such as January 2027 for a run in December 2026.
        val month = SimpleDateFormat("MMMM yyyy", Locale.US).format(next.time)
        pumpUntil("the next month") { findText(activity.window.decorView, month) }
    }

    /** Month view opens the interactive calendar at this month. */
    @Test
    fun monthViewOpensThisMonth() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Month view") }

        click(findText(activity.window.decorView, "Month view")!!)

        val month = SimpleDateFormat("MMMM yyyy", Locale.US).format(Calendar.getInstance().time)
        pumpUntil("this month") { findText(activity.window.decorView, month) }
        assertNull(findText(activity.window.decorView, "Previous month"))
    }

    /** Zoom in opens the interactive calendar at this month, zoomed (ScreenAction 10). */
    @Test
    fun zoomInOpensThisMonthZoomed() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Zoom in") }

        click(findText(activity.window.decorView, "Zoom in")!!)

        val month = SimpleDateFormat("MMMM yyyy", Locale.US).format(Calendar.getInstance().time)
        pumpUntil("this month") { findText(activity.window.decorView, month) }
        // The zoom flag is read as the string 1 from the arguments of the navigation entry now on
        // top.
        assertEquals("1", activity.navControllerNavigator.navController!!.currentBackStackEntry!!.arguments!!.getString("zoom"))
    }

    /** Pick month shows the month-year picker over the years with data; its OK opens the month picked. */
    @Test
    fun pickMonthOpensTheMonthPicked() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Pick month") }

        click(findText(activity.window.decorView, "Pick month")!!)

        val dialog = pumpUntil("the picker") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        val years = dialog.findViewById<NumberPicker>(com.velrobex.yunocalendar.R.id.year_picker)!!
        val months = dialog.findViewById<NumberPicker>(com.velrobex.yunocalendar.R.id.month_picker)!!
        // The month picker starts at the current Calendar.MONTH, so it is zero-based; setting 2
        // therefore selects March.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), months.value)
        months.value = 2
        // minValue is the earliest year offered. It is read again after OK to build the expected
        // title, e.g. March plus that year.
        years.value = years.minValue
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        pumpUntil("the month picked") { findText(activity.window.decorView, "March ${years.minValue}") }
    }
}
