package com.velrobex.yunocalendar.job

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkManager
import app.remote.api.ApiRepository
import app.remote.api.ApiRepositoryImpl
import app.remote.api.SetUserAccountNoteAndBirthdayCall
import app.remote.api.StoreAccountSettingsCall
import app.remote.api.getAccountSettings
import app.remote.api.getNoteBirthdayWithTimeout
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountBirthday
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.toKotlinLocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import settings.screen.AccountSettingsUpdateCoroutine
import sync.CalendarSyncHelper
import testsupport.click
import testsupport.findText
import testsupport.pumpUntil
import testsupport.startFromSplash

/** Cloud sync of one account's notes, birthdays and account settings between two installs, run by the sync chain the main screen enqueues when the app starts. */
@RunWith(RobolectricTestRunner::class)
class CloudSyncAcrossInstallsTest : WorkerTestBase() {

    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    @After
    fun signOut() = runBlocking { manager.signOut() }

    private val email = "user-${UUID.randomUUID()}@example.com"
    private val installationId = UUID.randomUUID().toString()

    /** Another install of the app, registered with the account. */
    private val other: ApiRepository by lazy {
        ApiRepositoryImpl(app, ApiHeader(installationId), ApiRequestBody(ApiRequestBody.RequiredRequestBody("robolectric", installationId)),
            ApiEndpointHelper(BuildConfig.API_BASE_URL, "netherlands-general-be"))
            .also { runBlocking { it.register(RegisterRequest(email, "secret-1", "Anna")) } }
    }

    /** Signed in here, the app started as the splash starts it, until the sync chain its main screen enqueues is done. */
    private fun signInAndStart(): Main2Activity {
        runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = true) }
        val activity = startFromSplash()
        waitFor("the start's sync chain") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("CheckCalendarDataVersionWorker")
                .takeIf { it.isNotEmpty() && it.all { work -> work.state.isFinished } }
        }
        return activity
    }

    @Test
    fun theOtherInstallsNoteAndBirthdayShowAfterTheStartAndANoteMadeHereOnTheNotesScreenReachesIt() {
        val tomorrow = today.plusDays(1)
        val birthday = java.time.LocalDate.of(1950, 3, 4).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking {
            SetUserAccountNoteAndBirthdayCall(other, BuildConfig.FLAVOR,
                SetUserAccountNoteApiRequestData(listOf(UserAccountNote("n1", key(tomorrow), "Dentist", System.currentTimeMillis()))),
                SetBirthdayApiRequestData(listOf(UserAccountBirthday("b1", "Grandma", birthday, System.currentTimeMillis()))), 10_000L)()
        }

        val activity = signInAndStart()

        assertEquals("Dentist", runBlocking { manager.getCalendarNotes(tomorrow.toKotlinLocalDate()) }.notes)
        assertEquals(listOf("Grandma"), runBlocking { manager.getBirthdays(kotlinx.datetime.LocalDate(2027, 3, 4)) }!!.map { it.content })
        // A note made here on the notes screen (the home menu's Notes, Add note, Save) goes up by the screen's Retry
        activity.tap("Notes")
        activity.tap("Add note")
        pumpUntil("the note editor") { field(activity.window.decorView) }.setText("Gym")
        activity.tap("Save")
        awaitUpload("Gym")
        activity.tap("Retry")
        pumpUntil("the note on the other install") {
            runBlocking { other.getNoteBirthdayWithTimeout(10_000L, BuildConfig.FLAVOR, 0L, System.currentTimeMillis()) }.data!!.notes
                .takeIf { notes -> notes.any { it.dateKey == key(today) && it.content == "Gym" } }
        }
    }

    /**
     * A note edited while signed in (Edit, Save, no Retry) waits for upload: the next start's sync sends it before it
     * downloads, so the account gets the edit and the account's older text does not overwrite it here.
     */
    @Test
    fun aNoteEditedWithoutRetryReachesTheAccountAtTheNextStartAndStays() {
        other // the account
        val activity = signInAndStart()
        activity.tap("Notes")
        activity.tap("Add note")
        pumpUntil("the note editor") { field(activity.window.decorView) }.setText("Buy milk")
        activity.tap("Save")
        awaitUpload("Buy milk")
        val retried = System.currentTimeMillis()
        activity.tap("Retry")
        val accountNote = { runBlocking { other.getNoteBirthdayWithTimeout(10_000L, BuildConfig.FLAVOR, 0L, System.currentTimeMillis()) }
            .data!!.notes.singleOrNull { it.dateKey == key(today) }?.content }
        pumpUntil("the note on the account") { accountNote().takeIf { it == "Buy milk" } }
        // the Retry's sync ends by clearing what waited and noting its time, so the edit is made after that
        pumpUntil("the Retry's sync done") { runBlocking { manager.lastNoteBirthdaySyncTime.first() }.takeIf { it >= retried } }
        activity.tap("Edit")
        pumpUntil("the note editor") { field(activity.window.decorView) }.setText("Buy milk and bread")
        activity.tap("Save")
        awaitUpload("Buy milk and bread")

        runBlocking { manager.setLastNoteBirthdaySyncTime(0L) } // a minute later
        startFromSplash()

        pumpUntil("the edit on the account") { accountNote().takeIf { it == "Buy milk and bread" } }
        waitFor("the start's sync chain") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("CheckCalendarDataVersionWorker").takeIf { it.all { work -> work.state.isFinished } }
        }
        assertEquals("Buy milk and bread", runBlocking { manager.getCalendarNotes(today.toKotlinLocalDate()) }.notes)
    }

    /** The shown view whose text is [text] (or starts with it), or the first that is clickable up its parents. */
    private fun shown(view: View, text: String, whole: Boolean = true): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && (if (whole) view.text.toString() == text else view.text.startsWith(text)) ->
            generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text, whole) }
        else -> null
    }

    private fun field(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }

    /** The saved [notes] wait in the upload cache (the Save's write has ended, as before a user's next tap). */
    private fun awaitUpload(notes: String) =
        pumpUntil("$notes waiting") { runBlocking { manager.calendarDao.getAllNotesUploadCaches() }.takeIf { it.any { it.notes == notes } } }

    private fun Main2Activity.tap(text: String, whole: Boolean = true) = pumpUntil(text) { shown(window.decorView, text, whole) }.performClick()

    /**
     * Two birthdays added on the birthday screen on one date (the home page's View all, Add birthday, a name, Save) and sent
     * by its sync line reach the account on the other install; here each shows once, before they are sent and after the
     * account's next download. One removed on the screen goes from the account too, and the other stays.
     */
    @Test
    fun aBirthdayAddedOnTheBirthdayScreenReachesTheOtherInstall() {
        other // the account
        val activity = signInAndStart()
        val birthdays = pumpUntil("the birthdays section") { findText(activity.window.decorView, "Birthdays") }
        click(findText(birthdays.parent as View, "View all")!!)
        for (name in listOf("Grandpa", "Grandma")) {
            activity.tap("Add birthday")
            pumpUntil("the name field") { field(activity.window.decorView) }.setText(name)
            activity.tap("Save")
        }
        val born = today.minusYears(1) // the dialog's date
        val saved = { runBlocking { manager.getBirthdays(born.toKotlinLocalDate()) }!!.map { it.content }.sortedBy { it } }
        pumpUntil("the birthdays saved") { saved().takeIf { it.size == 2 } }
        // not sent yet, they stay over the account's download
        runBlocking { CalendarSyncHelper.downloadUserAccountNotesAndBirthdayFromCloudThenMerge(manager) }
        assertEquals(listOf("Grandma", "Grandpa"), saved())
        activity.tap("Last synced", whole = false)

        val onOther = pumpUntil("the birthdays on the other install") {
            runBlocking { other.getNoteBirthdayWithTimeout(10_000L, BuildConfig.FLAVOR, 0L, System.currentTimeMillis()) }.data!!.birthdays
                .takeIf { it.size == 2 }?.singleOrNull { it.name == "Grandpa" }
        }
        // the sync line's upload ends by clearing all that waited for it (as it runs on, a removal made now would go too)
        pumpUntil("the upload's end") { runBlocking { manager.calendarDao.getAllBirthdayCaches() as List<*> }.takeIf { it.isEmpty() } }
        assertEquals(born, java.time.Instant.ofEpochMilli(onOther.birthday).atZone(java.time.ZoneId.systemDefault()).toLocalDate())
        runBlocking { CalendarSyncHelper.downloadUserAccountNotesAndBirthdayFromCloudThenMerge(manager) }
        assertEquals(listOf("Grandma", "Grandpa"), saved())

        // removed here, it is removed from the account by the next upload (the sync line's call) and stays removed
        activity.tap("Delete")
        pumpUntil("the confirmation") { shown(activity.window.decorView, "Delete this birthday?") }
        activity.tap("Delete")
        pumpUntil("the birthday removed") { saved().takeIf { it.size == 1 } }
        val left = saved()
        runBlocking { manager.syncData(true); CalendarSyncHelper.downloadUserAccountNotesAndBirthdayFromCloudThenMerge(manager) }
        assertEquals(left, saved())
        assertEquals(1, runBlocking { other.getNoteBirthdayWithTimeout(10_000L, BuildConfig.FLAVOR, 0L, System.currentTimeMillis()) }.data!!.birthdays.count { it.deleted })
    }

    @Test
    fun accountSettingsStoredOnTheOtherInstallAreAppliedHere() {
        val settings = AccountSettings(calendarStyle = 2, calendarFirstDayOfWeek = 2)
        runBlocking { StoreAccountSettingsCall(other, StoreAccountSettingsRequest(settings))() }

        signInAndStart()

        assertEquals(settings, runBlocking { manager.observeSettings().first() })
    }

    @Test
    fun aSettingChangedHereReachesTheOtherInstallAndIsNotOverwritten() {
        runBlocking { StoreAccountSettingsCall(other, StoreAccountSettingsRequest(AccountSettings(calendarStyle = 2)))() }
        val changed = AccountSettings(calendarFirstDayOfWeek = 2)
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { AccountSettingsUpdateCoroutine(manager, null).invoke(changed, it) } }

        signInAndStart()

        assertEquals(changed, runBlocking { manager.observeSettings().first() })
        assertEquals(changed, runBlocking { other.getAccountSettings(GetAccountSettingsRequest()) }.data)
    }
}
