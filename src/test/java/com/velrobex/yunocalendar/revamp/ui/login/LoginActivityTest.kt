/*
 * Drives the login flow from the onboarding screen through LoginActivity, LoginEmailActivity,
 * RegistrationActivity and ReferralFormActivity against a backend whose run listener is started
 * once for the class. Robolectric does not pass results between activities, so each test pops the
 * next started-for-result intent with started, builds that activity, and hands its result code and
 * intent back to the caller with receiveResult. Network work finishes on its own schedule, so
 * settle idles the main looper until a condition holds. Accounts are made through the API
 * repository or the registration form, each test instance with its own e-mail address.
 */
package com.velrobex.yunocalendar.revamp.ui.login

import Oc.LoginEmailBinding
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.ApplyReferralCodeCall
import app.remote.api.login
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Logging in from the login screens against the backend stand-in, as the onboarding screen and Main2Activity start them (5571). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        /**
         * Runs once when the class loads, before any test, so what the listener's testRunStarted
         * sets up is in place for the first API call.
         */
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved on first use and then reused by this test instance. The cast chain must match the
     * application's types or every test fails here.
     */
    private val manager: AppDataManager by lazy { ((app as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    /**
     * A new address for each test instance, so a registration here never meets an account that
     * another test made.
     */
    private val email = "user-${UUID.randomUUID()}@example.com"

    /**
     * Creates the account with password secret-1 and logs it in once through the API, so a later
     * UI login is not the first. Clearing the token afterwards leaves the app signed out, so
     * checkSession can only turn true through the screens.
     */
    private fun registered() = runBlocking {
        val api = manager.apiRepository as ApiRepository
        api.register(RegisterRequest(email, "secret-1", "Anna"))
        api.login(LoginRequest(email, "secret-1"))
        api.session.token = null
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in all. It
     * returns as soon as done() is true; if that never happens it returns quietly and the next
     * assertions fail.
     */
    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Takes the next started-for-result intent off Robolectric's queue, checks its request code
     * and target class, then creates, starts and resumes that activity with the same intent. If
     * nothing was started, next is null and the test fails at the request code.
     */
    private inline fun <reified A : Activity> started(from: Activity, requestCode: Int): A {
        val next = shadowOf(from).nextStartedActivityForResult
        assertEquals(requestCode, next.requestCode)
        assertEquals(A::class.java.name, next.intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, next.intent).setup().get()
    }

    /** The onboarding's "I already have an account" opens the login screen for 5571; it opens the e-mail login for 5570. */
    private fun loginScreenFromOnboarding(): Pair<OnBoardingActivity, LoginActivity> {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The signUpText click is expected to start LoginActivity for result 5571.
        onboarding.binding!!.signUpText.performClick()
        return onboarding to started(onboarding, 5571)
    }

    /**
     * Opens the e-mail login from the login screen (request 5570), types the address and password
     * and presses login. The e-mail screen's result is not delivered; the caller forwards it to
     * the login screen.
     */
    private fun typeAndLogIn(login: LoginActivity, password: String): LoginEmailActivity {
        login.findViewById<View>(R.id.activity_login_email).performClick()
        val emailScreen = started<LoginEmailActivity>(login, 5570)
        val binding = emailScreen.binding as LoginEmailBinding
        binding.emailText.setText(email)
        binding.passwordText.setText(password)
        binding.loginButton.performClick()
        return emailScreen
    }

    @Test
    fun theEmailAndPasswordTypedSignInAndTheOnboardingGoesOnToTheMainScreen() {
        registered()
        val (onboarding, login) = loginScreenFromOnboarding()

        // The e-mail screen only returns the typed credentials: it finishes at once with
        // RESULT_OK, and the sign-in itself happens after the login screen receives that result.
        val emailScreen = typeAndLogIn(login, "secret-1")
        val credentials = shadowOf(emailScreen)
        assertTrue(emailScreen.isFinishing)
        assertEquals(Activity.RESULT_OK, credentials.resultCode)
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java), credentials.resultCode, credentials.resultIntent)
        // The login screen signs in asynchronously and finishes when done, so the test waits for
        // isFinishing before it checks the session.
        settle { login.isFinishing }

        assertTrue(manager.checkSession())
        assertEquals(email, manager.cachedUserProfile?.email)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The default true means a missing extra fails too; false is expected because registered()
        // already logged this account in once.
        assertFalse(shadowOf(login).resultIntent.getBooleanExtra("isFirstLogin", true))

        // Feeding the login result to the onboarding must make it start the main screen.
        shadowOf(onboarding).receiveResult(Intent(onboarding, LoginActivity::class.java), Activity.RESULT_OK, shadowOf(login).resultIntent)
        assertEquals("com.velrobex.yunocalendar.revamp.ui.main.Main2Activity",
            shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsErrorAndKeepsTheLoginScreen() {
        registered()
        val (_, login) = loginScreenFromOnboarding()

        val emailScreen = typeAndLogIn(login, "wrong")
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java),
            shadowOf(emailScreen).resultCode, shadowOf(emailScreen).resultIntent)
        // A ProgressDialog is also an AlertDialog, so the wait skips it and stops only at another
        // dialog, which here holds the backend's error message.
        settle { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is android.app.ProgressDialog } }

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Incorrect email or password.", dialog.message.toString())
        assertFalse(login.isFinishing)
        assertNull(manager.currentAccount)
    }

    @Test
    fun aNewAccountRegisteredFromTheEmailLoginIsSignedIn() {
        // Started on its own, the e-mail login's register link must open the registration form
        // (request 5570), which submitRegistration then fills.
        val emailScreen = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        (emailScreen.binding as LoginEmailBinding).registerText.performClick()
        submitRegistration(emailScreen)

        assertEquals(Activity.RESULT_OK, shadowOf(emailScreen).resultCode)
        assertEquals("Bea", manager.cachedUserProfile?.name)
        assertEquals(email, manager.cachedUserProfile?.email)
    }

    @Test
    fun aFirstLoginGoesOnToTheReferralFormBeforeTheResult() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // Called directly with true, so no account is needed: the login screen must open the
        // referral form for 5574 and stay open until it returns.
        login.handleFirstLoginResult(true)

        val referral = shadowOf(login).nextStartedActivityForResult
        assertEquals(5574, referral.requestCode)
        assertEquals(ReferralFormActivity::class.java.name, referral.intent.component!!.className)
        assertFalse(login.isFinishing)
        // Only once the referral form's result arrives does the login screen finish and set its
        // own result intent.
        shadowOf(login).receiveResult(referral.intent, Activity.RESULT_OK, Intent())
        assertTrue(login.isFinishing)
        assertNotNull(shadowOf(login).resultIntent)
    }

    @Test
    fun theOnboardingsRegisterGoesStraightToTheRegistrationAndACancelEndsEveryLoginScreen() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The onboarding's actionButton leads to LoginActivity (5571), which opens the e-mail
        // login at once (5572), which opens the registration (5570) with no taps between.
        onboarding.binding!!.actionButton.performClick()
        val login = started<LoginActivity>(onboarding, 5571)
        val emailScreen = started<LoginEmailActivity>(login, 5572)
        val registration = shadowOf(emailScreen).nextStartedActivityForResult
        assertEquals(5570, registration.requestCode)
        assertEquals(RegistrationActivity::class.java.name, registration.intent.component!!.className)

        // A cancelled registration must make the e-mail screen finish with RESULT_CANCELED; passed
        // on, that cancel must also finish the login screen.
        shadowOf(emailScreen).receiveResult(registration.intent, Activity.RESULT_CANCELED, null)
        assertTrue(emailScreen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(emailScreen).resultCode)
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java), Activity.RESULT_CANCELED, null)
        assertTrue(login.isFinishing)
    }

    /** The onboarding's Register: the registration, the account's first login, then the referral form applies a friend's code. */
    @Test
    fun aRegistrationFromTheOnboardingGoesThroughTheReferralFormThatAppliesAFriendsCode() {
        val api = manager.apiRepository as ApiRepository
        // A second account whose referral code the new user applies; the token is then cleared so
        // the UI registration starts signed out.
        val friendsCode = runBlocking { api.register(RegisterRequest("friend-$email", "secret-9", "Cem")) }.data!!.referralCode
        api.session.token = null
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        onboarding.binding!!.actionButton.performClick()
        val login = started<LoginActivity>(onboarding, 5571)
        val emailScreen = started<LoginEmailActivity>(login, 5572)
        submitRegistration(emailScreen)
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java),
            shadowOf(emailScreen).resultCode, shadowOf(emailScreen).resultIntent)

        // The registration counts as the account's first login, so after the e-mail screen's
        // result the login screen must open the referral form.
        val referral = started<ReferralFormActivity>(login, 5574)
        referral.findViewById<EditText>(R.id.referral_code)!!.setText(friendsCode)
        referral.findViewById<Button>(R.id.referral_apply)!!.performClick()
        settle { referral.isFinishing }
        // The referral form is only finished here, so its result code is forwarded with no intent.
        shadowOf(login).receiveResult(Intent(login, ReferralFormActivity::class.java), shadowOf(referral).resultCode, null)
        shadowOf(onboarding).receiveResult(Intent(onboarding, LoginActivity::class.java), Activity.RESULT_OK, shadowOf(login).resultIntent)

        assertEquals("com.velrobex.yunocalendar.revamp.ui.main.Main2Activity",
            shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertEquals(email, manager.cachedUserProfile?.email)
        // The code is on the account now: the server refuses a second one
        assertTrue(runBlocking { ApplyReferralCodeCall(api, ApplyReferralCodeRequest(friendsCode))() }.hasError())
    }

    /** Registering from the e-mail login that the login screen opened (5570) signs in and goes on to the referral form. */
    @Test
    fun aRegistrationFromTheLoginScreensEmailLoginGoesOnToTheReferralForm() {
        // Started on its own, the login screen opens the e-mail login with 5570, unlike the 5572
        // used after the onboarding's Register.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.activity_login_email).performClick()
        val emailScreen = started<LoginEmailActivity>(login, 5570)
        (emailScreen.binding as LoginEmailBinding).registerText.performClick()
        submitRegistration(emailScreen)
        shadowOf(login).receiveResult(Intent(login, LoginEmailActivity::class.java),
            shadowOf(emailScreen).resultCode, shadowOf(emailScreen).resultIntent)

        started<ReferralFormActivity>(login, 5574)
        assertEquals(email, manager.cachedUserProfile?.email)
    }

    /** Bea registers with [email] on the registration form the e-mail login opens, and its result reaches the e-mail login. */
    private fun submitRegistration(emailScreen: LoginEmailActivity) {
        val registration = started<RegistrationActivity>(emailScreen, 5570)
        registration.findViewById<EditText>(R.id.registration_name)!!.setText("Bea")
        registration.findViewById<EditText>(R.id.registration_email)!!.setText(email)
        registration.findViewById<EditText>(R.id.registration_password)!!.setText("secret-2")
        registration.findViewById<Button>(R.id.registration_submit)!!.performClick()
        settle { registration.isFinishing }
        shadowOf(emailScreen).receiveResult(Intent(emailScreen, RegistrationActivity::class.java),
            shadowOf(registration).resultCode, shadowOf(registration).resultIntent)
        settle { emailScreen.isFinishing }
    }
}
