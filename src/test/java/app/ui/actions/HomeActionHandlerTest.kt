package app.ui.actions

import android.os.Looper
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash

/**
 * The home page's device event action (HomeActionHandler 3) on the main screen as the app starts it, without a calendar
 * app (the event opening by its click: Main2ActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class HomeActionHandlerTest {

    private val event = NcCalendarEvent(42L, 1L, "Dentist", 1_800_000_000_000L, 1_800_003_600_000L, false, 1_800_000_000_000L)

    private fun homePage() = startFromSplash().also { activity ->
        pumpUntil("the home page") { findText(activity.window.decorView, "Upcoming festivals") }
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /** Without a calendar app the screen says so, and nothing opens. */
    @Test
    fun withoutACalendarAppTheScreenSaysSo() {
        val activity = homePage()
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        HomeActionHandler(activity.androidViewModel, 3).invoke(event)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("No calendar app can open this event.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
