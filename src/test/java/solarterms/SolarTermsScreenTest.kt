package solarterms

import android.app.AlertDialog
import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.click
import testsupport.findText
import testsupport.pumpUntil
import testsupport.shippedYears
import testsupport.startFromSplash
import java.io.File
import java.util.Calendar

/** The solar terms screen (route solar_terms/{year}), opened from the home page's menu as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SolarTermsScreenTest {
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    private val app = RuntimeEnvironment.getApplication()

    private fun openSolarTerms(): android.app.Activity {
        val activity = startFromSplash()
        click(pumpUntil("the home menu") { findText(activity.window.decorView, "Solar terms") })
        pumpUntil("the solar terms screen") { findText(activity.window.decorView, "Reminder") }
        return activity
    }

    /** Picks [year] in the year picker the year button opens. */
    private fun pickYear(activity: android.app.Activity, year: Int) {
        click(findText(activity.window.decorView, "$thisYear")!!)
        val dialog = pumpUntil("the year picker") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        val items = items(dialog)
        dialog.listView.performItemClick(null, items.indexOf("$year"), 0)
    }

    private fun items(dialog: AlertDialog) = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }

    /** The menu entry opens this year's 24 terms; another shipped year picked in the picker shows that year's terms. */
    @Test
    fun theMenuOpensThisYearsTermsAndThePickedYearShowsItsOwn() {
        val otherYear = shippedYears().first { it != thisYear }
        val activity = openSolarTerms()
        val root = activity.window.decorView
        assertNull(findText(root, "Previous month"))
        assertNotNull(pumpUntil("this year's terms") { findText(root, "5 January $thisYear") })
        assertNotNull(findText(root, "Winter Solstice"))

        pickYear(activity, otherYear)

        pumpUntil("another shipped year's terms") { findText(root, "5 January $otherYear") }
        assertNull(findText(root, "5 January $thisYear"))
        assertNotNull(findText(root, "$otherYear"))

        click(findText(root, "Back")!!)
        pumpUntil("the home page again") { findText(root, "Previous month") }
    }

    /** A year with calendar data but no entry in the solar terms file lists no terms. */
    @Test
    fun aYearMissingFromTheSolarTermsFileListsNone() {
        File(app.filesDir, (thisYear + 3 - 2000).toString()).writeBytes(app.assets.open("26").readBytes())
        val activity = openSolarTerms()
        val root = activity.window.decorView
        pumpUntil("this year's terms") { findText(root, "Minor Cold") }

        pickYear(activity, thisYear + 3)

        pumpUntil("the terms gone") { if (findText(root, "Minor Cold") == null) Unit else null }
        assertNotNull(findText(root, "${thisYear + 3}"))
    }
}
