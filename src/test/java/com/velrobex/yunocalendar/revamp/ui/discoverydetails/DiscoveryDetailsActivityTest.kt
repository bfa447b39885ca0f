/*
 * Opens the discovery details screen the way the app does: DiscoveryDetailsLauncher starts it from
 * a plain activity, and the test replays the intent that was started. It then checks the texts
 * shown and how they behave. One test taps the description's link and expects a browser view
 * intent whose address gains an http scheme. Another expects a long description to show shortened
 * with a trailing " Read more" until clicked. The last expects the screen to finish when started
 * with no discovery.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView
import discoverydetails.DiscoveryDetailsLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoveryDetailsActivityTest {

    @Test
    fun showsTheDiscoveryItIsOpenedWithAndOpensItsLinksInTheBrowser() {
        val fair = DiscoverySimplified(id = 7, title = "Lantern Fair", description = "www.example.com/fair tickets", details = "Gates open at 6 pm")
        // Opened as a discovery card or list row opens it
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric records the started intent instead of launching it, so the intent is read
        // back and used to build the screen.
        DiscoveryDetailsLauncher.open(list, fair, null)
        val intent: Intent = shadowOf(list).nextStartedActivity
        val activity = Robolectric.buildActivity(DiscoveryDetailsActivity::class.java, intent).setup().get()
        // Idles the main looper, so work posted during setup has run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val description = activity.findViewById<ReadMoreLinkClickTextView>(R.id.descriptionTextView)
        assertEquals("www.example.com/fair tickets", description.text.toString())
        assertEquals("Gates open at 6 pm", activity.findViewById<ReadMoreLinkClickTextView>(R.id.detailsTextView).text.toString())

        val time = SystemClock.uptimeMillis()
        // A down then an up near the text's top-left corner, where the address begins, make a tap
        // on the link. Both events carry the same down time.
        description.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        description.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 2f, 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The bare address gains an http scheme, and the word after the space is not part of the
        // link.
        assertEquals("http://www.example.com/fair", opened.dataString)
    }

    @Test
    fun aLongDescriptionShowsCollapsedAndATapExpandsIt() {
        // Eight lines joined by newlines, long enough that the test expects the text to collapse.
        val long = (1..8).joinToString("\n") { "Line $it of the fair's programme." }
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        DiscoveryDetailsLauncher.open(list, DiscoverySimplified(id = 9, title = "Lantern Fair", description = long), null)
        val activity = Robolectric.buildActivity(DiscoveryDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val description = activity.findViewById<ReadMoreLinkClickTextView>(R.id.descriptionTextView)
        // The collapsed text ends in " Read more" and is shorter than the full text; the shown
        // text doubles as the failure message.
        assertTrue(description.text.toString(), description.text.endsWith(" Read more") && description.text.length < long.length)
        // One click replaces the collapsed text with the whole description.
        description.performClick()
        assertEquals(long, description.text.toString())
    }

    @Test
    fun withoutADiscoveryTheScreenCloses() {
        // Only create is run; started without a discovery, the screen must already be finishing
        // there.
        val controller = Robolectric.buildActivity(DiscoveryDetailsActivity::class.java).create()
        assertTrue(controller.get().isFinishing)
    }
}
