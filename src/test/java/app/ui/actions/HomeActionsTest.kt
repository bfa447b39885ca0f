package app.ui.actions

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.pumpUntil

/** The home page's day-cell action (CalendarCellClickHandler, the home grid's cell click) on the main screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {

    private fun start(): Main2Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
            .putExtra("isFromSplashScreen", true)
        return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A day of the month (cell types 1 to 5) on the home grid opens the interactive calendar with that day's details over it. */
    @Test
    fun aDayCellOpensThatDaysDetailsOverTheMonth() {
        val activity = start()
        pumpUntil("the home page") { find(activity.window.decorView, "Previous month") }

        // The grid's day 25, clicked as a user would (its nearest clickable view)
        var day = find(activity.window.decorView, "25")!!
        while (!day.isClickable) day = day.parent as View
        day.performClick()

        pumpUntil("the day's details") { find(activity.window.decorView, "Fri, Dec 25, 2026") }
        pumpUntil("the day's festival") { find(activity.window.decorView, "Christmas Day") }
        assertNull(find(activity.window.decorView, "Previous month"))
    }

    /** A padding cell (type 0) opens nothing. */
    @Test
    fun aPaddingCellOpensNothing() {
        val activity = start()
        pumpUntil("the home page") { find(activity.window.decorView, "Previous month") }

        CalendarCellClickHandler(activity.androidViewModel, 1).invoke(cell(0), null)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(find(activity.window.decorView, "Previous month"))
        assertNull(find(activity.window.decorView, "Fri, Dec 25, 2026"))
    }

    private fun cell(type: Int) = CalendarCellItem(CalCell(id = "20261225", year = 2026, month = 12, type = type, day = 25))
}
