package app.calendar.sync

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar.ComposeHelpers
import backend.BackendRunListener
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.awaitShippedData
import testsupport.click
import testsupport.findText
import testsupport.pumpUntil
import testsupport.showDecember
import testsupport.startFromSplash

/** Newer calendar data on the server (the backend stand-in's data folder), brought in by a start and by Settings' offer. */
@RunWith(RobolectricTestRunner::class)
class CalendarDataUpdateTest {

    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    @get:Rule val folder = TemporaryFolder()
    private val year = LocalDate.now().year
    private val yy = (year - 2000).toString()

    /** No data served, and none known as the latest (the settings' store lives as long as the test process). */
    @After
    fun stopServing() {
        System.clearProperty("yunocalendar.calendarData.dir")
        val manager = ((RuntimeEnvironment.getApplication() as YunoCalendarApp).c() as Jc.i_2).dataManager()
        runBlocking { manager.calendarRegionRepository.saveLatestDataVersion("") }
    }

    /** The server's latest data is version 2; with [files], this year's shipped file with a made-up festival on December 30. */
    private fun serve(files: Boolean) {
        File(folder.root, "version").writeText("2")
        if (files) {
            val shipped = ComposeHelpers.gunzipToString(RuntimeEnvironment.getApplication().assets.open(yy).readBytes())
            val festival = """{"id":${yy}99,"version":"$year.2","festLabels":["en:Lantern Walk Day"],"culture":0,"isVisible":true,""" +
                """"isOptionalHoliday":false,"isPublicHoliday":true,"isNationalHoliday":false,"regionKeys":"nl,be","year":$year,"month":12,"day":30,"imageName":"ic_holiday"}"""
            val changed = shipped.replace("""[]},{"id":"${year}1231"""", """[$festival]},{"id":"${year}1231"""")
                .replace(""""version":"$year.1"""", """"version":"$year.2"""")
            check(changed.contains("Lantern Walk Day"))
            GZIPOutputStream(File(folder.root, yy).outputStream()).use { it.write(changed.toByteArray()) }
        }
        System.setProperty("yunocalendar.calendarData.dir", folder.root.path)
    }

    private fun tap(activity: Main2Activity, text: String) = click(pumpUntil(text) { findText(activity.window.decorView, text) })

    /** The home page's line of the made-up festival (its date, then its name). */
    private fun festivalLine(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.endsWith("  Lantern Walk Day") -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { festivalLine(view.getChildAt(it)) }
        else -> null
    }

    private fun dialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?).message?.toString()

    @Test
    fun newerDataReachesTheHomePageAndTheMonthGridAtALaterStart() {
        awaitShippedData(startFromSplash())
        serve(files = true)
        RuntimeEnvironment.getApplication().getSharedPreferences("data_manager", Context.MODE_PRIVATE).edit()
            .putLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)).commit() // two hours later

        val activity = startFromSplash()

        pumpUntil("the new festival on the home page") { festivalLine(activity.window.decorView) }
        showDecember(activity)
        tap(activity, "30")
        pumpUntil("the new festival on its day") { findText(activity.window.decorView, "Lantern Walk Day") }
        val dataManager = activity.androidViewModel.dataManager
        assertEquals("2", runBlocking { dataManager.getDataVersion(false) })
        dataManager.onCalendarDataLoaded() // as a later check with nothing newer ends, the files loaded being the downloaded ones
        assertEquals("2", runBlocking { dataManager.getDataVersion(false) })
    }

    /** A start learns of version 2 before its files are there; the next one offers it on the home's card, whose Open then brings it in. */
    @Test
    fun theHomeCardOffersNewerDataThatAStartCouldNotFetch() {
        serve(files = false)
        awaitShippedData(startFromSplash())
        val activity = startFromSplash() // within the hour: only the card's Open checks again
        val root = activity.window.decorView
        val card = pumpUntil("the data update card") { findText(root, "New calendar data is available") }.parent as ViewGroup
        serve(files = true)

        click(findText(card, "Open")!!)

        pumpUntil("the new festival on the home page") { festivalLine(root) }
        assertNull(findText(root, "New calendar data is available"))
    }

    /** The start learns of version 2 before its files are there; once they are, Settings offers them and its OK brings them in. */
    @Test
    fun settingsOffersTheNewerDataAndItsDownloadBringsItIn() {
        serve(files = false)
        val activity = startFromSplash()
        awaitShippedData(activity)
        serve(files = true)

        tap(activity, "Settings")
        tap(activity, activity.getString(R.string.title_calendar_data_version))
        assertEquals(activity.getString(R.string.message_download_latest_calendar_data), dialogMessage())
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        pumpUntil("the data updated message") { dialogMessage()?.takeIf { it == activity.getString(R.string.message_calendar_data_updated) } }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        tap(activity, activity.getString(R.string.title_calendar_data_version))
        assertTrue(dialogMessage(), dialogMessage()!!.startsWith(activity.getString(R.string.calendar_data_version_up_to_date)))
        activity.onBackPressed()
        pumpUntil("the new festival on the home page") { festivalLine(activity.window.decorView) }
    }
}
