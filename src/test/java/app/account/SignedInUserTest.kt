package app.account

import Oc.LoginEmailBinding
import android.content.Intent
import android.os.Looper
import android.view.View
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.login
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash

/**
 * The signed-in account reaches the main screen as the activity's user (a stored session at the start, or a login
 * from the login screen it opens), so a change of the account settings while Settings shows is marked for the
 * account-settings backup; after the log-out the user is null and a change is not marked.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInUserTest {
    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    private val email = "user-${UUID.randomUUID()}@example.com"
    private val manager: AppDataManager by lazy { ((RuntimeEnvironment.getApplication() as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    private lateinit var activity: Main2Activity

    private fun tap(text: String) {
        var view = pumpUntil("the entry $text") { findText(activity.window.decorView, text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Anna's account, registered and logged in once before (so a login is not its first). */
    private fun registered() = runBlocking {
        val api = manager.apiRepository as ApiRepository
        api.register(RegisterRequest(email, "secret-1", "Anna"))
        api.login(LoginRequest(email, "secret-1"))
        api.session.token = null
    }

    /** The account settings change while Settings shows (stored as a setting is; the screen's first read is not a change). */
    private fun changeAccountSettings() = runBlocking {
        manager.accountSettingsNeedSync = false
        manager.updateAccountSettings(manager.getAccountSettings().let { it.copy(enableFestivalLabel = !it.enableFestivalLabel) })
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @After
    fun signOut() = runBlocking { manager.signOut() }

    /** Signed in before the start (the stored session): Settings marks a change for backup; the account screen's log out ends it. */
    @Test
    fun theStoredSessionsAccountIsTheUserWhoseSettingsChangesAreBackedUpUntilLogOut() {
        registered()
        runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = true) }
        activity = startFromSplash()

        val user = pumpUntil("the signed-in user") { activity.userState.value }
        assertEquals(email, user.email)
        assertEquals("Anna", user.displayName)
        tap("Settings")
        pumpUntil("the language item") { findText(activity.window.decorView, "Language") }
        changeAccountSettings()
        pumpUntil("the backup mark") { true.takeIf { manager.accountSettingsNeedSync } }

        tap("Anna")
        tap(activity.getString(R.string.account_log_out))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        pumpUntil("the user to be signed out") { true.takeIf { activity.userState.value == null } }
        activity.onBackPressed()
        pumpUntil("the language item") { findText(activity.window.decorView, "Language") }
        changeAccountSettings()
        assertFalse(manager.accountSettingsNeedSync)
    }

    /** Signed out at the start: the login screen the main screen opens (5571) signs in, and the account becomes the user. */
    @Test
    fun aLoginFromTheMainScreenMakesTheAccountTheUser() {
        registered()
        activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Settings") }
        assertNull(activity.userState.value)

        activity.openAccountOrLogin()
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(5571, next.requestCode)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next.intent).setup().get()
        login.findViewById<View>(R.id.activity_login_email).performClick()
        val emailScreen = Robolectric.buildActivity(LoginEmailActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        val binding = emailScreen.binding as LoginEmailBinding
        binding.emailText.setText(email)
        binding.passwordText.setText("secret-1")
        binding.loginButton.performClick()
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java), shadowOf(emailScreen).resultCode, shadowOf(emailScreen).resultIntent)
        pumpUntil("the login") { true.takeIf { login.isFinishing } }
        shadowOf(activity).receiveResult(next.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        assertEquals(email, pumpUntil("the signed-in user") { activity.userState.value }.email)
    }
}
