/*
 * Drives the change-password and forgot-password screens end to end against the backend that
 * BackendRunListener starts in the companion initializer, then checks the outcome by logging in
 * with old and new passwords. Each test registers a fresh random address and clears the session
 * token afterwards, signing in through the data manager where needed. settle waits for UI work and
 * network replies by idling the main looper repeatedly until a condition holds. Results are read
 * from the latest alert dialog, the screen's finishing state and the current account.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword

import Oc.LoginEmailBinding
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import databinding.ActivityChangePasswordBinding
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Changing the signed-in account's password, and resetting a forgotten one with an e-mailed PIN, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    companion object {
        init {
            // Runs once when the class is first loaded, before any test in it.
            BackendRunListener().testRunStarted(null)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val manager: AppDataManager by lazy { ((app as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    /**
     * JUnit makes a new instance per test, so each test registers its own unused address.
     */
    private val email = "user-${UUID.randomUUID()}@example.com"

    /**
     * Clears the session token after registering, so later requests carry none until logsIn signs
     * in.
     */
    private fun registered() = runBlocking {
        val api = manager.apiRepository as ApiRepository
        api.register(RegisterRequest(email, "secret-1", "Anna"))
        api.session.token = null
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s plus idle time. It
     * returns as soon as done holds and returns silently if it never does, leaving the next
     * assertion to fail.
     */
    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Types the password, taps save, and waits until some dialog is showing; callers then check
     * which message it carries.
     */
    private fun saveNewPassword(screen: ChangePasswordActivity, password: String) {
        val binding = screen.viewDataBinding as ActivityChangePasswordBinding
        binding.passwordText.setText(password)
        binding.saveButton.performClick()
        settle { latestDialog()?.isShowing == true }
    }

    /**
     * rememberMe is false. The result is returned for hasError checks, and a wrong password throws
     * AuthenticationThrowable, as the tests assert.
     */
    private fun logsIn(password: String) = runBlocking { manager.login(LoginRequest(email, password), rememberMe = false) }

    @Test
    fun theSignedInAccountGetsTheNewPasswordAndTheScreenEndsAfterTheMessage() {
        registered()
        logsIn("secret-1")
        // isResetPassword false selects the description text for a signed-in change.
        val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("isResetPassword", false)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.change_password_description_create),
            (screen.viewDataBinding as ActivityChangePasswordBinding).descriptionText.text.toString())

        saveNewPassword(screen, "secret-2")

        assertEquals(app.getString(R.string.password_changed), shadowOf(latestDialog()).message.toString())
        // Confirming the dialog finishes the screen. Afterwards the old password must fail and the
        // new one must log in.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertThrows(AuthenticationThrowable::class.java) { logsIn("secret-1") }
        assertFalse(logsIn("secret-2").hasError())
    }

    @Test
    fun aForgottenPasswordIsResetWithThePinMailedToTheAccount() {
        registered()
        val emailScreen = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val loginForm = emailScreen.binding as LoginEmailBinding
        loginForm.emailText.setText(email)
        loginForm.forgotPasswordText.performClick()
        // The forgot-password tap must start the verify screen for result code 5581; its intent is
        // reused below to build that screen.
        val next = shadowOf(emailScreen).nextStartedActivityForResult
        assertEquals(5581, next.requestCode)
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, next.intent).setup().get()

        verify.findViewById<Button>(R.id.verify_send_pin)!!.performClick()
        var pin: String? = null
        // Polls the backend outbox for this address until its JSON has a "pin" field. Read or
        // parse errors count as not ready yet.
        settle {
            pin = runCatching { Json.parseToJsonElement(URL(BuildConfig.API_BASE_URL + "/outbox/" + email).readText()) }
                .getOrNull()?.jsonObject?.get("pin")?.jsonPrimitive?.content
            pin != null
        }
        verify.findViewById<EditText>(R.id.verify_pin)!!.setText(pin)
        verify.findViewById<Button>(R.id.verify_submit)!!.performClick()
        settle { verify.isFinishing }
        // Robolectric does not pass results between separately built activities, so the verify
        // screen's result is delivered to the login screen by hand.
        shadowOf(emailScreen).receiveResult(next.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        // Reacting to that result, the login screen must start the change-password screen in reset
        // mode.
        val reset = shadowOf(emailScreen).nextStartedActivity
        assertTrue(reset.getBooleanExtra("isResetPassword", false))
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, reset).setup().get()
        assertEquals(app.getString(R.string.change_password_description_reset),
            (screen.viewDataBinding as ActivityChangePasswordBinding).descriptionText.text.toString())
        saveNewPassword(screen, "secret-3")

        assertEquals(app.getString(R.string.password_changed), shadowOf(latestDialog()).message.toString())
        // Only the new password is checked, since the account's old one was never used in this
        // flow.
        assertFalse(logsIn("secret-3").hasError())
    }

    @Test
    fun aWrongPinIsRefusedAndNothingGoesBack() {
        registered()
        val intent = Intent(app, VerifyAccountActivity::class.java).putExtra("email", email).putExtra("isResetPassword", true)
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, intent).setup().get()
        verify.findViewById<Button>(R.id.verify_send_pin)!!.performClick()
        // Waits only until the outbox answers; this test never reads the mailed pin.
        settle { runCatching { URL(BuildConfig.API_BASE_URL + "/outbox/" + email).readText() }.isSuccess }

        verify.findViewById<EditText>(R.id.verify_pin)!!.setText("000000x")
        verify.findViewById<Button>(R.id.verify_submit)!!.performClick()
        settle { latestDialog()?.isShowing == true }

        // The refused pin shows this message and leaves the screen open, so no result goes back.
        assertEquals("The PIN is incorrect.", shadowOf(latestDialog()).message.toString())
        assertFalse(verify.isFinishing)
    }

    @Test
    fun aChangeAfterTheSessionEndedIsRefusedAndEndsTheSession() {
        registered()
        logsIn("secret-1")
        (manager.apiRepository as ApiRepository).session.token = "expired"
        val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("isResetPassword", false)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()

        saveNewPassword(screen, "secret-2")
        // The session ends asynchronously, so this waits for the current account to become null.
        settle { manager.currentAccount == null }

        assertEquals(null, manager.currentAccount)
        // The screen stays open and the old password still works, so the password did not change.
        assertFalse(screen.isFinishing)
        assertFalse(logsIn("secret-1").hasError())
    }
}
