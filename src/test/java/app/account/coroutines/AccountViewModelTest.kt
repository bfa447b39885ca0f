/*
 * Exercises AccountViewModel through onEvent, with screenHost set to the activity so its dialogs
 * and activity starts go through Main2Activity. Each test builds a fresh signed-in account via
 * accountScreen(), then finds the resulting AlertDialog or started activity through Robolectric
 * shadows and answers it as a user would. pumpUntil idles the main looper until a condition yields
 * a non-null value. Server state is checked by logging in again and reading the refreshed cached
 * profile. Device state is checked through the user-profile DataStore and the birthdayDataKey
 * preference.
 */
package app.account.coroutines

import testsupport.pumpUntil
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.date.CalendarDate
import app.remote.api.ApiRepository
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The account screen's view model, called as its screen calls it in the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest : SignedInAccountScreen() {

    /** The state the screen shows once it collects it (on the main thread, as the screen does). */
    private fun shownState(viewModel: AccountViewModel): AccountScreenUiState {
        // The empty collector keeps uiState collected in viewModelScope. The pump returns the
        // first value other than AccountInitialState, which need not be Success, so callers cast
        // it.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return pumpUntil("the account") { viewModel.uiState.value.takeIf { it != AccountInitialState } }
    }

    /**
     * Only the latest alert dialog is checked; the pump waits until it is showing with the given
     * string resource as its title.
     */
    private fun dialogTitled(resId: Int): AlertDialog = pumpUntil("the dialog ${activity.getString(resId)}") {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)
            ?.takeIf { it.isShowing && shadowOf(it).title == activity.getString(resId) }
    }

    /**
     * A fresh login refreshes the manager's cached profile from the server. The !! relies on that
     * login filling the cache.
     */
    private fun serverProfileName(): String = runBlocking { manager.login(LoginRequest(email, "secret-1"), rememberMe = false) }
        .let { manager.cachedUserProfile!!.name }

    @Test
    fun theSignedInAccountsProfileIsShown() {
        // The cast fails the test if the first non-initial state is not Success.
        val state = shownState(accountScreen()) as AccountScreenUiState.Success

        assertEquals(email, state.data.account.email)
        assertEquals("Anna", state.accountUiModel.userProfile.name)
    }

    @Test
    fun aNameTypedInTheDialogIsSavedOnTheServer() {
        val viewModel = accountScreen()
        shownState(viewModel)

        // EditName opens a dialog whose text_name field is prefilled with the current name; the
        // positive button submits the edited text.
        viewModel.onEvent(EditName("Anna"))
        val nameDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val field = nameDialog.findViewById<EditText>(R.id.text_name)!!
        assertEquals("Anna", field.text.toString())
        field.setText("Anna B")
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The update-success dialog comes first. Then the shown name and the server's name must
        // both read the new value.
        dialogTitled(R.string.account_profile_updated_title)
        pumpUntil("the new name shown") { (viewModel.uiState.value as AccountScreenUiState.Success).accountUiModel.userProfile.name.takeIf { it == "Anna B" } }
        assertEquals("Anna B", serverProfileName())
    }

    @Test
    fun aBirthdayIsSavedOnTheServerAndKeptOnTheDevice() {
        val viewModel = accountScreen()
        val birthday = CalendarDate(kotlinx.datetime.LocalDate(1990, 5, 17))
        // CalendarDate wraps a one-based kotlinx date. The expected millis are local midnight of
        // the same day, built through java.time.
        val millis = java.time.LocalDate.of(1990, 5, 17).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        shownState(viewModel)

        viewModel.onEvent(EditBirthday(birthday))

        dialogTitled(R.string.account_profile_updated_title)
        pumpUntil("the new birthday shown") { (viewModel.uiState.value as AccountScreenUiState.Success).accountUiModel.userProfile.birthday.takeIf { it == millis } }
        // The birthday must land in both device stores: the user-profile DataStore and the
        // birthdayDataKey preference.
        assertEquals(millis, runBlocking { getUserProfileDataStore(activity).data.first() }.birthday)
        assertEquals(millis, manager.preferenceStore.preferences.getLong("birthdayDataKey", 0L))
    }

    @Test
    fun logOutChosenInTheDialogEndsTheSession() {
        val viewModel = accountScreen()

        viewModel.onEvent(AccountEvent.ConfirmLogout)
        val choices = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.account_log_out_title), shadowOf(choices).title)
        // ConfirmLogout shows a list dialog whose item 0 chooses to log out.
        shadowOf(choices).clickOnItem(0)

        pumpUntil("the session to end") { true.takeIf { !manager.checkSession() } }
        // After logout the cached profile and API token are null, and the stored profile's email
        // is empty. loadAccountState then throws IllegalStateException.
        assertNull(manager.cachedUserProfile)
        assertNull((manager.apiRepository as ApiRepository).session.token)
        assertEquals("", runBlocking { getUserProfileDataStore(activity).data.first() }.email)
        assertThrows(IllegalStateException::class.java) { runBlocking { manager.loadAccountState() } }
    }

    @Test
    fun cancelInTheLogOutDialogKeepsTheSession() {
        val viewModel = accountScreen()

        viewModel.onEvent(AccountEvent.ConfirmLogout)
        // Item 1 is the cancel choice. After idling, the cached email and user collection id must
        // be unchanged.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(email, manager.cachedUserProfile?.email)
        assertFalse(manager.getUserCollectionId().isNullOrEmpty())
    }

    @Test
    fun resetPasswordMailsAPinAndAConfirmedPinOpensTheNewPasswordScreen() {
        val viewModel = accountScreen()
        shownState(viewModel)

        viewModel.onEvent(AccountEvent.ResetPassword)

        // ResetPassword starts VerifyAccountActivity for a result, passing the account's email as
        // an extra.
        val verify = pumpUntil("the PIN screen") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(VerifyAccountActivity::class.java.name, verify.intent.component?.className)
        assertEquals(email, verify.intent.getStringExtra("email"))
        // The PIN is read from the server's outbox endpoint for this email, as the pin field of a
        // JSON object.
        val pin = Json.parseToJsonElement(URL(BuildConfig.API_BASE_URL + "/outbox/" + email).readText()).jsonObject["pin"]!!.jsonPrimitive.content
        // Returning RESULT_OK with the email and pin must start ChangePasswordActivity, carrying
        // the pin and isResetPassword set to true.
        shadowOf(activity).receiveResult(verify.intent, Activity.RESULT_OK, Intent().putExtra("email", email).putExtra("pin", pin))

        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChangePasswordActivity::class.java.name, next.intent.component?.className)
        assertEquals(pin, next.intent.getStringExtra("pin"))
        assertEquals(true, next.intent.getBooleanExtra("isResetPassword", false))
    }
}
