/*
 * Checks the home page of the main screen, started as after the splash screen: the month grid with
 * its previous and next buttons, the festivals and notes sections, and hiding a section. Views are
 * read as the visible texts in depth-first order, and a tap goes to the nearest ancestor with a
 * click listener of a TextView with the exact text. Expected values come from the same data
 * manager the screen uses, and pumpUntil waits until the asynchronously loaded texts appear.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import testsupport.dayTitle
import testsupport.pumpUntil
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import app.calendar.sync.AppDataManager
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The home page's month grid and upcoming sections on the main screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {

    /**
     * The extra marks the start as coming from the splash screen, the way the app starts this
     * screen.
     */
    private fun start(): Main2Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
            .putExtra("isFromSplashScreen", true)
        return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get()
    }

    /**
     * Skips a whole subtree whose root is not VISIBLE and lists each TextView's text, parent
     * before children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * For each visible TextView with exactly this text, climbs to the nearest ancestor with a
     * click listener; with none, the climb ends at the root and that view is returned.
     */
    private fun tappable(view: View, text: String): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.toString() == text -> {
            var target: View = view
            while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
            listOf(target)
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { tappable(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun Main2Activity.shown() = texts(window.decorView)

    /**
     * Waits until the index-th match exists, clicks it, then idles the main looper so what the
     * click starts runs before the next step.
     */
    private fun Main2Activity.tap(text: String, index: Int = 0) {
        pumpUntil(text) { tappable(window.decorView, text).getOrNull(index) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The month grid's texts: from the month title to the first section. */
    private fun Main2Activity.grid(): List<String> =
        shown().dropWhile { it != "Previous month" }.takeWhile { it != "Notes" }

    /**
     * Takes the first emission for the month, casts its data to a Triple and returns the first
     * part as the title. The title is empty until the data is loaded, which is why the caller
     * waits for a non-empty one.
     */
    private fun Main2Activity.monthTitle(month: YearMonth): String {
        val data = androidViewModel.dataManager
        return runBlocking { (data.getMonthCalendar(month.year, month.monthValue).first().first.data as Triple<*, *, *>).first as String }
    }

    @Test
    fun theMonthGridShowsThisMonthsDaysAndMovesToThePreviousAndNextMonth() {
        val activity = start()
        val now = YearMonth.now()
        val title = pumpUntil("the shipped data's month") { activity.monthTitle(now).takeIf { it.isNotEmpty() } }
        val days = (1..now.lengthOfMonth()).map { it.toString() }
        pumpUntil("this month's grid") { activity.grid().takeIf { title in it && it.containsAll(days) } }

        activity.tap("Previous month")
        val previous = now.minusMonths(1)
        val previousTitle = activity.monthTitle(previous)
        val grid = pumpUntil("the previous month") { activity.grid().takeIf { previousTitle in it } }
        assertTrue(grid.containsAll((1..previous.lengthOfMonth()).map { it.toString() }))
        // Counts numeric texts, so a 30-day month must show exactly 30: a day of a neighbouring
        // month shown as a number would raise the count.
        assertEquals(previous.lengthOfMonth(), grid.count { it.toIntOrNull() != null })

        activity.tap("Next month")
        pumpUntil("this month again") { activity.grid().takeIf { title in it && it.containsAll(days) } }
    }

    @Test
    fun theFestivalsSectionShowsTheDatasFestivals() {
        val activity = start()
        val data = activity.androidViewModel.dataManager
        // The festivals ahead for the stored holiday region; the wait lasts until that list is not
        // empty.
        val upcoming = pumpUntil("the shipped data's festivals ahead") {
            runBlocking { data.observeUpcomingHolidays(data.observeHolidayRegion().first()).first() }.second.takeIf { it.isNotEmpty() }
        }
        pumpUntil("the festivals section") {
            // Each festival is expected after the Festivals heading as its date text, two spaces,
            // then its title.
            activity.shown().dropWhile { it != "Festivals" }.takeIf { section ->
                upcoming.all { item -> "${item.dateText}  ${item.title}" in section }
            }
        }
    }

    /** The notes section: View all opens the notes screen at today, an upcoming note at its day (a note added there is for it). */
    @Test
    fun theNotesSectionOpensTheNotesScreenAtTodayOrAtANotesDay() {
        val activity = start()
        val today = LocalDate.now()
        // A day of this month other than today: the 1st, or the 2nd when today is the 1st.
        val day = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        // BASIC_ISO_DATE gives the key as eight digits, year, month, day, the form the note is
        // saved under.
        val key = day.format(DateTimeFormatter.BASIC_ISO_DATE)
        runBlocking { (activity.androidViewModel.dataManager as AppDataManager).saveCalendarNotes(key, "Dentist", false) }
        // The editor's date is the first child of the editor's parent, compared with
        // LocalDate.toString, the ISO form with dashes.
        fun Main2Activity.editorDay() = pumpUntil("the note editor") { editor(window.decorView) }.let { (it.parent as ViewGroup).getChildAt(0) as TextView }.text.toString()

        activity.tap("View all")
        activity.tap("Add note")
        assertEquals(today.toString(), activity.editorDay())
        activity.tap("Back")

        // The note's row is its day title, two spaces and the note text, so the tap opens the
        // notes screen at that day.
        activity.tap("${dayTitle(day.monthValue, day.dayOfMonth)}  Dentist")
        activity.tap("Add note")
        assertEquals(day.toString(), activity.editorDay())
    }

    /**
     * The first EditText in depth-first order that isShown, which requires every ancestor to be
     * visible too.
     */
    private fun editor(view: View): EditText? = when (view) {
        is EditText -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editor(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun hidingASectionAsksFirstThenItStaysHiddenAfterARestart() {
        val activity = start()
        pumpUntil("the festivals section") { activity.shown().takeIf { "Festivals" in it } }
        // The fourth Hide in traversal order is taken to be the Festivals section's, so reordering
        // the sections changes which one is hidden.
        activity.tap("Hide", 3)
        val asked = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Hide Festivals?", shadowOf(asked).title)
        // The negative button cancels the question, so nothing is hidden.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("cancelled: the section stays", "Festivals" in activity.shown())

        activity.tap("Hide", 3)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pumpUntil("the festivals section to go") { activity.shown().takeIf { "Festivals" !in it } }

        // A new activity shows whether the hidden state was stored rather than kept only in the
        // first activity.
        val restarted = start()
        pumpUntil("the home page") { restarted.shown().takeIf { "Notes" in it } }
        assertFalse("Festivals" in restarted.shown())
        assertTrue("the other sections stay", restarted.shown().containsAll(listOf("Birthdays", "Events")))
    }
}
