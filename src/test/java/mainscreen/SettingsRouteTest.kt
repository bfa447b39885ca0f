/*
 * Opens the settings screen from the home page's Settings entry and checks what the route gives:
 * its items, its resume effect, the calendar-data download prompt, the home screen section
 * switches, and a language change that recreates the activity. Each test instance builds its own
 * controller, started as if from the splash screen. openSettings waits for the Settings text, taps
 * its nearest clickable ancestor and waits for the Language item. Tests then act through views,
 * dialogs, the current back stack entry's view model, or the controller's lifecycle.
 */
package mainscreen

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import settings.screen.SettingsClickHandler
import settings.screen.SettingsViewModel
import testsupport.findText
import testsupport.pumpUntil

/** The drawer's settings entry on the home page opens the first commit's settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    /**
     * Built in a field initializer, so JUnit's new test instance for each test gets a fresh
     * activity already through setup().
     */
    private val controller = Robolectric.buildActivity(Main2Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup()
    private val activity = controller.get()
    /**
     * A getter, so it reads the decor view of whichever window the activity has when it is called.
     */
    private val root get() = activity.window.decorView

    private fun openSettings() {
        var entry = pumpUntil("the home page's settings entry") { findText(root, "Settings") }
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        // The Language item marks the settings screen as loaded; later lookups rely on this wait.
        pumpUntil("the language item") { findText(root, "Language") }
    }

    @Test
    fun theSettingsEntryOpensTheSettingsScreenWithItsItems() {
        openSettings()

        // The settings screen with its sections and the language item's current value, in place of the home page
        assertNotNull(findText(root, "Backup and restore"))
        assertNotNull(findText(root, "English"))
        // The home page's section is gone, showing that settings replaced the home page instead of
        // opening on top of it.
        assertNull(findText(root, "Upcoming festivals"))
    }

    /** The screen's lifecycle effect (BranchLambda 17): when the activity resumes again, the settings view model resumes. */
    @Test
    fun theSettingsViewModelResumesWithTheActivity() {
        openSettings()
        // Blanked so the assertion below can only pass if the resume sets the name again.
        activity.currentScreenName = ""

        // A pause and resume without recreation, so the screen's lifecycle effect runs again on
        // the same activity.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Settings Screen", activity.currentScreenName)
    }

    /** The screen's "download the latest calendar data" click (SettingsClickHandler 0) checks the connection first. */
    @Test
    fun downloadingTheLatestDataAsksWithAConnectionAndSaysToConnectWithout() {
        openSettings()
        // Asked from the current back stack entry's store, so it is the view model the settings
        // screen is using, not a new one.
        val viewModel = ViewModelProvider.create(activity.navControllerNavigator.navController!!.getCurrentBackStackEntry()!!)[SettingsViewModel::class]
        // Built with that view model and the name of its download method; invoke runs the click
        // without having to find its view.
        val download = SettingsClickHandler(0, viewModel, SettingsViewModel::class.java,
            "onDownloadLatestCalendarDataVersionClicked", "onDownloadLatestCalendarDataVersionClicked()V", 0, 0)

        download.invoke()
        // With the default network the click asks first: a dialog whose positive button reads
        // Download.
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Download", ask.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // Dismissed so the next getLatestAlertDialog returns the dialog from the second click.
        ask.dismiss()

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the second click's connection check fails.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        download.invoke()
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Connect to the internet to download the new calendar data.", message.message.toString())
    }

    /** A section hidden on the home page shows again by its switch in Settings' home screen settings. */
    @Test
    fun aHiddenHomeSectionComesBackByItsSwitchInTheHomeScreenSettings() {
        // Matches a ViewGroup whose first child is a TextView containing Notes and which has a
        // Hide somewhere below it; otherwise it searches each child in turn.
        fun shown(view: View = root): Boolean = view is ViewGroup && // the notes section's row: its title, then its Hide
            (view.getChildAt(0).let { it is android.widget.TextView && findText(it, "Notes") != null } && findText(view, "Hide") != null || (0 until view.childCount).any { shown(view.getChildAt(it)) })
        // Waits for the text, then taps its nearest clickable ancestor, the same climb
        // openSettings uses.
        fun tap(text: String) { var view = pumpUntil(text) { findText(root, text) }; while (!view.isClickable) view = view.parent as View; view.performClick() }
        pumpUntil("the notes section") { shown().takeIf { it } }
        tap("Hide")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        pumpUntil("the notes section to go") { shown().takeIf { !it } }

        openSettings()
        tap("Home screen")
        // The Notes label's parent is the switch row; single() throws unless the row has exactly
        // one Switch.
        val notes = pumpUntil("the notes switch") { findText(root, "Notes") }.parent as ViewGroup
        val switch = (0 until notes.childCount).map { notes.getChildAt(it) }.filterIsInstance<Switch>().single()
        // Off, because the section was hidden above.
        assertEquals(false, switch.isChecked)
        switch.performClick()
        // Two backs: from home screen settings to settings, then from settings to the home page,
        // idling after each.
        repeat(2) { activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        pumpUntil("the notes section again") { shown().takeIf { it } }
    }

    /** A new language made the screen again at the settings, which say so (the route's message, ShowChangeMessageAction). */
    @Test
    fun aNewLanguageRestartsAtTheSettingsWhichConfirmIt() {
        openSettings()
        var item = findText(root, "Language")!!
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        val languages = pumpUntil("the languages") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        // Picks the first language that is not English, so the pick is a real change and the
        // activity is recreated.
        shadowOf(languages).clickOnItem((0 until languages.listView.count).first { languages.listView.adapter.getItem(it).toString() != "English" })
        // Cleared so the dialog awaited below is the change message, not the language list.
        ShadowAlertDialog.reset()
        try {
            // Runs the main looper 300 ms ahead so the recreation posted by the pick takes place.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

            // Read after recreation, so this is the new activity instance.
            val restarted = controller.get()
            val message = pumpUntil("the change's message") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
            assertEquals(restarted.getString(com.velrobex.yunocalendar.R.string.message_language_changed), shadowOf(message).message.toString())
            assertNotNull(findText(restarted.window.decorView, "Backup and restore"))
        } finally {
            // In finally, so the default locale and the app's locale list go back to US English
            // and empty even when an assertion fails, keeping later tests in English.
            java.util.Locale.setDefault(java.util.Locale.US)
            androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(os.LocaleListCompat.getEmptyLocaleList())
        }
    }
}
