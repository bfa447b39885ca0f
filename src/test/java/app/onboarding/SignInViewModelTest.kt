/*
 * Drives the sign-in view model with a cached user profile in the shared data manager and a view
 * that sorts each reported throwable into an error list or a retry list. Before each test the
 * profile store is written and reloaded into the manager. Tests can therefore see a session ending
 * as the cached profile turning null. Error handling may finish after handleError returns, so
 * tests poll through settle before asserting.
 */
package app.onboarding

import android.os.Looper
import app.ads.presenter.SignInView
import app.calendar.sync.AppDataManagerTestBase
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in view model's rules: the sign-up prompt shows once; codes 7 and 12 end the session with a retry. */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest : AppDataManagerTestBase() {

    private val errors = ArrayList<Throwable>()
    private val retries = ArrayList<Throwable>()
    private lateinit var viewModel: SignInViewModel

    @Before
    fun signIn() {
        runBlocking {
            getUserProfileDataStore(context).updateData { UserProfile(email = "ann@example.com", name = "Ann") }
            manager.loadCachedUserProfile()
        }
        viewModel = SignInViewModel(manager, object : calendar.db.tasks.TaskRepository {})
        viewModel.view = object : SignInView {
            override fun showError(t: Throwable) { errors.add(t) }
            override fun showRetry(t: Throwable, retryClickListener: () -> Unit) { retries.add(t) }
        }
    }

    /**
     * Runs the main looper's queued tasks up to 200 times, sleeping 10 ms between rounds, and
     * stops early once done returns true. With a condition that never holds it waits all 200
     * rounds, roughly 2 seconds, and never fails by itself.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun signUpPromptShowsOnlyOnce() {
        // The first call shows the prompt and sets its flag and message; the second call returning
        // false is what proves the prompt shows once.
        assertTrue(viewModel.maybeShowSignUpPrompt())
        assertTrue(viewModel.showSignUpPrompt.get())
        assertTrue(viewModel.promptMessage.get()!!.startsWith("Sign in to back up"))

        assertFalse(viewModel.maybeShowSignUpPrompt())
    }

    @Test
    fun errorCode12EndsTheSessionAndOffersRetry() {
        val error = YunoCalendarThrowable(12, "Signed in elsewhere")
        viewModel.handleError(error)
        settle { manager.cachedUserProfile == null }

        assertNull(manager.cachedUserProfile)
        assertEquals(listOf<Throwable>(error), retries)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun otherErrorCodeOnlyShowsTheError() {
        val error = YunoCalendarThrowable(3, "Not found")
        viewModel.handleError(error)
        // A condition of false drains the looper for the full round count, giving any late session
        // change time to happen before the profile is checked.
        settle { false }

        assertEquals("ann@example.com", manager.cachedUserProfile?.email)
        assertEquals(listOf<Throwable>(error), errors)
        assertTrue(retries.isEmpty())
    }
}
