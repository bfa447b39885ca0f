/*
 * Drives the More info tab of a main screen reached from the splash start by finding views by
 * their text and clicking them. The activity is made lazily on first use, so each test gets its
 * own screen. tap climbs from the found text to the nearest ancestor with a click listener and
 * then idles the main looper, while texts and hasProgressBar walk only visible views. The tests
 * check the tab's loading state, expanding and collapsing an entry in place, and which activity or
 * intent an entry starts, read through the activity's shadow.
 */
package app.ui.compose

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.FullScreenImageActivity
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash

/** The More info screen (MoreInfoScreen and its list) in the main screen's More info tab, by clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MoreInfoScreenTest {

    private val activity: Main2Activity by lazy {
        startFromSplash().also {
            shadowOf(Looper.getMainLooper()).idle()
            // Drains every intent already started during the splash start, so later
            // nextStartedActivity checks see only what the More info clicks start; the body is
            // empty because each call removes one intent.
            while (shadowOf(it).nextStartedActivity != null) Unit
        }
    }

    /**
     * Visible text in depth-first order; a hidden view hides its whole subtree, and a TextView
     * yields its text even when it is empty.
     */
    private fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(text: String) {
        var target = pumpUntil(text) { findText(activity.window.decorView, text) }
        // Climbs until a view with a click listener or the root is reached; if no ancestor has a
        // listener, performClick lands on the topmost view reached.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMoreInfo() {
        tap("More info")
        // The Public holidays entry appearing is taken as the sign that the list has been read.
        pumpUntil("the more info entries") { findText(activity.window.decorView, "Public holidays") }
    }

    @Test
    fun theTabShowsItsLoadingStateUntilTheEntriesAreRead() {
        var tab = pumpUntil("More info") { findText(activity.window.decorView, "More info") }
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        // one main-thread task at a time: the tab first shows its progress, then the entries in its place
        var loadingShown = false
        // A 10 second deadline makes the loop fail through the assertion instead of spinning
        // forever.
        val until = System.currentTimeMillis() + 10_000
        while (findText(activity.window.decorView, "Public holidays") == null) {
            assertTrue("the more info entries", System.currentTimeMillis() < until)
            loadingShown = loadingShown || hasProgressBar(activity.window.decorView)
            val main = shadowOf(Looper.getMainLooper())
            // Sleeping while the queue is idle gives work on other threads time to post the
            // entries; otherwise exactly one task runs and the tree is checked for a progress bar
            // again.
            if (main.isIdle) Thread.sleep(10) else main.runOneTask()
        }
        assertTrue(loadingShown)
        assertFalse(hasProgressBar(activity.window.decorView))
    }

    /**
     * True if any visible ProgressBar lies in the tree; a hidden parent hides all its descendants.
     */
    private fun hasProgressBar(view: View): Boolean = view.visibility == View.VISIBLE && (view is ProgressBar ||
        view is ViewGroup && (0 until view.childCount).any { hasProgressBar(view.getChildAt(it)) })

    @Test
    fun anExpandableEntryShowsItsEntriesOnATapAndHidesThemOnTheNext() {
        openMoreInfo()
        assertFalse("Holiday list 2026 (PDF)" in texts())
        // While the list is collapsed, exactly one Search footer shows and none of the nested
        // entries do.
        assertEquals(1, texts().count { it == "— Search —" })

        tap("Public holidays")
        assertTrue(texts().containsAll(listOf("Holiday list 2026 (PDF)", "About long weekends")))
        // the nested list has its own footer, and expanding opens nothing
        assertEquals(2, texts().count { it == "— Search —" })
        assertNull(shadowOf(activity).nextStartedActivity)

        // A second tap on the same entry collapses it and removes its nested entries from the
        // visible texts.
        tap("Public holidays")
        assertFalse("Holiday list 2026 (PDF)" in texts())
    }

    @Test
    fun aPlainEntryOpensItsScreen() {
        openMoreInfo()
        tap("School holidays map")
        // nextStartedActivity removes the intent it returns, so each click's intent is read only
        // once.
        val image = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, image.component!!.className)
        assertEquals("https://example.org/school-holidays.png", image.getStringExtra("imageUrl"))
        // the full-screen image as started: the remote image is not fetched, its placeholder and the banner show
        val screen = Robolectric.buildActivity(FullScreenImageActivity::class.java, image).setup().get()
        // createdFromResId reports which drawable resource the image view was given, here the
        // placeholder.
        assertEquals(R.drawable.plc_image_gallery, shadowOf(screen.findViewById<ImageView>(R.id.photo_view).drawable).createdFromResId)
        assertTrue(screen.findViewById<FrameLayout>(R.id.ads_layout).getChildAt(0) is AdView)
    }

    @Test
    fun webEntriesOpenTheInAppPageOrTheBrowser() {
        openMoreInfo()
        tap("Public holidays")
        tap("About long weekends")
        // A web entry nested under an expanded entry starts WebViewActivity with the URL under
        // URL_KEY.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://example.org/long-weekends", page.getStringExtra(WebViewActivity.URL_KEY))

        // Public holidays is still expanded here; this top-level entry instead sends an
        // ACTION_VIEW intent with the URL as its data.
        tap("Government calendar site")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/calendar", browser.dataString)
    }
}
