package app.ui.actions

import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** The home page's device event action (HomeActionHandler 3) on the main screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class HomeActionHandlerTest {

    private val event = NcCalendarEvent(42L, 1L, "Dentist", 1_800_000_000_000L, 1_800_003_600_000L, false, 1_800_000_000_000L)

    private fun homePage() = startFromSplash().also { activity ->
        pumpUntil("the home page") { findText(activity.window.decorView, "Upcoming festivals") }
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /** An upcoming device event opens in the calendar app, at its start and end. */
    @Test
    fun anEventOpensInTheCalendarApp() {
        val activity = homePage()

        HomeActionHandler(activity.androidViewModel, 3).invoke(event)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${CalendarContract.Events.CONTENT_URI}/42", intent.data.toString())
        assertEquals(1_800_000_000_000L, intent.getLongExtra("beginTime", 0))
        assertEquals(1_800_003_600_000L, intent.getLongExtra("endTime", 0))
        assertTrue(activity.androidViewModel.launchingExternal)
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
