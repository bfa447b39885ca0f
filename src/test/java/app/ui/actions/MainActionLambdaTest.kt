/*
 * Drives the action built from the home view model and an integer kind, as the alert cards'
 * buttons use it, on a main screen started as after the splash screen. The activity is created
 * lazily on first use. It is returned only once the festivals heading is visible and the view
 * model's state holds at least one alert. Each test replaces the requested alerts with chosen card
 * types, runs one kind and drains the main looper. It then checks the remaining cards, the dialog
 * shown or the stored flags.
 */
package app.ui.actions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.alerts.HomeAlert
import app.ui.alerts.HomeAlertType
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.pumpUntil

/** The home actions of the alert cards' buttons on the running main screen (the hide-section ones: HomeContentTest). */
@RunWith(RobolectricTestRunner::class)
class MainActionLambdaTest {
    private val app = RuntimeEnvironment.getApplication()

    private val activity: Main2Activity by lazy {
        val intent = Intent(app, Main2Activity::class.java).putExtra("isFromSplashScreen", true)
        Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get().also {
            // The two waits let the screen's start-up settle before a test sets its own cards
            // through showCards.
            pumpUntil<String>("the home page") { texts(it).firstOrNull { text -> text == app.getString(R.string.home_section_festivals) } }
            pumpUntil<List<HomeAlert>>("the home's own cards") { it.androidViewModel.uiState.value.alerts.takeIf { alerts -> alerts.isNotEmpty() } }
        }
    }
    private val viewModel get() = activity.androidViewModel

    private fun texts(activity: Main2Activity): List<String> {
        // Depth-first walk that drops any view not VISIBLE together with its whole subtree, so
        // text in hidden sections is never matched.
        fun walk(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }

    /** The home shows these cards (their buttons are the actions under test). */
    private fun showCards(vararg types: HomeAlertType) {
        // Each card gets a null second argument and empty lambdas, so only its type matters to the
        // actions; copy keeps the other request fields unchanged.
        viewModel.requests.value = viewModel.requests.value.copy(alerts = types.map { HomeAlert(it, null, {}, {}) })
    }

    /**
     * Idling after invoke lets whatever the action posted to the main thread finish before the
     * test asserts.
     */
    private fun run(kind: Int) {
        MainActionLambda(viewModel, kind).invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun cards() = viewModel.requests.value.alerts.map { it.type }

    @Test
    fun cancelOnTheDataUpdateCardTakesOnlyThatCardAway() {
        showCards(HomeAlertType.DATA_UPDATE, HomeAlertType.REFERRAL)
        // Kind 3 on DATA_UPDATE and REFERRAL leaves only REFERRAL and sets cancelRequested.
        run(3)
        assertEquals(listOf(HomeAlertType.REFERRAL), cards())
        assertTrue("the card is not offered again", viewModel.cancelRequested)
    }

    /** With a network the card's Open checks again: CalendarDataUpdateTest. */
    @Test
    fun theDataUpdateWithoutANetworkAsksForOne() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        showCards(HomeAlertType.DATA_UPDATE)
        // With no active network the shadow connectivity manager reports offline. Kind 2 then
        // shows the no-connection alert and the card stays.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        run(2)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.data_update_no_connection), shadowOf(dialog).message.toString())
        assertEquals(listOf(HomeAlertType.DATA_UPDATE), cards())
    }

    @Test
    fun dismissedReminderAndReferralCardsAreRemembered() {
        showCards(HomeAlertType.SETUP_REMINDER, HomeAlertType.REFERRAL)
        // Kind 9 answers the reminder card and kind 11 the referral card. After both, no card is
        // left and a nonzero referral timestamp is in the app's default shared preferences file.
        run(9)
        assertFalse("the reminder set-up is not asked again", runBlocking { viewModel.shouldAskReminderSettings() })
        run(11)
        assertEquals(emptyList<HomeAlertType>(), cards())
        assertNotEquals(0L, app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getLong("LAST_SHOWN_REFERRAL_PROMPT", 0L))
    }
}
