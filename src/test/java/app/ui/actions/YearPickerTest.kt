package app.ui.actions

import android.app.AlertDialog
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.awaitShippedData
import testsupport.click
import testsupport.findText
import testsupport.pumpUntil
import testsupport.shippedYears
import testsupport.startFromSplash
import java.io.File
import java.util.Calendar

/** The year picker (YearPickerCoroutine) that the year shown on the Years tab opens, on the main screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class YearPickerTest {
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    /** A year whose data was downloaded: the one after the shipped years. */
    private val downloadedYear = shippedYears().max() + 1

    /** The picker offers the years with data (the shipped one and a downloaded one) and its choice opens that year. */
    @Test
    fun theYearPickedLoads() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, (downloadedYear - 2000).toString()).writeBytes(app.assets.open("26").readBytes())
        val activity = startFromSplash()
        awaitShippedData(activity) // the start's loads have ended (a full run under load once timed out on the pick)
        click(pumpUntil("the tabs") { findText(activity.window.decorView, "Years") })
        pumpUntil("the page's years") { activity.viewModel().years.value.takeIf { it.isNotEmpty() } } // a pick before them is not taken

        click(pumpUntil("the year page") { findText(activity.window.decorView, "$thisYear") })

        val dialog = pumpUntil("the picker") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("Select year", shadowOf(dialog).title.toString())
        val items = items(dialog)
        assertTrue(items.toString(), items.containsAll(listOf("2026", "$downloadedYear")))
        dialog.listView.performItemClick(null, items.indexOf("$downloadedYear"), 0)

        pumpUntil("the year picked") { findText(activity.window.decorView, "$downloadedYear") }
        assertEquals(downloadedYear, activity.viewModel().selectedYear.value)
    }

    /** The years are gathered once: opening the picker again offers the same years, each once. */
    @Test
    fun thePickerOpenedAgainOffersEachYearOnce() {
        val activity = startFromSplash()
        click(pumpUntil("the tabs") { findText(activity.window.decorView, "Years") })
        val year = pumpUntil("the year page") { findText(activity.window.decorView, "$thisYear") }
        click(year)
        val first = pumpUntil("the picker") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        val offered = items(first)
        first.dismiss()

        click(year)

        val again = pumpUntil("the picker again") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it != first } }
        assertEquals(offered, items(again))
    }

    private fun items(dialog: AlertDialog) = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
}
