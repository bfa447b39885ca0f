/*
 * Opens the main activity as if from the splash screen and drives the settings screen through real
 * clicks, finding each item by its visible label. Each test checks what its item produces: a
 * dialog read through the alert dialog shadow, a started or for-result intent, a toast, or a
 * stored preference. click waits for the label, climbs to a clickable ancestor, clicks, and drains
 * the main looper, so the checks see the settled result. clickItem always opens Settings first.
 * The After hook resets latest_version_number, which one test raises.
 */
package app.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.calendar.data2.remoteConfigInstance
import app.calendar.sync.AppDataManager
import com.velrobex.promoapp.PromoAppActivity
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.DateFormat
import java.util.Date
import testsupport.awaitShippedData
import testsupport.findText
import testsupport.pumpUntil

/**
 * The settings screen's items, opened from the home page's settings entry: each click runs its first-commit body
 * (app.settings.SettingsClickHandler, the screen's ActionReference).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsItemClicksTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity, built
     * and set up with the splash-screen extra.
     */
    private val activity = Robolectric.buildActivity(Main2Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java).putExtra("isFromSplashScreen", true)).setup().get()
    private val root get() = activity.window.decorView

    private fun click(label: String) {
        var view = pumpUntil("the $label entry") { findText(root, label) }
        // The label's own view may not be clickable, so the walk climbs parents until one is; a
        // label with no clickable ancestor ends in a failed cast at the root.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickItem(label: String) {
        click("Settings")
        click(label)
    }

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Each call takes the next intent off the shadow's queue, so two calls in one test read two
     * successive launches, as in termsAndPrivacyOpenTheirPages.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @After
    fun clearRemoteConfig() = remoteConfigInstance!!.setDefaults(mapOf("latest_version_number" to ""))

    @Test
    fun languageListsTheAppsLanguagesByName() {
        clickItem("Language")

        val items = shadowOf(latestDialog()).items.map { it.toString() }
        // The count and the four sample names written in their own languages pin down the list;
        // the message prints the whole list on failure.
        assertEquals(items.toString(), 18, items.size)
        assertTrue(items.toString(), items.containsAll(listOf("English", "Deutsch", "Nederlands", "日本語")))
    }

    @Test
    fun languageChoiceIsStoredAndTheScreenSaysItRestarts() {
        clickItem("Language")

        // The third entry is expected to store the language code de and to show the restart toast.
        shadowOf(latestDialog()).clickOnItem(2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.message_restarting_for_change), ShadowToast.getTextOfLatestToast())
        val preferences = (activity.getViewModel().dataManager as AppDataManager).preferencesHelper.preferences
        assertEquals("de", preferences.getString("appLanguage", null))
    }

    @Test
    fun themeChoiceIsStored() {
        clickItem("Theme")
        val dialog = shadowOf(latestDialog())
        assertEquals(listOf("Light", "Dark", "System default"), dialog.items.map { it.toString() })

        // Index 1 of Light, Dark, System default is Dark, which is expected to be stored as dark.
        dialog.clickOnItem(1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("dark", (activity.getViewModel().dataManager as AppDataManager).getAppTheme())
    }

    @Test
    fun backupAsksForADocumentToCreate() {
        clickItem("Back up notes and birthdays")

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.action)
        val name = intent.getStringExtra(Intent.EXTRA_TITLE)!!
        // The title is a fixed prefix and a timestamp of a four-digit year and five two-digit
        // fields, joined by underscores and ending in .json.
        assertTrue(name, name.matches(Regex("c2u_notes_birthday_backup_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}\\.json")))
    }

    @Test
    fun restoreAsksForADocumentToOpen() {
        clickItem("Restore notes and birthdays")

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, intent.action)
        assertEquals("*/*", intent.type)
    }

    @Test
    fun faqOpensTheFaqPageInTheAppsLanguage() {
        clickItem("FAQ")

        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The slashes are matched with + so the pattern holds whether or not the base address ends
        // in a slash; en is the language path segment.
        assertTrue(intent.dataString, intent.dataString!!.matches(Regex("https://app-site\\.example/+en/+faq")))
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        clickItem("Terms of use")
        assertEquals(activity.getString(R.string.url_terms_of_use), started().dataString)

        // Privacy policy is found on the screen that is still open after Terms of use, so Settings
        // is not reopened.
        click("Privacy policy")
        assertEquals(activity.getString(R.string.url_privacy_policy), started().dataString)
    }

    @Test
    fun shareOffersTheAppsLinkToShare() {
        clickItem("Share the app")

        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.share_app_link)))
    }

    @Test
    fun moreAppsOpensThePromoScreen() {
        clickItem("More apps")

        assertEquals(PromoAppActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun notificationSettingsOpenTheAppsNotificationSettings() {
        clickItem("Notification settings")

        val intent = started()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun contactUsWritesToTheSupportAddress() {
        clickItem("Contact us")

        val intent = started()
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals(activity.getString(R.string.contact_us_email), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The expected subject carries the installed version name 1.0, which
        // appVersionShowsTheInstalledVersion also expects.
        assertEquals("Contact Us v1.0 - Contact us", intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun feedbackChoosesAMailAppForTheFeedbackAddress() {
        clickItem("Feedback")

        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.rating_feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun rateUsWithFiveStarsOpensTheStorePage() {
        clickItem("Rate us")
        val stars = shadowOf(latestDialog())
        assertEquals(5, stars.items.size)

        // Item 4 is five stars and leads to the store page; item 1, two stars, leads to a feedback
        // mail chooser instead.
        stars.clickOnItem(4)

        assertEquals(activity.getString(R.string.url_store_page, activity.packageName), started().dataString)
    }

    @Test
    fun rateUsWithTwoStarsAsksForFeedbackInstead() {
        clickItem("Rate us")

        shadowOf(latestDialog()).clickOnItem(1)

        val mail = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
    }

    @Test
    fun appVersionShowsTheInstalledVersion() {
        clickItem("App version")

        assertEquals("1.0", shadowOf(latestDialog()).message.toString())
    }

    @Test
    fun appVersionOffersTheUpdateWhenTheStoreHasANewerVersion() {
        // 999999 is above the installed version, so the dialog shows the new-version message
        // instead of the version name.
        remoteConfigInstance!!.setDefaults(mapOf("latest_version_number" to "999999"))

        clickItem("App version")

        assertEquals(activity.getString(R.string.new_version_message), shadowOf(latestDialog()).message.toString())
    }

    @Test
    fun calendarDataVersionShowsTheShippedVersionAndItsLastCheck() {
        // The test waits for the shipped data, and then for the data version row's label, before
        // clicking it.
        awaitShippedData(activity)
        click("Settings")
        pumpUntil("the data version") { findText(root, activity.getString(R.string.calendar_data_version)) }

        click("Calendar data version")

        // The expected text formats the data manager's last check time with the default date-time
        // format, matching what the dialog should show.
        val checked = DateFormat.getDateTimeInstance().format(Date(activity.androidViewModel.dataManager.getLastCalendarDataCheckTime()))
        assertEquals(activity.getString(R.string.calendar_data_version_up_to_date) + "\n" +
            "Last updated: " + checked, shadowOf(latestDialog()).message.toString())
    }
}
