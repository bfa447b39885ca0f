package app.ui.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrobex.yunocalendar.activity.FullScreenImageActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
            while (shadowOf(it).nextStartedActivity != null) Unit
        }
    }

    private fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(text: String) {
        var target = pumpUntil(text) { findText(activity.window.decorView, text) }
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMoreInfo() {
        tap("More info")
        pumpUntil("the more info entries") { findText(activity.window.decorView, "Public holidays") }
    }

    @Test
    fun anExpandableEntryShowsItsEntriesOnATapAndHidesThemOnTheNext() {
        openMoreInfo()
        assertFalse("Holiday list 2026 (PDF)" in texts())
        assertEquals(1, texts().count { it == "— Search —" })

        tap("Public holidays")
        assertTrue(texts().containsAll(listOf("Holiday list 2026 (PDF)", "About long weekends")))
        // the nested list has its own footer, and expanding opens nothing
        assertEquals(2, texts().count { it == "— Search —" })
        assertNull(shadowOf(activity).nextStartedActivity)

        tap("Public holidays")
        assertFalse("Holiday list 2026 (PDF)" in texts())
    }

    @Test
    fun aPlainEntryOpensItsScreen() {
        openMoreInfo()
        tap("School holidays map")
        val image = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, image.component!!.className)
        assertEquals("https://example.org/school-holidays.png", image.getStringExtra("imageUrl"))
    }
}
