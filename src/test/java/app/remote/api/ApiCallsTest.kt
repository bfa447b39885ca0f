/*
 * Runs the app's API calls through a repository pointed at BuildConfig.API_BASE_URL and checks
 * both responses and what a second installation later reads back. install builds a repository with
 * a random installation id, so each call to it acts as a separate device and session; registered
 * and loggedIn add registration or login on top. Each test makes its own random email, so accounts
 * do not collide between tests. Failures are checked by thrown type and error code: 3 for a wrong
 * password, 7 without a session, 12 for a deleted account.
 */
package app.remote.api

import android.content.Context
import android.net.ConnectivityManager
import backend.BackendRunListener
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyUserEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountBirthday
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.pushnotification.UpdatePushNotificationRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.UUID

/** The app's API calls against the backend stand-in, which BuildConfig.API_BASE_URL points at (see BackendRunListener). */
@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {

    /**
     * The companion's init runs once, when the class is first loaded, so BackendRunListener's
     * run-start step happens before the first test of this class.
     */
    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /** An installation of the app: its own repository and session. */
    private fun install(): ApiRepository {
        // The same random id goes into both the header and the required request body, so they
        // agree on one installation per repository.
        val installationId = UUID.randomUUID().toString()
        return ApiRepositoryImpl(
            context,
            ApiHeader(installationId),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody("robolectric", installationId)),
            ApiEndpointHelper(BuildConfig.API_BASE_URL, "netherlands-general-be"),
        )
    }

    private fun newEmail() = "user-${UUID.randomUUID()}@example.com"

    /**
     * Registers through a fresh installation and returns that repository; later calls on it
     * succeed with the session registration opened, unlike a bare install, which gets code 7.
     */
    private fun registered(email: String = newEmail(), password: String = "secret-1"): ApiRepository =
        install().also { runBlocking { it.register(RegisterRequest(email, password, "Anna")) } }

    /**
     * Logs in through a new installation and returns both the repository, whose session the login
     * sets, and the response, for checks on name, token or referral code.
     */
    private fun loggedIn(email: String, password: String): Pair<ApiRepository, LoginApiResponse> {
        val repository = install()
        return repository to runBlocking { repository.login(LoginRequest(email, password)) }
    }

    @Test
    fun registerThenLogIn() {
        val email = newEmail()
        // Registration on one install flags the first login; the login that follows runs on yet
        // another install.
        val registration = runBlocking { install().register(RegisterRequest(email, "secret-1", "Anna")) }
        assertTrue(registration.data!!.isFirstLogin)

        val (repository, login) = loggedIn(email, "secret-1")
        assertFalse(login.hasError())
        assertEquals("Anna", login.data!!.name)
        assertEquals(login.data!!.token, repository.session.token)
    }

    @Test
    fun wrongPasswordGivesAuthenticationError() {
        val email = newEmail()
        registered(email)
        val repository = install()
        try {
            runBlocking { repository.login(LoginRequest(email, "wrong")) }
            fail("login with a wrong password succeeded")
        } catch (e: AuthenticationThrowable) {
            // A wrong password throws AuthenticationThrowable with code 3 rather than returning an
            // error response, and the session's authorization stays null.
            assertEquals(3, e.errorCode)
        }
        assertEquals(null, repository.session.authorization)
    }

    @Test
    fun updateProfile() {
        val email = newEmail()
        val repository = registered(email)
        // The change is verified through a later login on a new install, whose response carries
        // the name and birthday.
        val response = runBlocking { UpdateUserProfileCall(repository, UpdateUserProfileRequest("Bea", 946684800000L)).invoke() }
        assertFalse(response.hasError())

        val login = loggedIn(email, "secret-1").second.data!!
        assertEquals("Bea", login.name)
        assertEquals(946684800000L, login.birthday)
    }

    @Test
    fun accountSettingsStoredOnOneInstallReadOnAnother() {
        val email = newEmail()
        val repository = registered(email)
        val settings = AccountSettings(calendarStyle = 2, calendarFirstDayOfWeek = 2, calendarFilterFestivalRegion = "nl")
        runBlocking { StoreAccountSettingsCall(repository, StoreAccountSettingsRequest(settings)).invoke() }

        // The settings are read back through a separate login, so equality shows they are kept per
        // account, not per installation.
        val other = loggedIn(email, "secret-1").first
        val stored = runBlocking { other.getAccountSettings(GetAccountSettingsRequest()) }
        assertEquals(settings, stored.data)
    }

    @Test
    fun changePasswordWhenSignedIn() {
        val email = newEmail()
        val repository = registered(email)
        runBlocking { UpdatePasswordCall(repository, UpdatePasswordRequest("secret-2")).invoke() }
        assertFalse(loggedIn(email, "secret-2").second.hasError())
    }

    @Test
    fun noteMadeOnOneInstallShowsOnAnother() {
        val email = newEmail()
        val first = registered(email)
        val note = UserAccountNote("n1", "20261218", "Dentist", 1_000L)
        val birthday = UserAccountBirthday("b1", "Grandma", 0L, 1_000L)
        runBlocking {
            SetUserAccountNoteAndBirthdayCall(
                first, "netherlands", SetUserAccountNoteApiRequestData(listOf(note)),
                SetBirthdayApiRequestData(listOf(birthday)), 10_000L,
            ).invoke()
        }

        val second = loggedIn(email, "secret-1").first
        val data = runBlocking { second.getNoteBirthdayWithTimeout(10_000L, "netherlands", 0L, 2_000L) }.data!!
        assertEquals(listOf(note), data.notes)
        assertEquals(listOf(birthday), data.birthdays)
    }

    @Test
    fun resetPasswordWithEmailedPin() {
        val email = newEmail()
        registered(email)
        val repository = install()
        runBlocking { VerifyUserEmailCall(repository, VerifyUserEmailRequest(email)).invoke() }
        // The emailed PIN is read from the backend's outbox endpoint for that address, as a JSON
        // object with a pin field.
        val outbox = Json.parseToJsonElement(URL(BuildConfig.API_BASE_URL + "/outbox/" + email).readText())
        val pin = outbox.jsonObject["pin"]!!.jsonPrimitive.content
        runBlocking {
            // The same install checks the PIN and then sets the password using email and PIN
            // instead of a session; a fresh login then proves the new password.
            assertFalse(VerifyEmailPinCall(repository, VerifyEmailPinRequest(email, pin)).invoke().hasError())
            assertFalse(UpdatePasswordCall(repository, UpdatePasswordRequest("secret-2", email, pin)).invoke().hasError())
        }
        assertFalse(loggedIn(email, "secret-2").second.hasError())
    }

    @Test
    fun wrongPinIsRefused() {
        val email = newEmail()
        registered(email)
        val repository = install()
        runBlocking { VerifyUserEmailCall(repository, VerifyUserEmailRequest(email)).invoke() }
        // A wrong PIN is reported through hasError on the response rather than by an exception.
        val response = runBlocking { VerifyEmailPinCall(repository, VerifyEmailPinRequest(email, "0")).invoke() }
        assertTrue(response.hasError())
    }

    @Test
    fun applyReferralCodeOfAnotherAccount() {
        val email = newEmail()
        registered(email)
        // The code comes from the first account and is applied by a second, freshly registered
        // one; the response echoes the applied code.
        val code = loggedIn(email, "secret-1").second.data!!.referralCode
        val response = runBlocking { ApplyReferralCodeCall(registered(), ApplyReferralCodeRequest(code)).invoke() }
        assertFalse(response.hasError())
        assertEquals(code, response.data!!.appliedReferralCode)
    }

    @Test
    fun pushTokenOrderIdAndDeletePurchases() {
        val repository = registered()
        runBlocking {
            assertFalse(UpdatePushNotificationCall(repository, UpdatePushNotificationRequest("fcm-token")).invoke().hasError())
            assertFalse(AddOrUpdateUserOrderIdCall(repository, AddOrUpdateUserOrderIdRequest("GPA.1", 2)).invoke().hasError())
            // deleteAllUserPurchases is called on the repository directly, not through a call
            // wrapper.
            assertFalse(repository.deleteAllUserPurchases(DeleteAllUserPurchaseRequest()).hasError())
        }
    }

    @Test
    fun callWithoutSessionGivesCode7() {
        try {
            // install alone gives a repository with no session, and the call throws
            // MyClientRequestException with code 7.
            runBlocking { UpdateUserProfileCall(install(), UpdateUserProfileRequest("Bea")).invoke() }
            fail("a call without a session succeeded")
        } catch (e: MyClientRequestException) {
            assertEquals(7, e.errorCode)
        }
    }

    @Test
    fun deletedAccountGivesCode12() {
        val email = newEmail()
        val repository = registered(email)
        // After deleteAccount with the password, the old session gets code 12, and a new login
        // throws AuthenticationThrowable.
        runBlocking { repository.deleteAccount(DeleteAccountRequest("secret-1")) }
        try {
            runBlocking { repository.getAccountSettings(GetAccountSettingsRequest()) }
            fail("a call of a deleted account succeeded")
        } catch (e: MyClientRequestException) {
            assertEquals(12, e.errorCode)
        }
        try {
            loggedIn(email, "secret-1")
            fail("a deleted account signed in")
        } catch (e: AuthenticationThrowable) {
            assertNotNull(e.message)
        }
    }

    @Test
    fun noNetworkGivesNetworkConnectionException() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network info makes the call throw NetworkConnectionException; the
        // empty catch block is the passing case.
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            runBlocking { UpdateUserProfileCall(install(), UpdateUserProfileRequest("Bea")).invoke() }
            fail("a call without network succeeded")
        } catch (e: NetworkConnectionException) {
        }
    }
}
