/*
 * Robolectric tests that drive the birthday list through its visible text. Each test starts the
 * app from the splash screen, seeds the birthday table through the DAO, signs out, and then
 * replaces the activity's content with the birthday screen alone. Interaction goes through the
 * view tree: texts and findEditText walk the decor view, and click climbs to a clickable ancestor.
 * Each pumpUntil block returns a value, or Unit once a condition holds, and null before that, so
 * every step waits for the screen to settle instead of asserting at once. Stored results are
 * checked by reading the first value of the DAO's birthday flow.
 */
package app.calendar.data2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.compose.ComponentActivityKt
import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import app.remote.api.register
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash
import android.content.DialogInterface
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.robolectric.shadows.ShadowDialog
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The birthday screen (BirthdayScreen and its view model) composed in the main screen as its route does. */
@RunWith(RobolectricTestRunner::class)
class BirthdayScreenTest {
    /**
     * Taken once per test instance, so the seeded keys and the expected dates of one test all
     * count from the same day.
     */
    private val today = LocalDate.now()

    /**
     * Keeps the month and day of the given date under the fixed year 1990, so only the calendar
     * day decides where an entry sorts; the 5th of March gives "19900305".
     */
    private fun dateKey(date: LocalDate) = "1990" + "%02d%02d".format(date.monthValue, date.dayOfMonth)

    /**
     * Counts calls of the back callback handed to the screen; each test instance starts it at 0,
     * which the back test relies on.
     */
    private var backs = 0

    /**
     * Seeds first, then signs out, then composes, so the first composition already finds the
     * birthdays and every test starts in the signed-out state that the sign-in test expects.
     */
    private fun openBirthdays(vararg birthdays: Birthday): Main2Activity {
        val activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Previous month") }
        runBlocking {
            // Calls the DAO's continuation-taking replace from blocking code; runBlocking gets the
            // block's value directly or waits for the continuation to be resumed, and the list
            // replaces what is stored under the region key "local".
            suspendCoroutineUninterceptedOrReturn<Any?> {
                activity.androidViewModel.dataManager.calendarDao.replaceBirthdaysForRegion(birthdays.toList(), "local", BirthdaySyncScope(it))
            }
        }
        // signed out (no session left from elsewhere)
        val dataManager = activity.androidViewModel.dataManager as app.calendar.sync.AppDataManager
        runBlocking { dataManager.signOut() }
        // Waits for both the cached profile and the current user to be null, so the screen
        // composed next starts fully signed out.
        pumpUntil("signed out") { if (dataManager.cachedUserProfile == null && dataManager.currentUser == null) Unit else null }
        // The whole content becomes the birthday screen; its second argument is the back callback
        // that bumps backs.
        ComponentActivityKt.setContent(activity, null) { composer: Any?, _: Any? ->
            BirthdayScreen(false, { backs++ }, null, activity, composer as Z.p_2, 0, 4)
        }
        return activity
    }

    /**
     * EditText is tested before TextView because it is a TextView subclass: in the other order,
     * text typed into the search or name field would join the list and break the name comparisons.
     * Children are visited by index, so the list follows the tree order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(activity: Main2Activity, text: String) {
        var view = pumpUntil(text) { findText(activity.window.decorView, text) }
        // The node holding the text need not be clickable itself, so the loop climbs to the
        // nearest clickable ancestor; with none found, the climb ends in a failed cast at the top
        // of the tree.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The list shows the birthdays in the order they come next, the next one over the list; search filters it. */
    @Test
    fun birthdaysShowInTheOrderTheyComeAndSearchFiltersThem() {
        // Seeded out of order: the entry 2 days ahead comes next, then the one 10 days ahead,
        // while the one 3 days back only recurs about a year later, so the expected order is +2,
        // +10, −3.
        val activity = openBirthdays(
            Birthday(dateKey(today.minusDays(3)), "Carla"),
            Birthday(dateKey(today.plusDays(10)), "Bruno"),
            Birthday(dateKey(today.plusDays(2)), "Anna"),
        )
        pumpUntil("the birthdays") { findText(activity.window.decorView, "Carla") }
        // Filtering to the seeded names leaves out headers and button labels found in the same
        // tree.
        val names = texts(activity.window.decorView).filter { it in setOf("Anna", "Bruno", "Carla") }
        assertEquals(listOf("Anna", "Bruno", "Carla"), names)
        // The header names only the nearest entry, the one 2 days ahead; startsWith allows any
        // text after the name.
        pumpUntil("the next birthday") { texts(activity.window.decorView).firstOrNull { it.startsWith("Next birthday: Anna") } }

        click(activity, "Search")
        val field = pumpUntil("the search field") { findEditText(activity.window.decorView) }
        field.setText("Bru")
        // The entry 2 days ahead disappearing shows that the filter has run; the assertion then
        // checks that the −3 entry went too, leaving only the match for "Bru".
        pumpUntil("the search result") { findText(activity.window.decorView, "Anna").let { if (it == null) Unit else null } }
        assertEquals(listOf("Bruno"), texts(activity.window.decorView).filter { it in setOf("Anna", "Bruno", "Carla") })
    }

    /**
     * Returns the first EditText in depth-first order, or null when none is on screen; later
     * checks use that null to see that a dialog or search field has closed.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Like texts, but limited to the four names the tests seed or type, in tree order.
     */
    private fun names(activity: Main2Activity) =
        texts(activity.window.decorView).filter { it in setOf("Anna", "Bruno", "Carla", "Dora") }

    /** Add opens the dialog; a typed name is saved with the dialog's date and shows in the list. */
    @Test
    fun aBirthdayAddedInTheDialogShowsInTheList() {
        val activity = openBirthdays(Birthday(dateKey(today.plusDays(2)), "Anna"))
        pumpUntil("the birthdays") { findText(activity.window.decorView, "Anna") }

        click(activity, "Add birthday")
        val field = pumpUntil("the name field") { findEditText(activity.window.decorView) }
        // The enabled state sits on the Save label's parent, the clickable container, and it must
        // be off while the name field is still empty.
        assertEquals(false, pumpUntil("save") { findText(activity.window.decorView, "Save") }.let { (it.parent as View).isEnabled })
        field.setText("Dora")
        click(activity, "Save")

        pumpUntil("the new birthday") { findText(activity.window.decorView, "Dora") }
        // After saving, no EditText is left, so the dialog has closed.
        assertNull(findEditText(activity.window.decorView))
        // a second one on the same date stays beside it
        click(activity, "Add birthday")
        pumpUntil("the name field") { findEditText(activity.window.decorView) }.setText("Carla")
        click(activity, "Save")
        // Both added entries take the dialog's default date, so their relative order is not fixed
        // and the names are compared sorted.
        pumpUntil("both new birthdays") { if (names(activity).sorted() == listOf("Anna", "Carla", "Dora")) Unit else null }
        val saved = runBlocking {
            (activity.androidViewModel.dataManager.calendarDao.getAllBirthdays() as kotlinx.coroutines.flow.Flow<List<Birthday>>).first()
        }
        // The dialog proposes the day one year before today, compared as yyyyMMdd: a run in year Y
        // expects year Y−1 with today's month and day.
        assertEquals(today.minusYears(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), saved.single { it.content == "Dora" }.dateKey)
    }

    /** Edit opens the dialog with the birthday's name; the changed name replaces the old one. */
    @Test
    fun anEditedBirthdayReplacesTheOldOne() {
        val activity = openBirthdays(Birthday(dateKey(today.plusDays(2)), "Anna"))
        click(activity, "Edit")
        val field = pumpUntil("the name field") { findEditText(activity.window.decorView) }
        // The dialog opens prefilled with the stored name.
        assertEquals("Anna", field.text.toString())
        field.setText("Bruno")
        click(activity, "Save")

        pumpUntil("the renamed birthday") { findText(activity.window.decorView, "Bruno") }
        // Seeing the new name is not enough: waiting until the list holds only that name shows the
        // row was replaced, not joined by a second one.
        pumpUntil("the old name gone") { if (names(activity) == listOf("Bruno")) Unit else null }
    }

    /** Delete asks first: cancel keeps the birthday, confirming removes it. */
    @Test
    fun deleteAsksFirstAndOnlyConfirmingRemovesTheBirthday() {
        val activity = openBirthdays(Birthday(dateKey(today.plusDays(2)), "Anna"), Birthday(dateKey(today.plusDays(5)), "Bruno"))
        pumpUntil("the birthdays") { findText(activity.window.decorView, "Bruno") }
        // The first Delete label in tree order belongs to the first row, the entry 2 days ahead,
        // which is the one expected gone at the end.
        click(activity, "Delete")
        pumpUntil("the confirmation") { findText(activity.window.decorView, "Delete this birthday?") }
        click(activity, "Cancel")
        pumpUntil("the confirmation closed") { if (findText(activity.window.decorView, "Delete this birthday?") == null) Unit else null }
        // Cancel leaves both rows in place, in their order.
        assertEquals(listOf("Anna", "Bruno"), names(activity))

        click(activity, "Delete")
        pumpUntil("the confirmation") { findText(activity.window.decorView, "Delete this birthday?") }
        // This time the Delete label has to hit the confirmation's button.
        click(activity, "Delete")
        pumpUntil("the deleted birthday gone") { if (names(activity) == listOf("Bruno")) Unit else null }
    }

    /** The dialog's date opens the date picker; the date picked is the one saved. */
    @Test
    fun theDatePickedInTheDialogIsTheBirthdaysDate() {
        val activity = openBirthdays(Birthday(dateKey(today.plusDays(2)), "Anna"))
        click(activity, "Add birthday")
        // Uses the same LONG localized format as the dialog's default date, one year before today,
        // so the lookup follows the test's default locale.
        val shownDate = today.minusYears(1).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
        click(activity, shownDate)
        // Clicking the date opens a platform DatePickerDialog, reached through Robolectric's
        // record of the latest dialog shown.
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months count from 0, so 6 is July: the picked day is 9 July 1985, expected
        // below both in the dialog and as the stored key "19850709".
        picker.updateDate(1985, 6, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pumpUntil("the picked date") { findText(activity.window.decorView, LocalDate.of(1985, 7, 9).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))) }
        findEditText(activity.window.decorView)!!.setText("Dora")
        click(activity, "Save")

        pumpUntil("the new birthday") { findText(activity.window.decorView, "Dora") }
        val saved = runBlocking {
            (activity.androidViewModel.dataManager.calendarDao.getAllBirthdays() as kotlinx.coroutines.flow.Flow<List<Birthday>>).first()
        }
        assertEquals("19850709", saved.single { it.content == "Dora" }.dateKey)
    }

    /** Back in the search clears its text first, then leaves the search, then leaves the screen. */
    @Test
    fun backClearsTheSearchThenLeavesItThenTheScreen() {
        val activity = openBirthdays(Birthday(dateKey(today.plusDays(2)), "Anna"), Birthday(dateKey(today.plusDays(5)), "Bruno"))
        click(activity, "Search")
        pumpUntil("the search field") { findEditText(activity.window.decorView) }!!.setText("Bru")
        pumpUntil("the search result") { if (names(activity) == listOf("Bruno")) Unit else null }

        // The first back only clears the query: both rows return and the field stays on screen,
        // empty.
        activity.onBackPressed()
        pumpUntil("the search cleared") { if (names(activity) == listOf("Anna", "Bruno")) Unit else null }
        assertEquals("", findEditText(activity.window.decorView)!!.text.toString())
        activity.onBackPressed()
        // The second back closes the search: no EditText is left and the title shows again.
        pumpUntil("the title bar") { if (findEditText(activity.window.decorView) == null) findText(activity.window.decorView, "Birthdays") else null }
        // The screen handled both backs itself, so the callback has not run yet.
        assertEquals(0, backs)
        activity.onBackPressed()
        // Checked right after the call with no wait, so the third back must reach the callback
        // synchronously.
        assertEquals(1, backs)
    }

    /** Signed out, the list asks to sign in; its button opens the login screen. */
    @Test
    fun signedOutTheListAsksToSignInAndItsButtonOpensTheLogin() {
        val activity = openBirthdays(Birthday(dateKey(today.plusDays(2)), "Anna"))
        // The prompt shows because openBirthdays signed out before composing.
        pumpUntil("the sign-in prompt") { findText(activity.window.decorView, activity.getString(com.velrobex.yunocalendar.R.string.birthday_sign_in_prompt)) }
        click(activity, "Sign in")
        // Robolectric records the intent of the started activity instead of running it, so the
        // check reads its component's class name.
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(com.velrobex.yunocalendar.revamp.ui.login.LoginActivity::class.java.name, started.component!!.className)
        // signed in there (as the login screen signs in), the list no longer asks
        val dataManager = activity.androidViewModel.dataManager as app.calendar.sync.AppDataManager
        // A random address per run keeps the registration from meeting an account that an earlier
        // run made.
        val email = "user-${java.util.UUID.randomUUID()}@example.com"
        // Registers and logs in through the data manager that the activity itself uses, so the
        // screen sees the session without the login screen.
        runBlocking {
            (dataManager.apiRepository as app.remote.api.ApiRepository).register(RegisterRequest(email, "secret-1", "Anna"))
            dataManager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        }
        // The prompt has to disappear on its own, so the screen must follow the sign-in state
        // while it stays on screen.
        pumpUntil("the prompt gone") { if (findText(activity.window.decorView, activity.getString(com.velrobex.yunocalendar.R.string.birthday_sign_in_prompt)) == null) Unit else null }
        // Signs out again so no session outlasts the test.
        runBlocking { dataManager.signOut() }
    }
}
