/*
 * Checks the reminder settings screen against its preferences DataStore, reached through the
 * birthday screen's Reminder button or the home page's set-up card. storeSettings clears the
 * store, then writes the test's keys, so each test starts from only what it sets. The activity is
 * built lazily, so settings written before its first use are in place when the main screen starts.
 * Assertions read both the switches and AppDataManager's stored reminder settings, and one reads
 * WorkManager's unique work for the push-topic subscription. tearDown destroys the activity,
 * resets the main screen's stores and empties the reminder store.
 */
package remindersettings

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.WorkManager
import app.calendar.settings.DataStoreDelegates
import app.calendar.settings.PreferenceKeys
import app.calendar.settings.ReminderSettingsRepository
import app.calendar.sync.AppDataManager
import app.onboarding.settleMainScreenStores
import app.ui.alerts.HomeAlertType
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import testsupport.findText
import testsupport.pumpUntil
import util.PushTopicUtils

/** The reminder settings screen (Main2Activity.navigateToReminderSettings), reached by clicks on the main screen. */
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private val store = DataStoreDelegates.reminderSettingsDelegate.getValue(app) as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    private val enabledIdsKey = PreferenceKeys.getSeptenaryKey(app) as Preferences.Key<Set<String>>

    /**
     * Clearing first means keys from an earlier test never carry over; storeSettings {} leaves the
     * store empty.
     */
    private fun storeSettings(block: (MutablePreferences) -> Unit) = runBlocking { store.edit { it.clear(); block(it) } }

    /**
     * Built on first use of activity or root, so a storeSettings call placed before that use is
     * seen by the starting screen.
     */
    private val controller by lazy {
        Robolectric.buildActivity(Main2Activity::class.java,
            Intent(app, Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup()
    }
    private val activity: Main2Activity get() = controller.get()
    private val root get() = activity.window.decorView
    private val dataManager get() = activity.androidViewModel.dataManager as AppDataManager

    @After
    fun tearDown() {
        // Taken through pause, stop and destroy before the stores are reset, so the activity is
        // finished with them first.
        controller.pause().stop().destroy()
        settleMainScreenStores()
        storeSettings {}
    }

    private fun click(view: View) {
        var clickable = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The birthday screen's Reminder button (Settings' reminder item opens the premium screen in the first commit). */
    private fun openFromBirthdays() {
        activity.navigateToBirthdayScreen()
        click(pumpUntil("the birthday screen's reminder button") { findText(root, "Reminder") })
        pumpUntil("the reminder settings screen") { findText(root, "Remind from") }
    }

    private fun switchOf(label: String): Switch {
        // The label's parent is taken as its row; single() throws unless the row holds exactly one
        // Switch.
        val row = findText(root, label)!!.parent as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<Switch>().single()
    }

    /**
     * The subscription worker is unique work under this name, so each enqueue appears here with
     * its own id.
     */
    private fun subscriptions() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SubscribePushNotificationReminderTopicWorker")

    private fun stored() = runBlocking { dataManager.getReminderSettings() }

    @Test
    fun theScreenShowsTheStoredValues() {
        storeSettings {
            it[enabledIdsKey] = setOf("1", "4")
            // Hour 7 is expected to show as 07:00.
            it[ReminderSettingsRepository.reminderTimeKey] = 7
            it[ReminderSettingsRepository.reminderBirthdaysKey] = false
        }
        openFromBirthdays()

        assertNotNull(findText(root, "07:00"))
        assertTrue(switchOf("Reminders").isChecked)
        assertTrue(switchOf("Public holidays").isChecked)
        assertFalse(switchOf("Birthdays").isChecked)
        assertFalse(switchOf("Christian festivals").isChecked)
        assertTrue(switchOf("Korean festivals").isChecked)
    }

    @Test
    fun turningRemindersOnStoresItAndTheSetUpCardGoes() {
        // An empty set of enabled ids is what brings up the home page's set-up card.
        storeSettings { it[enabledIdsKey] = emptySet() }
        pumpUntil("the set-up card") { findText(root, "Set up your reminders") }
        openFromBirthdays()
        assertFalse(switchOf("Reminders").isChecked)

        click(switchOf("Reminders"))

        pumpUntil("reminders on") { stored().reminderEnabled.takeIf { it } }
        // With no ids stored, turning the reminders on fills in the bundled regions.
        assertEquals("the bundled regions remind", setOf(1, 2), stored().enabledIds)
        pumpUntil("the switch on") { switchOf("Reminders").takeIf { it.isChecked } }
        pumpUntil("the set-up card gone") {
            activity.androidViewModel.uiState.value.alerts.none { it.type == HomeAlertType.SETUP_REMINDER }.takeIf { it }
        }
        // Back from the reminder screen to the birthday screen, then back again to the home page,
        // where the card must be gone.
        activity.onBackPressed()
        pumpUntil("the birthday screen") { findText(root, "Add birthday") }
        activity.onBackPressed()
        pumpUntil("the home page") { findText(root, "Upcoming festivals") }
        assertNull(findText(root, "Set up your reminders"))
    }

    /** The set-up card's Open turns the reminders on for the bundled regions and opens the screen. */
    @Test
    fun theSetUpCardTurnsRemindersOnAndOpensTheScreen() {
        storeSettings { it[enabledIdsKey] = emptySet() }
        val card = pumpUntil("the set-up card") { findText(root, "Set up your reminders") }.parent as ViewGroup

        click(findText(card, "Open")!!)

        pumpUntil("the reminder settings screen") { findText(root, "Remind from") }
        pumpUntil("reminders on") { stored().enabledIds.takeIf { it == setOf(1, 2) } }
        pumpUntil("the switch on") { switchOf("Reminders").takeIf { it.isChecked } }
        assertNull(findText(root, "Set up your reminders"))
    }

    /** A new hour is stored, and the reminder topic of that hour subscribed in place of the stored one. */
    @Test
    fun aNewReminderHourIsStoredAndItsTopicSubscribed() {
        storeSettings { it[enabledIdsKey] = setOf("1") }
        openFromBirthdays()
        // Hour 0's topic is stored as the current one, and the ids of the existing subscriptions
        // are recorded, so the new hour's subscription can be told apart.
        dataManager.setReminderTopic(PushTopicUtils.getReminderTopic(0))
        val subscriptions = subscriptions().map { it.id }

        click(findText(root, "00:00")!!)
        // List item 7 is hour 7, shown afterwards as 07:00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(7)

        pumpUntil("the hour shown") { findText(root, "07:00") }
        assertEquals(7, stored().reminderTime)
        pumpUntil("the new topic's subscription") {
            // The wait ends at a subscription whose id was not in the list taken before the
            // change.
            subscriptions().firstOrNull { it.id !in subscriptions }
        }
    }

    /** A festival culture turned on before the user picked any region adds to the bundled regions. */
    @Test
    fun aCultureTurnedOnKeepsTheBundledRegions() {
        // An empty store means no region has been picked yet.
        storeSettings {}
        openFromBirthdays()

        click(switchOf("Muslim festivals"))

        pumpUntil("the culture stored") { stored().enabledIds.takeIf { 5 in it } }
        // The culture's id is added to the bundled ids, giving {1, 2} plus 5.
        assertEquals(setOf(1, 2, 5), stored().enabledIds)
        assertTrue(stored().reminderMuslimFestivals)
    }
}
