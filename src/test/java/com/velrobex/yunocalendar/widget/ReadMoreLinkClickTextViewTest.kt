/*
 * Checks a text view that shortens long text behind a trailing " Read more", switches between
 * short and full text on each tap, and reports taps on links to a listener. laidOutView builds
 * each view in a Robolectric activity, installs the link listener, sets the text and idles the
 * main looper, so layout has run before any test reads the state or the text.
 */
package com.velrobex.yunocalendar.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import readmore.ReadMoreState

@RunWith(RobolectricTestRunner::class)
class ReadMoreLinkClickTextViewTest {
    private val url = "https://www.example.com/events"
    /**
     * The URL comes first so a tap at the top left corner lands on it, and the eight lines after
     * it make the text long enough to collapse, as the first test checks.
     */
    private val fullText = "$url\n" + (1..8).joinToString("\n") { "Line $it of the event description." }

    private fun laidOutView(text: String = fullText, onLink: (String) -> Unit): ReadMoreLinkClickTextView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ReadMoreLinkClickTextView(activity, null)
        view.setOnLinkClickListener { onLink(it) }
        view.text = text
        activity.setContentView(view)
        // Idling runs the queued layout pass, and the collapse is only checked after it.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun longTextCollapsesWithReadMoreAndTapTogglesIt() {
        val view = laidOutView {}
        assertEquals(ReadMoreState.COLLAPSED, view.getState())
        val collapsed = view.text.toString()
        // The message shows the collapsed text on failure, and both the suffix and the shorter
        // length must hold.
        assertTrue(collapsed, collapsed.endsWith(" Read more") && collapsed.length < fullText.length)

        view.performClick()
        assertEquals(ReadMoreState.EXPANDED, view.getState())
        assertEquals(fullText, view.text.toString())

        view.performClick()
        assertEquals(ReadMoreState.COLLAPSED, view.getState())
        // A second tap must give back exactly the same collapsed string, so collapsing does not
        // drift across toggles.
        assertEquals(collapsed, view.text.toString())
    }

    @Test
    fun tapOnLinkOpensItsUrlAndKeepsTheText() {
        val opened = mutableListOf<String>()
        val view = laidOutView { opened += it }
        val time = SystemClock.uptimeMillis()
        // The down and up both land at (2, 2), on the leading URL, and the up comes 10 ms later so
        // the pair reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 2f, 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(url), opened)
        // The link opens once and the read-more state stays as it was.
        assertEquals(ReadMoreState.COLLAPSED, view.getState())
    }

    @Test
    fun textWithinItsLinesStaysWholeAndTapsKeepIt() {
        // Two short lines fit without collapsing, so a tap changes neither the state nor the text.
        val short = "Line 1\nLine 2"
        val view = laidOutView(short) {}
        view.performClick()
        assertEquals(ReadMoreState.COLLAPSED, view.getState())
        assertEquals(short, view.text.toString())
    }

    @Test
    fun textGivenInTheLayoutShowsAndAnEmptyTextClearsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds the view from an attribute set carrying android:text, as layout inflation would,
        // rather than setting the text in code.
        val attributes = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "See $url").build()
        val view = ReadMoreLinkClickTextView(activity, attributes)
        assertEquals("See $url", view.text.toString())
        view.text = ""
        assertEquals("", view.text.toString())
    }
}
