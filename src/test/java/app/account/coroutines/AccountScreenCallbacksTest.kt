/*
 * Drives the account screen's coroutine continuations and callbacks directly on the Robolectric
 * main thread, with a freshly registered, signed-in account per test from SignedInAccountScreen.
 * Each test starts work in the view model's viewModelScope, then uses pumpUntil to idle the main
 * looper until a dialog, toast, session change or server-side value appears. Server state is read
 * back by logging in again with the same password, which refreshes manager.cachedUserProfile.
 * After a deletion, that same login is expected to throw AuthenticationThrowable. accountScreen()
 * must run before any helper touches manager or activity, since both are lateinit.
 */
package app.account.coroutines

import testsupport.pumpUntil
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.remote.api.ApiRepository
import app.remote.api.deleteAccount as deleteAccountCall
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screen's callbacks and coroutines (date picker, name field, delete account), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenCallbacksTest : SignedInAccountScreen() {

    /** The account's profile as the server has it now (a fresh login). */
    private fun serverProfile() = runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = false) }
        .let { manager.cachedUserProfile!! }

    /**
     * Launches an empty collector in viewModelScope so uiState is collected as a screen would
     * collect it, then pumps until its value is AccountScreenUiState.Success. The value itself is
     * discarded; only the wait matters.
     */
    private fun shownState(viewModel: AccountViewModel) {
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        pumpUntil("the account") { viewModel.uiState.value as? AccountScreenUiState.Success }
    }

    /** The error dialog whose message [matches] (the progress dialog shows before it). */
    private fun errorDialog(matches: (String) -> Boolean): AlertDialog = pumpUntil("the error") {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)
            ?.takeIf { it.isShowing && matches(shadowOf(it).message?.toString().orEmpty()) }
    }

    @Test
    fun aBirthdayPickedInTheDatePickerIsSavedOnTheServer() {
        val viewModel = accountScreen()

        // A holder with a null date makes the calendar-settings continuation open a
        // DatePickerDialog.
        viewModel.viewModelScope.launch { loadCalendarSettingsContinuation(viewModel, BirthdayCalendarHolder(null)) }
        val picker = pumpUntil("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // updateDate takes a zero-based month, so (1990, 4, 17) picks 17 May 1990.
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The expected value is local midnight of 17 May 1990 in the JVM's default zone, in epoch
        // milliseconds. The pump keeps logging in until the server's birthday equals it.
        val millis = java.time.LocalDate.of(1990, 5, 17).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        pumpUntil("the saved birthday") { serverProfile().birthday?.takeIf { it == millis } }
    }

    @Test
    fun theBirthdayPickerStartsAtTheRowsDateAndAllowsNoDayAfterToday() {
        val viewModel = accountScreen()

        // kotlinx LocalDate(1985, 3, 2) is 2 March 1985, with a one-based month.
        viewModel.viewModelScope.launch { loadCalendarSettingsContinuation(viewModel, BirthdayCalendarHolder(LocalDate(1985, 3, 2))) }
        val picker = pumpUntil("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }

        // DatePicker.month is zero-based, so March is expected as 2.
        assertEquals(listOf(1985, 2, 2), picker.datePicker.let { listOf(it.year, it.month, it.dayOfMonth) })
        // A maxDate at or before the current time means no future day can be chosen.
        assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())
    }

    @Test
    fun anUnchangedNameIsNotSentAndAChangedOneIsSaved() {
        val viewModel = accountScreen()
        shownState(viewModel)
        val nameField = AccountCallbackLambda(viewModel, 2)

        // This is the same name the account was registered with. Ten idle-and-sleep rounds, about
        // 200 ms, give any save time to start, and no alert dialog may have been shown.
        nameField("Anna")
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

        // A different name is sent, and the pump logs in repeatedly until the server returns it.
        nameField("Anna B")
        pumpUntil("the saved name") { serverProfile().name.takeIf { it == "Anna B" } }
    }

    @Test
    fun deleteWithThePasswordRemovesTheAccountAndEndsTheSession() {
        val viewModel = accountScreen()

        viewModel.viewModelScope.launch { deleteAccountContinuation(viewModel, "secret-1") }

        // checkSession turning false marks the session's end; the toast is only checked after
        // that.
        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        // the deletion says so (the session's end then says the user is signed out)
        assertTrue(ShadowToast.showedToast(activity.getString(com.velrobex.yunocalendar.R.string.account_deleted)))
        // Logging in with the old credentials now fails, which shows the server account is gone.
        assertThrows(AuthenticationThrowable::class.java) {
            runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = false) }
        }
    }

    @Test
    fun deleteWithAWrongPasswordShowsTheServersErrorAndKeepsTheAccount() {
        val viewModel = accountScreen()

        viewModel.viewModelScope.launch { deleteAccountContinuation(viewModel, "wrong") }

        // The dialog must carry the server's message text. The session then remains, no toast has
        // been shown, and the server still returns this account's email.
        errorDialog { it == "Incorrect password." }
        assertTrue(manager.checkSession())
        assertFalse(ShadowToast.shownToastCount() > 0)
        assertEquals(email, serverProfile().email)
    }

    @Test
    fun deletingAnAccountOfAnotherSignInSignsOutThereAndEndsTheSessionHere() {
        val viewModel = accountScreen()
        // The server knows only e-mail accounts: the signed-in profile is made one of another sign-in (as Google's are)
        manager.cachedUserProfile = manager.cachedUserProfile!!.copy(loginType = "GOOGLE")
        // A birthday is stored under birthdayDataKey so the test can see the session's end reset
        // it.
        manager.preferenceStore.preferences.edit().putLong("birthdayDataKey", 123L).commit()

        viewModel.viewModelScope.launch { deleteAccountContinuation(viewModel, "secret-1") }

        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        // Reading 0 rather than the -1 default shows the key is still present but reset to 0.
        assertEquals(0L, manager.preferenceStore.preferences.getLong("birthdayDataKey", -1L))
        assertThrows(AuthenticationThrowable::class.java) {
            runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = false) }
        }
    }

    @Test
    fun theOlderProfileEditorSavesThePickedBirthdayAndShowsItAsText() {
        accountScreen()
        val millis = java.time.LocalDate.of(1992, 7, 9).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The editor's date and the update's birthday hold the same millis. The continuation is
        // awaited with runBlocking, so its effects can be asserted without pumping.
        val editor = ProfileViewModel(manager).apply { date = millis }
        val update = com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile().apply { birthday = millis }

        runBlocking { updateNameContinuation(editor, update, activity) }

        // The expected text uses the manager's locale and the pattern d MMMM yyyy; for java.time
        // month 7 this gives 9 July 1992 in English.
        val shown = java.text.SimpleDateFormat("d MMMM yyyy", manager.getLocale()).format(millis)
        // The same date must reach the editor's text, the profile's birthday text, the
        // birthdayDataKey preference and the server.
        assertEquals(shown, editor.nameLiveData.get())
        assertEquals(shown, editor.userProfile.birthday)
        assertEquals(millis, manager.preferenceStore.preferences.getLong("birthdayDataKey", 0L))
        assertEquals(millis, serverProfile().birthday)
    }

    @Test
    fun aNameChangeAfterTheAccountWasDeletedElsewhereEndsTheSessionHere() {
        val viewModel = accountScreen()
        shownState(viewModel)
        // Deleted through the API (as another install would), the session here still holds its token
        runBlocking {
            (manager.apiRepository as ApiRepository).deleteAccountCall(
                com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest("secret-1"))
        }

        // The name change reaches the server with a token for a deleted account. That response
        // must end the local session and show a dialog saying the account no longer exists.
        AccountCallbackLambda(viewModel, 2)("Anna B")

        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        errorDialog { it.contains("no longer exists") }
    }
}
