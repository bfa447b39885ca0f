/*
 * One Robolectric test that starts from the splash screen, signs out, and stores a single birthday
 * through the DAO. It then waits for that birthday's row on the home page, clicks it, checks that
 * the birthday screen replaced the home page, and presses back.
 */
package app.ui.actions

import android.view.View
import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.dayTitle
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash
import java.time.LocalDate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The birthday route of the main screen's NavHost (AppNavGraph, id.a_2.q), opened from the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class BirthdayRouteTest {

    /** An upcoming birthday on the home page opens the birthday screen; back returns to the home page. */
    @Test
    fun anUpcomingBirthdayOpensTheBirthdayScreenAndBackReturnsHome() {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Previous month") }
        // Cast to AppDataManager to reach signOut and calendarDao.
        val dataManager = activity.androidViewModel.dataManager as app.calendar.sync.AppDataManager
        runBlocking { dataManager.signOut() } // no session left from elsewhere
        runBlocking {
            // This hands over the raw continuation, which the DAO call needs to build its
            // BirthdaySyncScope; returning its result lets runBlocking wait when the call
            // suspends.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                // The date string matches March 15, the date looked up below; the region is
                // "local".
                dataManager.calendarDao.replaceBirthdaysForRegion(listOf(Birthday("19900315", "Anna")), "local", BirthdaySyncScope(it))
            }
        }

        // If today is past March 15, the next date is a year later; on March 15 itself, isBefore
        // is false and this year's date is kept.
        val next = LocalDate.of(LocalDate.now().year, 3, 15).let { if (it.isBefore(LocalDate.now())) it.plusYears(1) else it } // its next date
        var item: View = pumpUntil("the upcoming birthday") { findText(activity.window.decorView, "${dayTitle(3, 15, next.year)}  Anna") }
        // Climbs to the clickable row; it fails with a cast error if no ancestor is clickable.
        while (!item.isClickable) item = item.parent as View
        item.performClick()

        pumpUntil("the birthday screen") { findText(activity.window.decorView, "Add birthday") }
        assertNull(findText(activity.window.decorView, "Previous month"))

        activity.onBackPressed()
        pumpUntil("the home page again") { findText(activity.window.decorView, "Previous month") }
        assertNull(findText(activity.window.decorView, "Add birthday"))
    }
}
