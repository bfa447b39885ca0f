/*
 * Exercises account flows end to end through the real UI under Robolectric. An HTTP backend is
 * started once for the class by BackendRunListener. Most tests register and log in through
 * AppDataManager, start the app as the splash does, then reach the account screen by tapping
 * Settings and then the account's display name. Robolectric does not launch started activities, so
 * each one is built by hand from the intent the shadow recorded, and its result is passed back
 * with receiveResult. A random email per instance makes every test's account new, and signOut
 * after each test stops a stored session from leaking into the next.
 */
package app.account

import Oc.LoginEmailBinding
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.deleteAccount
import app.remote.api.login
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import databinding.ActivityChangePasswordBinding
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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

/** The account screen reached by clicks from the start (the home page's Settings, then the account header), against the backend stand-in; the signed-in account as the main screen's user. */
@RunWith(RobolectricTestRunner::class)
class AccountFromSettingsTest {
    /**
     * The companion's init runs once when the class loads, before any test, so the backend is up
     * for the first request.
     */
    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    /**
     * A fresh random address for each instance, so register never meets an existing account.
     */
    private val email = "user-${UUID.randomUUID()}@example.com"
    /**
     * Lazy so the application object exists when this is first read.
     */
    private val manager: AppDataManager by lazy { ((RuntimeEnvironment.getApplication() as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    private lateinit var activity: Main2Activity

    private fun tap(text: String) {
        var view = pumpUntil("the entry $text") { findText(activity.window.decorView, text) }
        // Climbs from the matched text to the nearest ancestor with a click listener, since the
        // text usually sits inside a clickable row.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idles the main looper so work posted by the click runs before the next lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signed in, the app started as the splash starts it, then Settings and the account header (the name). */
    private fun accountScreenByClicks() {
        runBlocking {
            (manager.apiRepository as ApiRepository).register(RegisterRequest(email, "secret-1", "Anna"))
            // rememberMe = true stores the session, so the app starts signed in.
            manager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        }
        activity = startFromSplash()
        tap("Settings")
        tap("Anna")
        pumpUntil("the account screen") { findText(activity.window.decorView, activity.getString(R.string.account_log_out)) }
    }

    /**
     * rememberMe = false keeps these checks from replacing the stored session. A wrong password
     * throws AuthenticationThrowable, as the assertThrows below expects.
     */
    private fun logsIn(password: String) = runBlocking { manager.login(LoginRequest(email, password), rememberMe = false) }

    @After
    fun signOut() = runBlocking { manager.signOut() }

    @Test
    fun logOutOnTheAccountScreenEndsTheSession() {
        accountScreenByClicks()

        tap(activity.getString(R.string.account_log_out))
        // Picks the first item of the log-out confirmation dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)

        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        assertNull(manager.cachedUserProfile)
    }

    @Test
    fun changePasswordOnTheAccountScreenSavesTheNewPassword() {
        accountScreenByClicks()

        tap(activity.getString(R.string.title_activity_create_password))
        // The password screen is started without a result, so it is built from the recorded
        // intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
        val binding = screen.viewDataBinding as ActivityChangePasswordBinding
        binding.passwordText.setText("secret-2")
        binding.saveButton.performClick()
        pumpUntil("the saved message") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing } }

        // The old password is now rejected.
        assertThrows(AuthenticationThrowable::class.java) { logsIn("secret-1") }
        assertFalse(logsIn("secret-2").hasError())
    }

    /** Reset password mails a PIN; the PIN typed on the PIN screen opens the new password screen, whose password then logs in. */
    @Test
    fun resetPasswordOnTheAccountScreenWithTheMailedPinSavesTheNewPassword() {
        accountScreenByClicks()

        tap(activity.getString(R.string.title_activity_reset_password))

        val verify = pumpUntil("the PIN screen") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(VerifyAccountActivity::class.java.name, verify.intent.component?.className)
        assertEquals(email, verify.intent.getStringExtra("email"))
        val pinScreen = Robolectric.buildActivity(VerifyAccountActivity::class.java, verify.intent).setup().get()
        // Reads the mailed PIN from the backend's outbox for this email, taking the JSON field
        // "pin".
        val pin = Json.parseToJsonElement(URL(BuildConfig.API_BASE_URL + "/outbox/" + email).readText()).jsonObject["pin"]!!.jsonPrimitive.content
        pinScreen.findViewById<EditText>(R.id.verify_pin)!!.setText(pin)
        pinScreen.findViewById<Button>(R.id.verify_submit)!!.performClick()
        pumpUntil("the PIN confirmed") { true.takeIf { pinScreen.isFinishing } }
        // Hands the PIN screen's result back to the main activity, which then starts the new
        // password screen for a result.
        shadowOf(activity).receiveResult(verify.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)

        val reset = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, reset).setup().get()
        val binding = screen.viewDataBinding as ActivityChangePasswordBinding
        binding.passwordText.setText("secret-2")
        binding.saveButton.performClick()
        pumpUntil("the saved message") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing } }

        assertEquals(activity.getString(R.string.password_changed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(logsIn("secret-2").hasError())
    }

    /** Code 12 (the account was deleted on another install): a name saved on the account screen ends the session here. */
    @Test
    fun aNameSavedAfterTheAccountWasDeletedElsewhereEndsTheSession() {
        accountScreenByClicks()
        // Deletes the account on the backend while the app still holds its session.
        runBlocking { (manager.apiRepository as ApiRepository).deleteAccount(DeleteAccountRequest("secret-1")) }

        tap("Anna")
        val dialog = pumpUntil("the name dialog") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.text_name)!!.setText("Anna B")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        pumpUntil("the error") {
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing && shadowOf(it).message?.contains("no longer exists") == true }
        }
    }

    /** Anna's account, registered and logged in once before (so a login is not its first). */
    private fun registered() = runBlocking {
        val api = manager.apiRepository as ApiRepository
        api.register(RegisterRequest(email, "secret-1", "Anna"))
        api.login(LoginRequest(email, "secret-1"))
        // Clearing the API token leaves no session behind, so the app can start signed out.
        api.session.token = null
    }

    /** The account settings change while Settings shows (stored as a setting is; the screen's first read is not a change). */
    private fun changeAccountSettings() = runBlocking {
        // Resets the flag first, so a true value afterwards can only come from this change.
        manager.accountSettingsNeedSync = false
        // Flipping enableFestivalLabel makes a real change whatever value is stored.
        manager.updateAccountSettings(manager.getAccountSettings().let { it.copy(enableFestivalLabel = !it.enableFestivalLabel) })
        // Idles the looper 20 times with 10 ms sleeps, about 200 ms, so the store's observers can
        // react.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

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
        // While signed in, the settings change is marked for backup.
        pumpUntil("the backup mark") { true.takeIf { manager.accountSettingsNeedSync } }

        tap("Anna")
        tap(activity.getString(R.string.account_log_out))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        pumpUntil("the user to be signed out") { true.takeIf { activity.userState.value == null } }
        pumpUntil("the language item") { findText(activity.window.decorView, "Language") }
        changeAccountSettings()
        // After log out, the same kind of change leaves the flag false.
        assertFalse(manager.accountSettingsNeedSync)
    }

    /** Signed out at the start: the login screen the main screen opens (5571) signs in, and the account becomes the user. */
    @Test
    fun aLoginFromTheMainScreenMakesTheAccountTheUser() {
        registered()
        activity = startFromSplash()
        pumpUntil("the home page") { findText(activity.window.decorView, "Settings") }
        assertNull(activity.userState.value)

        // Because the app is signed out, this is expected to start the login screen for a result
        // with request code 5571.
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
        // Each hop is fed by hand: first the email screen's result goes to the login screen, then
        // the login screen's result goes to the main activity.
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java), shadowOf(emailScreen).resultCode, shadowOf(emailScreen).resultIntent)
        pumpUntil("the login") { true.takeIf { login.isFinishing } }
        shadowOf(activity).receiveResult(next.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        assertEquals(email, pumpUntil("the signed-in user") { activity.userState.value }.email)
    }

    /** The account screen's referral row opens the referral screen with the account's code, and Share sends the code through the chooser. */
    @Test
    fun theReferralScreenShowsTheCodeAndSharesIt() {
        accountScreenByClicks()
        val code = manager.cachedUserProfile!!.referralCode
        // The referral code is expected to be six characters long.
        assertEquals(6, code.length)

        tap(activity.getString(R.string.referral))
        pumpUntil("the referral code") { findText(activity.window.decorView, code) }
        tap(activity.getString(R.string.referral_share))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with the code.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(code))
    }
}
