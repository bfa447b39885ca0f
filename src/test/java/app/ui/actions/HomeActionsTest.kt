package app.ui.actions

import android.os.Looper
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.click
import testsupport.dayTitle
import testsupport.findText
import testsupport.pumpUntil
import testsupport.showDecember
import testsupport.startFromSplash

/** The home page's day-cell action (CalendarCellClickHandler, the home grid's cell click) on the main screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {

    /** A day of the month (cell types 1 to 5) on the home grid opens the interactive calendar with that day's details over it. */
    @Test
    fun aDayCellOpensThatDaysDetailsOverTheMonth() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Previous month") }

        // December's day 25, clicked as a user would (its nearest clickable view)
        showDecember(activity)
        click(pumpUntil("the grid's day 25") { findText(activity.window.decorView, "25") })

        pumpUntil("the day's details") { findText(activity.window.decorView, dayTitle(12, 25)) }
        pumpUntil("the day's festival") { findText(activity.window.decorView, "Christmas Day") }
        assertNull(findText(activity.window.decorView, "Previous month"))
    }

    /** A padding cell (type 0) opens nothing. */
    @Test
    fun aPaddingCellOpensNothing() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Previous month") }

        CalendarCellClickHandler(activity.androidViewModel, 1).invoke(cell(0), null)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(findText(activity.window.decorView, "Previous month"))
        assertNull(findText(activity.window.decorView, dayTitle(12, 25)))
    }

    private fun cell(type: Int) = CalendarCellItem(CalCell(id = "20261225", year = 2026, month = 12, type = type, day = 25))
}
