/*
 * Logs in and edits the signed-in account's profile through the app's data manager, then checks
 * two copies of the profile: the manager's cached one and the one in the profile DataStore. Each
 * test first registers its own account and clears the session token, so any session comes from
 * manager.login. The tests cover three cases: remember-me decides whether login writes the stored
 * profile; an update's answer replaces both copies; and a refused update leaves the stored profile
 * as it was.
 */
package app.calendar.sync

import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Login and the profile of the signed-in account, through the app's data manager against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    companion object {
        init {
            // The companion init runs once, when the class is loaded and before any test instance
            // exists, so the listener is started before the first register call. The run
            // description passed is null.
            BackendRunListener().testRunStarted(null)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the application component is only reached on first use. The casts throw
     * ClassCastException if the application or its component is not of the expected type.
     */
    private val manager: AppDataManager by lazy { ((app as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    /**
     * JUnit builds a new instance for each test method, so every test registers an account no
     * earlier test has used.
     */
    private val email = "user-${UUID.randomUUID()}@example.com"

    /**
     * Re-read and re-cast on every access; the cast exposes register and the session token.
     */
    private val api get() = manager.apiRepository as ApiRepository

    /**
     * Registers, then drops the session, so the account exists but nobody is signed in until a
     * test calls login.
     */
    private fun registered() = runBlocking {
        api.register(RegisterRequest(email, "secret-1", "Anna"))
        api.session.token = null
    }

    /**
     * Blocks until the store yields its current value and takes only that first value.
     */
    private fun storedProfile() = runBlocking { getUserProfileDataStore(app).data.first() }

    /**
     * Polls at most 500 times, 10 ms apart, for about five seconds. On timeout it returns quietly,
     * and the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) { if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun aRememberedLoginIsStoredAndAChangedNameFollowsTheBackendsAnswer() = runBlocking {
        registered()
        manager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        // Login fills the cache with the name given at registration.
        assertEquals("Anna", manager.cachedUserProfile?.name)
        // With rememberMe true, login also writes the profile to the DataStore.
        assertEquals(email, storedProfile().email)

        val response = manager.updateUserProfile(UpdateUserProfile().apply { name = "Anna B"; birthday = 631_152_000_000L })

        assertFalse(response.hasError())
        assertEquals("Anna B", (response.data as UserProfile).name)
        // The stored birthday equals the value sent, so the update's answer was written through to
        // the store.
        assertEquals(631_152_000_000L, storedProfile().birthday)
        assertEquals("Anna B", manager.cachedUserProfile?.name)

        // a profile stored by another part of the app is followed
        runBlocking { getUserProfileDataStore(app).updateData { it.copy(name = "Anna C") } }
        // The manager picks up store changes asynchronously, so the test waits before asserting.
        waitFor { manager.cachedUserProfile?.name == "Anna C" }
        assertEquals("Anna C", manager.cachedUserProfile?.name)
    }

    @Test
    fun aLoginWithoutRememberMeStoresNothingAndAWrongPasswordKeepsNoSession() = runBlocking {
        registered()
        // Snapshot taken before any login, for comparison after a login that is not remembered.
        val stored = storedProfile()
        // The exception is thrown inside the inner runBlocking and rethrown to assertThrows.
        assertThrows(AuthenticationThrowable::class.java) { runBlocking { manager.login(LoginRequest(email, "wrong"), rememberMe = true) } }
        assertNull(manager.currentAccount)

        manager.login(LoginRequest(email, "secret-1"), rememberMe = false)
        assertTrue(manager.checkSession())
        assertEquals(email, manager.cachedUserProfile?.email)
        // Login without remember-me fills the cache and the session but leaves the stored profile
        // unchanged.
        assertEquals(stored, storedProfile())
    }

    @Test
    fun aProfileChangeAfterTheSessionEndedIsRefusedAndStoresNothing() = runBlocking {
        registered()
        manager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        // A token the backend does not accept makes the next authenticated call fail.
        api.session.token = "expired"

        val refusal = assertThrows(MyClientRequestException::class.java) {
            runBlocking { manager.updateUserProfile(UpdateUserProfile().apply { name = "Mallory" }) }
        }
        assertEquals(7, refusal.errorCode)
        // The stored profile still has the name from registration.
        assertEquals("Anna", storedProfile().name)
    }
}
