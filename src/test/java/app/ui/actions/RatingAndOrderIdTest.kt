/*
 * Covers the rating prompt callback's answers and sending an order id to the server. Before each
 * test a main screen is started for onboarding, and after it the screen is destroyed and the main
 * screen stores are settled. The companion's init calls the backend run listener's start once,
 * when the class is first loaded. Dialog tests read the latest alert dialog and the activity's
 * started intents. The order id tests run the continuation as a main-thread coroutine and pump the
 * looper until it completes.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.onboarding.settleMainScreenStores
import app.remote.api.ApiRepository
import app.remote.api.register
import app.util.RatingStatus
import backend.BackendRunListener
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.UUID

/** The rating prompt's and the version info's answers (RatingPromptCallback), and an order id sent to the server. */
@RunWith(RobolectricTestRunner::class)
class RatingAndOrderIdTest {

    companion object {
        init {
            // Runs once per class load, before the first test instance, with a null description.
            BackendRunListener().testRunStarted(null)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<Main2Activity>
    private lateinit var activity: Main2Activity

    @Before
    fun start() {
        controller = Robolectric.buildActivity(Main2Activity::class.java, Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        settleMainScreenStores()
    }

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog()!!

    @Test
    fun versionInfoShowsTheInstalledVersion() {
        // The version is set on the shadow package info, so the dialog must show exactly 3.1.4.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.1.4"
        RatingPromptCallback(activity, 0).showVersionInfo(true)
        val dialog = shadowOf(latestDialog())
        assertEquals(app.getString(R.string.version_info_title), dialog.title.toString())
        assertEquals("3.1.4", dialog.message.toString())
    }

    @Test
    fun aNewerVersionOffersTheStorePage() {
        RatingPromptCallback(activity, 0).showVersionInfo(false)
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.new_version_message), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun laterLeavesTheStoreClosed() {
        RatingPromptCallback(activity, 0).showVersionInfo(false)
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // (the onboarding route behind it may ask for permissions; no store page opens)
        assertEquals(null, generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.dataString?.startsWith("market:") == true })
    }

    @Test
    fun ratingInTheStoreIsRecordedAndALowRatingAsksForFeedback() {
        assertFalse(RatingStatus.isRated(app))
        // onOpenMarket(5) marks the app rated. onShowFeedbackDialog(2) starts a chooser for result
        // whose mail intent has the feedback subject and Rated 2/5 in its text.
        RatingPromptCallback(activity, 2).onOpenMarket(5)
        assertTrue(RatingStatus.isRated(app))

        RatingPromptCallback(activity, 2).onShowFeedbackDialog(2)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.rating_feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Rated 2/5"))
    }

    private fun runOnScreen(action: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { action() }
        // The coroutine runs on the Main dispatcher, so the looper must be pumped; takeIf turns
        // false into null until the job completes.
        testsupport.pumpUntil("the order id to be sent") { job.isCompleted.takeIf { it } }
    }

    @Test
    fun anOrderIdSentForTheSignedInAccountShowsItsResult() {
        val viewModel = activity.viewModel()
        val api = viewModel.dataManager.apiRepository as ApiRepository
        // A fresh random address registers an account first, so the order id goes out for a
        // signed-in account; the UUID keeps the address unique across runs.
        runBlocking { api.register(RegisterRequest("user-${UUID.randomUUID()}@example.com", "secret-1", "Anna")) }
        runOnScreen { OrderIdUpdateContinuation(viewModel, "GPA.5678") }
        assertEquals(app.getString(R.string.order_id_update_message), shadowOf(latestDialog()).message.toString())
    }

    @Test
    fun withoutASessionTheServersRefusalShowsAnError() {
        // No account is registered here. The test only requires a showing dialog whose message
        // differs from the success text.
        runOnScreen { OrderIdUpdateContinuation(activity.viewModel(), "GPA.5678") }
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(app.getString(R.string.order_id_update_message) == shadowOf(dialog).message.toString())
    }
}
