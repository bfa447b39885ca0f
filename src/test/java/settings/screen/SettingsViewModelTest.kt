/*
 * Tests SettingsViewModel over the shared manager of AppDataManagerTestBase: its first state, the
 * values it shows once loaded, the backup mark on account-settings changes, and choosing a
 * language and a theme. State is observed by collecting uiStateFlow in the screen scope and
 * polling it with pumpUntil, which runs the main looper until a condition holds. Changes are
 * pushed in through AccountSettingsSyncCoroutine and SettingsChangeHandler. The scope is cancelled
 * after each test so that no collector outlives it.
 */
package settings.screen

import testsupport.pumpUntil
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.calendar.sync.AppDataManagerTestBase
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import message.MessageSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen's state: from LoadingState to the items' current values, and the account-settings backup mark. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest : AppDataManagerTestBase() {
    /**
     * Main-dispatcher scope for the state collectors, cancelled in stopScreen.
     */
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun stopScreen() = screen.cancel()

    private fun changeAccountSettings(settings: AccountSettings) = runBlocking {
        // Calls the coroutine's invoke with the current continuation; if it returns
        // COROUTINE_SUSPENDED, runBlocking waits until it resumes, and the result is dropped.
        suspendCoroutineUninterceptedOrReturn<Any?> { AccountSettingsSyncCoroutine(manager, null).invoke(settings, it) }
    }

    @Test
    fun theScreenLoadsThenShowsTheCurrentLanguageThemeAndAdsButtons() {
        val viewModel = SettingsViewModel(SavedStateHandle(), manager)
        // Before anything collects the flow, its value is the LoadingState object.
        assertEquals(LoadingState.INSTANCE, viewModel.uiStateFlow.value)
        screen.launch { viewModel.uiStateFlow.collect { } }

        val state = pumpUntil("the settings values") {
            (viewModel.uiStateFlow.value as? SettingsSuccessState)?.settingsUiData?.takeIf { it.removeAdsLabel != null }
        }
        assertEquals("English", state.languageText)
        assertEquals("System default", state.themeUiText!!.resolve(context))
        // Ads are shown (no purchase): the remove-ads button is offered
        assertEquals(MessageSource(2131953247), state.removeAdsLabel)
        assertTrue(state.isRemoveAdsEnabled)
    }

    @Test
    fun aChangeOfTheAccountSettingsIsMarkedForBackupOnlyWhileSignedIn() {
        val viewModel = SettingsViewModel(SavedStateHandle(), manager)
        // Waits for isLoading to turn true before the account settings are changed.
        pumpUntil("the first account settings") { true.takeIf { viewModel.isLoading } }

        changeAccountSettings(AccountSettings(calendarStyle = 2))
        // Matches currentRoute as text against the serialized calendarStyle, so the change has
        // reached the view model before the mark is checked.
        pumpUntil("the changed settings") { viewModel.currentRoute.takeIf { it.contains("\"calendarStyle\":2") } }
        // No user is set yet, so this change must not set accountSettingsNeedSync.
        assertFalse(manager.accountSettingsNeedSync)

        // Once a user is set, the next change must set the mark; pumpUntil fails the test if it
        // never does.
        viewModel.updateUser(YunoUser("uid-1", "anna@example.com", "Anna"))
        changeAccountSettings(AccountSettings(calendarStyle = 3))
        pumpUntil("the backup mark") { true.takeIf { manager.accountSettingsNeedSync } }
    }

    @Test
    fun choosingALanguageAndAThemeShowsThemAndKeepsTheTheme() {
        val viewModel = SettingsViewModel(SavedStateHandle(), manager)
        screen.launch { viewModel.uiStateFlow.collect { } }
        pumpUntil("the settings values") { viewModel.uiStateFlow.value as? SettingsSuccessState }

        // Handler index 0 receives the language code and index 1 the theme name.
        SettingsChangeHandler(viewModel, 0).invoke("nl")
        SettingsChangeHandler(viewModel, 1).invoke("dark")
        val state = pumpUntil("the chosen values") {
            (viewModel.uiStateFlow.value as SettingsSuccessState).settingsUiData.takeIf { it.languageText == "Nederlands" }
        }
        assertEquals("Dark", state.themeUiText!!.resolve(context))
        // The theme is also read back from the manager, to show it was stored and not only
        // displayed.
        pumpUntil("the stored theme") { true.takeIf { manager.getAppTheme() == "dark" } }
    }
}
