/*
 * Robolectric tests of the main screen's navigation that build Main2Activity without extras and
 * wait for the home page's "Upcoming festivals" text. They then call the activity's navigate
 * methods and check which texts are visible. awaitText pumps the main looper until a text appears.
 * find walks only visible views, so a hidden screen's texts count as absent. click climbs from a
 * text to its clickable ancestor, which is how the Back control is pressed.
 */
package app.ui.actions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's navigation graph (AppNavGraph), driven through Main2Activity as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class AppNavGraphTest {

    @Test
    fun dayDetailsOverTheMonthShowTheDaysFestivalsAndBackReturnsHome() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        awaitText(activity, "Upcoming festivals")

        // December 25, 2026 falls on a Friday, hence the title checked below.
        activity.navigateToInteractiveCalendarThenCellDetails(2026, 12, 25)

        awaitText(activity, "Fri, Dec 25, 2026")
        awaitText(activity, "Christmas Day")
        // The home text must be gone, so the day details replaced the home page rather than
        // drawing over it.
        assertNull(find(activity.window.decorView) { it == "Upcoming festivals" })
        click(find(activity.window.decorView) { it == "Back" }!!)
        awaitText(activity, "Upcoming festivals")
    }

    @Test
    fun withoutADayTheInteractiveCalendarShowsTheMonthsFestivals() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        awaitText(activity, "Upcoming festivals")

        // A day of -1 opens only the month: its festival list shows, but no day's details.
        activity.navigateToInteractiveCalendarThenCellDetails(2026, 12, -1)

        awaitText(activity, "December 2026")
        // A list row joins the day number and the festival name with two spaces.
        awaitText(activity, "26  Boxing Day")
        assertNull(find(activity.window.decorView) { it == "Fri, Dec 25, 2026" })
    }

    @Test
    fun theCalendarCellDetailsShowTheDayAndBackReturnsHome() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        awaitText(activity, "Upcoming festivals")

        // Opened straight from home with no month beneath it, so Back leads home.
        activity.navigateToCalendarCellDetails(2026, 12, 26)

        awaitText(activity, "Sat, Dec 26, 2026")
        awaitText(activity, "Boxing Day")
        assertNull(find(activity.window.decorView) { it == "December 2026" })
        click(find(activity.window.decorView) { it == "Back" }!!)
        awaitText(activity, "Upcoming festivals")
    }

    @Test
    fun anotherMonthFromADayOverAMonthReplacesTheDayAndBackGoesThroughTheMonth() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        awaitText(activity, "Upcoming festivals")
        activity.navigateToInteractiveCalendar(2026, 12)
        awaitText(activity, "December 2026")
        activity.navigateToInteractiveCalendarThenCellDetails(2026, 12, 25)
        awaitText(activity, "Fri, Dec 25, 2026")

        // Opening November from the day over December replaces the day, so the first Back shows
        // December without the day and the second shows home.
        activity.navigateToInteractiveCalendar(2026, 11)
        awaitText(activity, "November 2026")
        click(find(activity.window.decorView) { it == "Back" }!!)

        awaitText(activity, "December 2026")
        assertNull(find(activity.window.decorView) { it == "Fri, Dec 25, 2026" })
        click(find(activity.window.decorView) { it == "Back" }!!)
        awaitText(activity, "Upcoming festivals")
    }

    /**
     * Each try idles the main looper so pending composition and navigation run, then sleeps 20 ms
     * for background work. After 200 tries the final assertNotNull fails and names the missing
     * text.
     */
    private fun awaitText(activity: Main2Activity, text: String) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (find(activity.window.decorView) { it == text } != null) return
            Thread.sleep(20)
        }
        assertNotNull("not shown: $text", find(activity.window.decorView) { it == text })
    }

    /** Clicks the view, or the clickable view it is the text of. */
    private fun click(view: View) {
        var target: View = view
        // The climb stops at the topmost View, which is clicked even if it is not clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    private fun find(view: View, match: (String) -> Boolean): View? {
        // A hidden or gone view hides its whole subtree, so screens left in the hierarchy but not
        // visible never match.
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && match(view.text.toString())) return view
        if (view is ViewGroup) {
            // Depth-first in child order; the first match found is returned.
            for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        }
        return null
    }
}
