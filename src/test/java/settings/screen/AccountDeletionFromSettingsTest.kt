package settings.screen

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash

/**
 * The account deletion in this version: the settings list has no deletion item (the first commit's settings state
 * never shows it), the account screen that Settings' account header opens has it. Clicks from the home page's Settings.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionFromSettingsTest {
    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    private val email = "user-${UUID.randomUUID()}@example.com"
    private val manager: AppDataManager by lazy { ((RuntimeEnvironment.getApplication() as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    private lateinit var activity: Main2Activity

    /** Clicks the shown clickable view (a row or button) that holds the text [text]. */
    private fun tap(text: String) {
        pumpUntil("the entry $text") { clickableIn(activity.window.decorView, text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickableIn(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view.hasOnClickListeners() && findText(view, text) != null -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableIn(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theAccountDeletedFromSettingsAccountScreenIsGoneAndTheSessionEnds() {
        runBlocking {
            (manager.apiRepository as ApiRepository).register(RegisterRequest(email, "secret-1", "Anna"))
            manager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        }
        activity = startFromSplash()
        tap("Settings")
        tap("Anna")

        tap(activity.getString(R.string.account_delete))
        tap(activity.getString(R.string.account_delete))
        tap(activity.getString(R.string.account_delete_confirm))
        val dialog = pumpUntil("the password dialog") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        (shadowOf(dialog).view as EditText).setText("secret-1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        assertThrows(AuthenticationThrowable::class.java) {
            runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = false) }
        }
    }
}
