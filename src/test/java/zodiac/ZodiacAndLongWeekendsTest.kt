package zodiac

import android.app.AlertDialog
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.click
import testsupport.dayTitle
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.zip.GZIPInputStream

/** The interactive calendar's Chinese zodiac and long weekends, on the month view the home page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class ZodiacAndLongWeekendsTest {

    private fun openMonthView(): android.app.Activity {
        val activity = startFromSplash()
        click(pumpUntil("the home page") { findText(activity.window.decorView, "Month view") })
        pumpUntil("the month view") { findText(activity.window.decorView, "Chinese zodiac") }
        return activity
    }

    private fun latestDialog(after: AlertDialog? = null) =
        pumpUntil("a dialog") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it != after } }

    /** The zodiac button lists this month's zodiac days (shipped data); a day's zodiac opens its dialog, again after it is closed. */
    @Test
    fun aDaysZodiacOpensItsDialog() {
        val assets = RuntimeEnvironment.getApplication().assets
        val month = JSONObject(GZIPInputStream(assets.open((Calendar.getInstance().get(Calendar.YEAR) - 2000).toString())).readBytes().decodeToString())
            .getJSONArray("months").getJSONObject(Calendar.getInstance().get(Calendar.MONTH))
        val first = month.getJSONArray("chineseZodiacs").getJSONObject(0)
        val name = first.getString("element") + " " + first.getString("animal")
        val activity = openMonthView()
        val root = activity.window.decorView
        assertNull(findText(root, "1  $name"))

        click(findText(root, "Chinese zodiac")!!)
        val day = pumpUntil("the zodiac days") { findText(root, "1  $name") }
        click(day)

        val dialog = latestDialog()
        assertEquals(name, shadowOf(dialog).title.toString())
        assertEquals("Day 1 is a day of the ${first.getString("animal")}, element ${first.getString("element")}.", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        click(findText(root, "1  $name")!!)
        assertEquals(name, shadowOf(latestDialog(dialog)).title.toString())
    }

    /** The first long weekend of this year of the shipped data's [region] (0 the Netherlands, 1 Belgium; in English), as the list shows it. */
    private fun firstLongWeekend(region: Int): String {
        val name = "${Calendar.getInstance().get(Calendar.YEAR) - 2000}_longweekend"
        val data = JSONArray(GZIPInputStream(RuntimeEnvironment.getApplication().assets.open(name)).readBytes().decodeToString()).getJSONObject(region)
        val weekend = data.getJSONArray("longWeekendData").getJSONObject(0).getJSONObject("data").getJSONArray("longWeekends").getJSONObject(0)
        val day = { key: String -> LocalDate.parse(weekend.getString(key), DateTimeFormatter.BASIC_ISO_DATE).let { dayTitle(it.monthValue, it.dayOfMonth, it.year) } }
        return "${day("startDate")} - ${day("endDate")}  ${weekend.getString("title")}"
    }

    /**
     * The region picker offers the regions; the long weekends of the region picked are listed (each region's shipped
     * ones are saved on the start), and another pick replaces them.
     */
    @Test
    fun theRegionPickedHasItsLongWeekendsListed() {
        val activity = openMonthView()
        val root = activity.window.decorView

        click(findText(root, "Long weekends by region")!!)
        val picker = latestDialog()
        val regions = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        assertEquals(listOf("Netherlands", "Belgium"), regions)
        picker.listView.performItemClick(null, 0, 0)

        val weekend = firstLongWeekend(0)
        pumpUntil("the Netherlands' long weekends") { findText(root, weekend) }
        click(findText(root, "Long weekends in Netherlands")!!)
        latestDialog(picker).listView.performItemClick(null, 1, 0)

        pumpUntil("Belgium picked") { findText(root, "Long weekends in Belgium") }
        pumpUntil("Belgium's long weekends") { findText(root, firstLongWeekend(1)) }
        assertNull(findText(root, weekend))
    }
}
