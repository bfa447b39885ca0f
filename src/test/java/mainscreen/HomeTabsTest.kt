/*
 * Starts the main screen as the splash does and drives its home tabs with taps, checking each
 * tab's screen name and visible text, the year page's scrolling and swiping, the Discover tab's
 * links to details and lists, and the More info tab's error, retry and links. The lazy activity is
 * built on first use, after which its looper is idled and the intents it started at launch are
 * drained, so each test's nextStartedActivity reads only what its own taps start. views lists the
 * visible tree, and tap, waitFor and the year helpers find views by their exact text, pumping
 * until they appear.
 */
package mainscreen

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.awaitShippedData
import testsupport.pumpUntil
import testsupport.shippedYears
import java.util.Calendar

/** The home screen's tabs, by clicks on the main screen as the app starts it from the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class HomeTabsTest {

    private val activity: Main2Activity by lazy {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java).putExtra("isFromSplashScreen", true)
        Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
            // getNextStartedActivity removes each intent it returns, so the empty loop body just
            // empties the queue.
            while (shadowOf(it).nextStartedActivity != null) Unit
        }
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, so text on the tabs that are not shown
     * never counts.
     */
    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(text: String) {
        var target: View = pumpUntil(text) { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text } }
        // Climbs to the nearest ancestor with a click listener, stopping at the root of the view
        // tree.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(text: String) = pumpUntil(text) { texts().firstOrNull { it == text } }

    @Test
    fun eachTabShowsItsContent() {
        waitFor("Upcoming festivals")

        tap("Years")
        assertEquals("Years Tab", activity.screenName)
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // The page counts as open only once the current year appears at least twice.
        pumpUntil("the year page") { texts().takeIf { shown -> shown.count { it == year } >= 2 } }
        // The home content must be hidden, since views skips hidden subtrees.
        assertFalse("Upcoming festivals" in texts())

        tap("More info")
        assertEquals("MoreInfo Tab", activity.screenName)
        waitFor("Public holidays")
        tap("Public holidays")
        assertTrue(texts().containsAll(listOf("Public holidays", "Holiday list 2026 (PDF)", "School holidays map")))

        tap("Discover")
        assertEquals("Discover Tab", activity.screenName)
        assertTrue(texts().toString(), texts().containsAll(listOf("Winter Market", "New Year Concert", "Virtual", "Music")))
        // a card's location, dates, price and categories
        assertTrue(texts().toString(), texts().containsAll(listOf("Utrecht, Netherlands", "19 Dec 2026 - 21 Dec 2026", "From", "€12.50", "Christmas", "Markets")))
        // The banner image is found by its tag, which holds the image URL.
        assertTrue(views(activity.window.decorView).any { it is ImageView && it.tag == "https://example.org/banner/market.jpg" })

        tap("Home")
        assertEquals("Home Tab", activity.screenName)
        waitFor("Upcoming festivals")
    }

    /** The year page scrolls to a year and swipes to the next and back, not past the years with data. */
    @Test
    fun theYearPageScrollsAndSwipesThroughTheYearsWithData() {
        waitFor("Upcoming festivals")
        tap("Years")
        val viewModel = activity.viewModel()
        awaitShippedData(activity) // the start saves the shipped years one by one
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Only shipped years within five of the current year must appear in the view model's list.
        val shipped = shippedYears().filter { it in thisYear - 5..thisYear + 5 }
        // years keeps the view model's order, so first and last are the ends the page can reach.
        val years = pumpUntil("the years") { viewModel.years.value.takeIf { it.containsAll(shipped) } }
        // A year counts as shown once the view model has selected it and its label appears at
        // least twice.
        fun shows(year: Int) = pumpUntil("the year $year") { viewModel.selectedYear.value.takeIf { it == year && texts().count { it == "$year" } >= 2 } }

        // a year's own button, after the year shown at the top
        fun scrollTo(year: Int) {
            // last skips earlier matches of the same number, and the climb then reaches the
            // button's click listener.
            var chip: View = views(activity.window.decorView).last { it is TextView && it.text.toString() == "$year" }
            while (!chip.hasOnClickListeners()) chip = chip.parent as View
            chip.performClick()
            shows(year)
        }

        scrollTo(years.last())
        // Next at the last year stays on it, and Previous then moves back one.
        tap("Next year")
        shows(years.last())
        tap("Previous year")
        shows(years.last() - 1)
        scrollTo(years.first())
        // The same at the first year: Previous stays on it, and Next moves forward one.
        tap("Previous year")
        shows(years.first())
        tap("Next year")
        shows(years.first() + 1)
    }

    @Test
    fun aDiscoverCardOpensItsDetailsAndAFeaturedEntryOfSeveralEventsItsList() {
        tap("Discover")
        tap("New Year Concert")
        // The tap on a card starts the details screen, whose intent carries the discovery as JSON.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity", details.component!!.className)
        val concert = Gson().fromJson(details.getStringExtra("DISCOVERY_SIMPLIFIED"), DiscoverySimplified::class.java)
        assertEquals(13, concert.id)
        // the text that its details screen shows
        assertEquals("An orchestra plays waltzes and marches to greet the new year.", concert.description)
        assertEquals("Streamed at 11:00; a ticket gives a link to watch it.", concert.details)

        // The featured entry is found by its image tag, and since it holds several events its tap
        // opens the list rather than the details.
        views(activity.window.decorView).filterIsInstance<ImageView>().first { it.tag == "https://example.org/featured/winter.jpg" }.performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoveryListActivity::class.java.name, list.component!!.className)
        // The list intent carries the featured entry as JSON, with its two events.
        assertEquals(2, Gson().fromJson(list.getStringExtra(DiscoveryListActivity.FEATURED_DISCOVERY_KEY), FeaturedDiscovery::class.java).content.size)
    }

    @Test
    fun viewAllOnTheDiscoverTabOpensTheDiscoveryList() {
        tap("Discover")
        tap("View all")
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoveryListActivity::class.java.name, list.component!!.className)
        // View all passes neither a category nor a featured entry, so the list shows every
        // discovery.
        assertFalse(list.hasExtra(DiscoveryListActivity.CATEGORY_KEY) || list.hasExtra(DiscoveryListActivity.FEATURED_DISCOVERY_KEY))
        // the list as started: every discovery of the tab
        val shown = Robolectric.buildActivity(DiscoveryListActivity::class.java, list).setup().get()
        val rows = views(shown.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("Winter Market", "New Year Concert")))
    }

    @Test
    fun moreInfoOfARegionWithoutItShowsTheErrorAndRetryLoadsIt() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data_manager", Context.MODE_PRIVATE)
        // commit writes the region synchronously, so it is stored before the tab loads.
        prefs.edit().putString("region", "lu").commit()
        tap("More info")
        // The error shows as the text of the Throwable's toString.
        waitFor("java.lang.Throwable: More Info Data not available.")
        assertFalse("Public holidays" in texts())

        // With a region that has data stored before Retry, the reload succeeds and the error with
        // its button goes away.
        prefs.edit().putString("region", "nl").commit()
        tap("Retry")
        waitFor("Public holidays")
        assertFalse("Retry" in texts())
    }

    @Test
    fun aMoreInfoEntryOpensItsLink() {
        tap("More info")
        tap("Public holidays")
        tap("Holiday list 2026 (PDF)")
        val pdf = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        // The PDF opens through a viewer URL that carries the PDF's address, percent-encoded, as
        // its url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fexample.org%2Fholidays-2026.pdf", pdf.dataString)
    }
}
