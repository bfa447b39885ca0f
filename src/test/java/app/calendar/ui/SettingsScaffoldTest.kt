/*
 * Renders the settings screens in a plain ComponentActivity with Compose and inspects the views
 * they produce. The first test drives the scaffold with the SettingsViewModel's live state and 32
 * callbacks that each record their own index. A click on the Language row and one on the top bar's
 * back icon can then be matched to their argument positions. The second test passes a fixed
 * SettingsUiData to SettingsItems with no-op callbacks and checks which items appear. Two
 * recursive helpers search the view tree by content description and for any ProgressBar.
 */
package app.calendar.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.calendar.sync.AppDataManagerTestBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import consent.AdsConsentPreference
import settings.screen.SettingsUiData
import settings.screen.SettingsUiState
import settings.screen.SettingsViewModel
import testsupport.findText
import testsupport.pumpUntil

/** The settings screen's scaffold over the view model's state: its sections, the items' current values, their clicks. */
@RunWith(RobolectricTestRunner::class)
class SettingsScaffoldTest : AppDataManagerTestBase() {
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun stopScreen() = screen.cancel()

    @Test
    fun theSettingsShowTheirSectionsWithTheCurrentValuesAndAClickRunsTheItemsAction() {
        val viewModel = SettingsViewModel(SavedStateHandle(), manager)
        val clicked = mutableListOf<Int>()
        // Each callback appends its own index, so clicked lists which argument positions fired, in
        // click order.
        val a = Array(32) { i -> bh.a_2 { clicked += i; Unit } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // collectAsState recomposes the scaffold with every new state the view model emits;
            // the cast expects the flow to hold a SettingsUiState.
            val state = viewModel.uiStateFlow.collectAsState().value as SettingsUiState
            CalendarScreens.SettingsScaffold(state, null, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9],
                a[10], a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21], a[22], a[23], a[24],
                a[25], a[26], a[27], a[28], a[29], a[30], a[31], Z.p_2.current(), 0, 0, 0, 0)
        }
        val root = activity.window.decorView
        // While the view model loads, the progress shows
        assertTrue(hasProgressBar(root))

        // Pumps the main looper until the loaded items are laid out, because the view model fills
        // the state asynchronously.
        val language = pumpUntil("the language item") { findText(root, "Language") }
        assertNotNull(findText(root, "Calendar"))
        assertNotNull(findText(root, "Backup and restore"))
        assertNotNull(findText(root, "English"))
        assertNotNull(findText(root, "System default"))

        var row: View = language
        // The text view itself is not clickable, so this climbs parents until it reaches the
        // clickable row that wraps it.
        while (!row.isClickable) row = row.parent as View
        assertTrue(row.performClick())
        // The Language row is wired to a[13], the fourteenth callback, and only that one has
        // fired.
        assertEquals(listOf(13), clicked)

        // The top bar: the title, and its back button runs onBackClick
        assertNotNull(findText(root, "Settings"))
        // The back icon is found by its content description, and the !! fails the test if no view
        // carries it.
        var back: View = findDescription(root, "Back")!!
        while (!back.isClickable) back = back.parent as View
        assertTrue(back.performClick())
        // Back is a[31], the last callback, so its index follows the earlier 13.
        assertEquals(listOf(13, 31), clicked)
    }

    @Test
    fun theBirthdayItemShowsOnlyWhenVisibleAndThePrivacyOptionsOnlyWhenOffered() {
        // Fixed data with the birthday item visible and showing 1 May, and with the privacy
        // options not offered.
        val data = SettingsUiData(null, false, null, true, false, false, false, AdsConsentPreference.UNKNOWN, false, null,
            true, null, false, "", false, "English", null, "1 May", true, false, false)
        // SettingsItems takes 29 callbacks, three fewer than the scaffold; these do nothing
        // because the test checks visibility only.
        val a = Array(29) { bh.a_2 { Unit } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CalendarScreens.SettingsItems(data, null, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10],
                a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21], a[22], a[23], a[24], a[25],
                a[26], a[27], a[28], Z.p_2.current(), 0, 0, 0, 0)
        }
        val root = activity.window.decorView

        assertNotNull(findText(root, "Birthday"))
        assertNotNull(findText(root, "1 May"))
        assertNull(findText(root, "Privacy options"))
    }

    /**
     * Depth-first search that returns the first view whose content description matches; unlike a
     * visibility-aware search, it also looks inside views that are not shown.
     */
    private fun findDescription(view: View, description: String): View? = when {
        view.contentDescription == description -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findDescription(view.getChildAt(it), description) }
        else -> null
    }

    /**
     * True if any view in the subtree is a ProgressBar, whatever its visibility.
     */
    private fun hasProgressBar(view: View): Boolean = view is ProgressBar ||
        view is ViewGroup && (0 until view.childCount).any { hasProgressBar(view.getChildAt(it)) }
}
