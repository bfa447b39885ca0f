/*
 * Reaches the calendar settings screen by taps from the home page, as a user would after the
 * splash start, and checks that its switches change both the preview and the settings the data
 * manager stores. tap and switchOf find views by their text, pumping until they appear, and
 * settings reads the first value of the manager's settings flow. Each test opens the screen
 * through openCalendarSettings, which returns only once the preview text shows, so the switches
 * are laid out.
 */
package de

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash

/** The calendar settings screen, opened by clicks from the home page's Settings (the calendar settings item). */
@RunWith(RobolectricTestRunner::class)
class CalendarSettingsScreenTest {
    /**
     * Lazy, so the application is cast only after Robolectric has created it for the test.
     */
    private val manager: AppDataManager by lazy { ((RuntimeEnvironment.getApplication() as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    private lateinit var activity: Main2Activity
    private val root get() = activity.window.decorView

    private fun tap(text: String) {
        var view = pumpUntil("the entry $text") { findText(root, text) }
        // Climbs from the matched text to the nearest ancestor with a click listener, since the
        // listener sits on the enclosing entry rather than on the text.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The switch in the row of [label]. */
    private fun switchOf(label: String): Switch {
        val row = pumpUntil("the row $label") { findText(root, label) }.parent as ViewGroup
        // The one Switch among the label's siblings; single() fails if the row holds none or
        // several.
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<Switch>().single()
    }

    private fun openCalendarSettings() {
        activity = startFromSplash()
        tap("Settings")
        tap(activity.getString(R.string.settings_item_calendar_settings))
        pumpUntil("the preview") { findText(root, activity.getString(R.string.calendar_settings_preview)) }
    }

    private fun settings() = runBlocking { manager.observeSettings().first() }

    @Test
    fun thePreviewShowsTheFestivalNamesUntilTheirSwitchTurnsThemOff() {
        openCalendarSettings()
        val festival = pumpUntil("the shipped data's festivals ahead") {
            // The first upcoming holiday of the stored region, pumped until the shipped data has
            // loaded; its title is what the preview must show.
            runBlocking { manager.observeUpcomingHolidays(manager.observeHolidayRegion().first()).first() }.second.firstOrNull()
        }.title
        pumpUntil("the festival in the preview") { findText(root, festival) }
        assertTrue(switchOf(activity.getString(R.string.calendar_settings_festival_label)).isChecked)

        switchOf(activity.getString(R.string.calendar_settings_festival_label)).performClick()

        // The block gives null while the festival name is still found and Unit once it is gone, so
        // this waits for the name to disappear.
        pumpUntil("the preview without festival names") { findText(root, festival)?.let { null } ?: Unit }
        assertFalse(settings().enableFestivalLabel)
        assertFalse(switchOf(activity.getString(R.string.calendar_settings_festival_label)).isChecked)
        // A change made on this screen must mark the account settings both changed and due for
        // sync.
        assertTrue("changed here, so to be backed up", manager.accountSettingsChanged && manager.accountSettingsNeedSync)
    }

    /** The home page's festivals, hidden there (as the account's display settings), come back with their switch here. */
    @Test
    fun hiddenHomeFestivalsComeBackWithTheirSwitch() {
        // Stored before the app starts, so the home page opens without its festivals section.
        runBlocking { manager.updateAccountSettings(settings().copy(showFestivalsView = false)) }
        activity = startFromSplash()
        pumpUntil("the home page") { findText(root, activity.getString(R.string.home_section_notes)) }
        assertNull(findText(root, activity.getString(R.string.home_section_festivals)))
        openCalendarSettings()
        val festivals = activity.getString(R.string.calendar_settings_show_festivals)
        assertFalse(switchOf(festivals).isChecked)

        switchOf(festivals).performClick()
        pumpUntil("the setting on") { settings().showFestivalsView.takeIf { it } }
        // Each back press is followed by an idle, so the screens opened by the two taps close in
        // turn before the home page is checked.
        repeat(2) { activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        pumpUntil("the home page's festivals") { findText(root, activity.getString(R.string.home_section_festivals)) }
    }

    @Test
    fun theHeaderSwitchTurnsTheAlternateCalendarStyleOn() {
        openCalendarSettings()
        val style = switchOf(activity.getString(R.string.calendar_settings_alternate_style))
        assertFalse(style.isChecked)

        style.performClick()

        pumpUntil("the style switch on") { switchOf(activity.getString(R.string.calendar_settings_alternate_style)).takeIf { it.isChecked } }
        // With the style switch on, the stored calendarStyle is 2.
        assertEquals(2, settings().calendarStyle)
    }
}
