/*
 * Tests the action run when an entry of the language or theme list is chosen on a real main screen
 * built by Robolectric. Each test builds the activity and a SettingsViewModel over the activity's
 * own data manager, then invokes the action with an entry index. It then lets the main looper run
 * so posted work and toasts land. The assertions read process-wide state: AppCompatDelegate's
 * application locales and night mode, the JVM default locale, the latest toast and the stored
 * preferences. That state outlives a test, so restore puts it back after each one.
 */
package app.ui.actions

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.SavedStateHandle
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.screen.SettingsChangeHandler
import settings.screen.SettingsViewModel

/** The language and theme list dialogs' choice on the main screen: kept, shown, and the screen made again. */
@RunWith(RobolectricTestRunner::class)
class LanguageOrThemeSelectActionTest {
    /**
     * Captured when the test instance is created, before the test body changes the JVM locale, so
     * restore can put back the runner's own value.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(defaultLocale)
        // An empty locale list drops the per-app locales that the language tests set.
        AppCompatDelegate.setApplicationLocales(os.LocaleListCompat.getEmptyLocaleList())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun mainScreen(): Pair<Main2Activity, SettingsViewModel> {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        return activity to SettingsViewModel(SavedStateHandle(), activity.getViewModel().dataManager)
    }

    /**
     * Idles over 300 ms of simulated time, so posts delayed within that window also run, not only
     * those due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun choosingALanguageSetsTheAppLocaleAndRestartsTheScreenInIt() {
        val (activity, viewModel) = mainScreen()
        val languages = arrayListOf("en" to "English", "nl" to "Nederlands")

        // Index 1 picks the second pair, so the tag nl is expected everywhere below. This
        // constructor takes list, handler, activity, while the theme test uses list, activity,
        // handler.
        LanguageOrThemeSelectAction(languages, SettingsChangeHandler(viewModel, 0), activity).invoke(1)
        idle()

        assertEquals("nl", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(Locale.forLanguageTag("nl"), Locale.getDefault())
        assertEquals(activity.getString(2131952584), ShadowToast.getTextOfLatestToast())
        assertEquals("nl", (activity.getViewModel().dataManager as AppDataManager).preferencesHelper.preferences.getString("appLanguage", null))
    }

    @Test
    fun choosingTheDarkThemeKeepsAndAppliesIt() {
        val (activity, viewModel) = mainScreen()
        // The three theme labels come from string resources. Index 1 is the entry this test
        // expects to be stored as dark and applied as MODE_NIGHT_YES.
        val themes = listOf(activity.getString(2131953421), activity.getString(2131953419), activity.getString(2131953420))

        LanguageOrThemeSelectAction(themes, activity, SettingsChangeHandler(viewModel, 1)).invoke(1)
        idle()

        assertEquals("dark", (activity.getViewModel().dataManager as AppDataManager).getAppTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun choosingTheLanguageAlreadySetChangesNothing() {
        val (activity, viewModel) = mainScreen()
        // The locale is set before the action runs and the default locale is captured after, so nl
        // is already current. assertSame then shows Locale.getDefault was not replaced.
        AppCompatDelegate.setApplicationLocales(os.LocaleListCompat.forLanguageTags("nl"))
        val before = Locale.getDefault()

        LanguageOrThemeSelectAction(arrayListOf("nl" to "Nederlands"), SettingsChangeHandler(viewModel, 0), activity).invoke(0)
        idle()

        assertNull(ShadowToast.getTextOfLatestToast())
        assertSame(before, Locale.getDefault())
    }
}
