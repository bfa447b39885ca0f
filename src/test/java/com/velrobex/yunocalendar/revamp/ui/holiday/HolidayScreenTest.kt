package com.velrobex.yunocalendar.revamp.ui.holiday

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.pumpUntil
import testsupport.startFromSplash

/** The holiday screen (the nav graph's holiday routes, a.a_2.l) as the home page opens it, on the shipped festivals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class HolidayScreenTest {

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun text(root: View, text: String) = find(root) { it is TextView && it !is EditText && it.text.toString() == text }

    /** A festival's line on the holiday screen (its date, then its name). */
    private fun festival(activity: Main2Activity, name: String) =
        find(activity.window.decorView) { it is TextView && it.text.toString().endsWith("  $name") }

    private fun click(view: View) {
        var v = view
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The home page's Festivals section, by its View all, opens the holiday screen of this year. */
    private fun holidayScreen(): Main2Activity {
        val activity = startFromSplash()
        val title = pumpUntil("the festivals section") { text(activity.window.decorView, "Festivals") }
        click(text(title.parent as View, "View all")!!)
        pumpUntil("the holiday screen") { text(activity.window.decorView, "Holidays ${Calendar.getInstance().get(Calendar.YEAR)}") }
        pumpUntil("the year's festivals") { festival(activity, "Christmas Day") }
        return activity
    }

    /** View all lists the festivals of the region the home page shows (the Netherlands): King's Day, not Belgium's day; Back returns home. */
    @Test
    fun viewAllListsTheRegionsFestivals() {
        val activity = holidayScreen()
        assertNull(text(activity.window.decorView, "Previous month"))
        assertNotNull(festival(activity, "King's Day"))
        assertNotNull(festival(activity, "New Year's Day"))
        assertNull(festival(activity, "Belgian National Day"))

        click(text(activity.window.decorView, "Back")!!)
        pumpUntil("the home page again") { text(activity.window.decorView, "Previous month") }
    }

    /** On a device set to Belgium the screen lists Belgium's festivals, not the Netherlands'. */
    @Test
    fun aBelgianDeviceListsBelgiumsFestivals() {
        RuntimeEnvironment.getApplication().getSharedPreferences("data_manager", Context.MODE_PRIVATE)
            .edit().putString("region", "be").commit()
        val activity = holidayScreen()
        assertNotNull(text(activity.window.decorView, "Belgium"))
        assertNotNull(festival(activity, "Belgian National Day"))
        assertNull(festival(activity, "King's Day"))
    }

    /** Another region picked keeps the festivals it shares with the saved region's and drops the others. */
    @Test
    fun theRegionPickedFiltersTheFestivals() {
        val activity = holidayScreen()
        click(text(activity.window.decorView, "Netherlands")!!)
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Select region", picker.title.toString())
        picker.clickOnItem(1) // Belgium

        pumpUntil("the Netherlands' own days to go") { text(activity.window.decorView, "Belgium")?.takeIf { festival(activity, "King's Day") == null } }
        assertNotNull(festival(activity, "New Year's Day"))
        assertNull(festival(activity, "Good Friday"))
    }

    /** The month filter lists the festivals of the month picked; All months lists the year again. */
    @Test
    fun theMonthFilterListsThatMonthsFestivals() {
        val activity = holidayScreen()
        click(text(activity.window.decorView, "All months")!!)
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Select month", picker.title.toString())
        picker.clickOnItem(5) // May

        pumpUntil("May's festivals only") { festival(activity, "Christmas Day")?.let { null } ?: festival(activity, "Liberation Day") }
        assertNotNull(festival(activity, "Ascension Day"))
        assertNull(festival(activity, "King's Day"))

        click(text(activity.window.decorView, "May")!!)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        pumpUntil("the whole year") { festival(activity, "Christmas Day") }
    }

    /** The search lists the festivals whose name holds the text; closing it lists them all again. */
    @Test
    fun theSearchListsMatchingFestivals() {
        val activity = holidayScreen()
        click(text(activity.window.decorView, "Search holidays")!!)
        val field = pumpUntil("the search field") { find(activity.window.decorView) { it is EditText } as EditText? }
        field.setText("easter")

        pumpUntil("the matches only") { festival(activity, "Christmas Day")?.let { null } ?: festival(activity, "Easter Monday") }
        assertNotNull(festival(activity, "Easter Sunday"))
        assertNull(festival(activity, "Good Friday"))

        click(text(activity.window.decorView, "Close search")!!)
        pumpUntil("all festivals again") { festival(activity, "Christmas Day") }
        assertNull(find(activity.window.decorView) { it is EditText })
    }

    /** Add to calendar, once confirmed, asks the calendar app to insert the festival: an all-day event on its day, under its name. */
    @Test
    fun addToCalendarFiresTheInsertIntentOnceConfirmed() {
        val activity = holidayScreen()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        click(text(festival(activity, "Christmas Day")!!.parent as View, "Add to calendar")!!)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Add Christmas Day to your device calendar?", shadowOf(dialog).message.toString())
        assertNull("nothing before the confirmation", shadowOf(activity).nextStartedActivity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Christmas Day", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(true, intent.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false))
        val begin = Calendar.getInstance().apply { timeInMillis = intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) }
        assertEquals(listOf(Calendar.getInstance().get(Calendar.YEAR), Calendar.DECEMBER, 25), listOf(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DAY_OF_MONTH)))
    }

    /** Cancelled, the confirmation adds nothing. */
    @Test
    fun aCancelledConfirmationAddsNothing() {
        val activity = holidayScreen()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        click(text(festival(activity, "Christmas Day")!!.parent as View, "Add to calendar")!!)

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A festival of the home page's Festivals section (the next one ahead) opens the holiday screen at its month; its name opens its image. */
    @Test
    fun aHomeFestivalOpensItsMonthAndItsNameTheImage() {
        val activity = startFromSplash()
        // the section as shown now: each composition builds its views anew
        fun row(item: FestDayItem) = text(activity.window.decorView, "Festivals")?.let { title ->
            find(title.parent.parent as View) { it is TextView && it.text.toString().endsWith("  ${item.title}") }
        }
        val next = pumpUntil("a festival there") { (activity.viewModel().festivalsState.value.second?.firstOrNull() as FestDayItem?)?.takeIf { row(it) != null } }
        click(row(next)!!)

        pumpUntil("the holiday screen") { text(activity.window.decorView, Month.of(next.month).getDisplayName(TextStyle.FULL, Locale.US)) }
        assertNull(festival(activity, if (next.month == 12) "King's Day" else "Christmas Day"))

        while (shadowOf(activity).nextStartedActivity != null) Unit
        click(festival(activity, next.title)!!)
        assertEquals("PhotoViewPagerActivity", shadowOf(activity).nextStartedActivity.component?.className?.substringAfterLast('.'))
    }
}
