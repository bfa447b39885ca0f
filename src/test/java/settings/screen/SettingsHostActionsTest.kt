/*
 * Drives two settings actions against a real Main2Activity set as the view model's screenHost:
 * opening the FAQ, checked through the next started activity's intent, and the change message,
 * checked through the latest AlertDialog. Each test builds the activity, creates a
 * SettingsViewModel from that activity's data manager with the given saved message, runs one
 * action block and idles the main looper before asserting.
 */
package settings.screen

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The settings actions that reach the main screen: the FAQ in the app language, and the message after a restart. */
@RunWith(RobolectricTestRunner::class)
class SettingsHostActionsTest {

    /**
     * The message is put in the SavedStateHandle under the key "message"; a null message stores
     * null under that key.
     */
    private fun settingsOn(activity: Main2Activity, message: String?) =
        SettingsViewModel(SavedStateHandle(mapOf("message" to message)), activity.getViewModel().dataManager).apply { screenHost = activity }

    private fun run(viewModel: SettingsViewModel, block: (Any?, Any?) -> Any?) {
        // Passes the view model's scope and the action block to Bi.I_2.A; the idle that follows
        // runs whatever was posted to the main thread before the assertions read the results.
        Bi.I_2.A(viewModel.viewModelScope, null, null, block, 3)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFaqOpensInTheAppLanguage() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = settingsOn(activity, null)

        run(viewModel, OpenFaqAction(viewModel, null))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app-site.example/en/faq", opened.dataString)
    }

    @Test
    fun afterALanguageChangeTheSettingsConfirmIt() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // "CHANGED_LANGUAGE" is the saved message that leads to the dialog titled "Language".
        val viewModel = settingsOn(activity, "CHANGED_LANGUAGE")

        run(viewModel, ShowChangeMessageAction(viewModel, null))

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Language", shadowOf(dialog).title)
    }

    @Test
    fun withoutAChangeMessageNothingIsShown() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // Any other message must leave the screen without a dialog.
        val viewModel = settingsOn(activity, "SOMETHING_ELSE")

        run(viewModel, ShowChangeMessageAction(viewModel, null))

        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
