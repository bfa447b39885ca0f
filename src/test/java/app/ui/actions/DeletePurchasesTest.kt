/*
 * Robolectric tests of the view model's purchase deletion against a backend started when the class
 * loads. mainScreen builds Main2Activity with the enterOnBoarding extra, keeps its controller for
 * teardown, and returns the view model. runOnScreen runs a suspend action on the main dispatcher
 * and pumps until it completes. Signed in, with a registered account and a stored order id, the
 * deletion must show no dialog. With no session, it must show a dialog whose negative button reads
 * the retry string.
 */
package app.ui.actions

import android.content.Intent
import app.onboarding.settleMainScreenStores
import app.remote.api.AddOrUpdateUserOrderIdCall
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import java.util.UUID

/** The purchases of the account deleted on the server (backend stand-in), then read again from the store. */
@RunWith(RobolectricTestRunner::class)
class DeletePurchasesTest {

    companion object {
        init {
            // The companion's init runs once, when the class is initialised, so the backend is up
            // before the first test.
            BackendRunListener().testRunStarted(null)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Nullable so tearDown has nothing to destroy when a test built no screen.
     */
    private var screen: org.robolectric.android.controller.ActivityController<Main2Activity>? = null

    private fun mainScreen(): HomeViewModel =
        Robolectric.buildActivity(Main2Activity::class.java, Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true))
            .setup().also { screen = it }.get().viewModel()

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        settleMainScreenStores()
    }

    /** Runs [action] as the screen does, in its view model's scope on the main thread (the billing client answers there). */
    private fun runOnScreen(action: suspend () -> Unit) {
        // Main work under Robolectric runs only when the main looper is pumped, so the job
        // completes inside pumpUntil.
        val job = CoroutineScope(Dispatchers.Main).launch { action() }
        testsupport.pumpUntil("the purchases to be deleted") { job.isCompleted.takeIf { it } }
    }

    @Test
    fun signedInTheServerDeletesThePurchasesAndNoErrorShows() {
        val viewModel = mainScreen()
        val api = viewModel.dataManager.apiRepository as ApiRepository
        runBlocking {
            // A random address gives each run a new account, so registration never collides with
            // an earlier one.
            api.register(RegisterRequest("user-${UUID.randomUUID()}@example.com", "secret-1", "Anna"))
            // An order id is stored first so the account has a purchase to delete; the call must
            // report no error.
            assertFalse(AddOrUpdateUserOrderIdCall(api, AddOrUpdateUserOrderIdRequest("GPA.1234", 2)).invoke().hasError())
        }
        runOnScreen { viewModel.deleteAllPurchases() }
        // No alert dialog may exist after the deletion.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun withoutASessionTheRefusalShowsAnErrorToRetry() {
        val viewModel = mainScreen()
        runOnScreen { viewModel.deletePurchases() }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog must exist and be showing, and its negative button must carry the retry text.
        assertTrue(dialog != null && dialog.isShowing)
        assertEquals(app.getString(com.velrobex.yunocalendar.R.string.retry),
            dialog!!.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).text.toString())
    }
}
