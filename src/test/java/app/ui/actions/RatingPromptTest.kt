/*
 * Starts the main screen with an install time 11 days back, stored both in the installation record
 * data store and in default shared preferences. It then waits for the rate dialog among every
 * shown dialog. Clicking Rate must mark the app rated and start the store page URL for this
 * package. tearDown destroys the activity if one was made, resets the installation record to its
 * defaults and settles the main screen stores.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import app.calendar.settings.InstallationRecordRepository
import app.onboarding.settleMainScreenStores
import app.rating.RateDialogHelper
import app.util.RatingStatus
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.AlertDialog
import testsupport.pumpUntil
import java.util.concurrent.TimeUnit

/** The rate-the-app prompt as the main screen starts (HomeViewModel.maybeShowRatingPrompt): Rate opens the store page. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = getInstallationRecordDataStore(app)
    private var controller: org.robolectric.android.controller.ActivityController<Main2Activity>? = null

    @After
    fun tearDown() {
        // The safe calls cover a test that failed before the activity was built, when controller
        // is still null.
        controller?.pause()?.stop()?.destroy()
        runBlocking { store.updateData { InstallationRecord() } }
        settleMainScreenStores()
    }

    @Test
    fun aLongInstalledUnratedAppIsAskedForARatingAndRateOpensTheStore() {
        // Eleven days before now, that is 11 × 86400000 = 950400000 ms less than the current time.
        val installed = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11)
        runBlocking { InstallationRecordRepository(app, store).saveInstallationRecord(InstallationRecord(installed, 380, "d")) }
        // commit writes synchronously, so the value is stored before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(RateDialogHelper.KEY_INSTALL_DATE, installed).commit()

        val activity = Robolectric.buildActivity(Main2Activity::class.java,
            Intent(app, Main2Activity::class.java).putExtra("enterOnBoarding", true)).setup().also { controller = it }.get()
        val dialog = pumpUntil("the rating prompt") {
            // another prompt of the start may come after it, so the shown dialogs are searched
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { shadowOf(it).title?.toString() == app.getString(R.string.rate_dialog_title) }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RatingStatus.isRated(app))
        // Each call removes one intent, so the sequence stops at the first null and lists every
        // start, including any before the store page.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.dataString }.toList()
        assertTrue(opened.toString(), app.getString(R.string.url_store_page, app.packageName) in opened)
    }
}
