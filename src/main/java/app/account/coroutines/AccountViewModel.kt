/*
 * Drives the account screen by turning a refresh counter into an account UI state and mapping each
 * AccountEvent to navigation, dialogs or a coroutine in viewModelScope. The uiState pipeline
 * reloads the account from dataManager each time refreshes changes. It converts the result with
 * toAccountScreenUiState and overlays a pending deletion request. Profile edits and password
 * resets share one shape: call dataManager, hide the activity's loading indicator, then branch on
 * the server message, with exceptions passed to handleError. Successful profile edits call
 * refresh() so uiState reloads. Deletion takes two steps: setting deletionRequested, then
 * confirmAccountDeletion asking for a password.
 */
package app.account.coroutines

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.ads.presenter.AdsPresenter
import app.calendar.data2.saveBirthday
import app.calendar.sync.DataManager
import app.date.CalendarDate
import app.text.ResourceText
import app.text.StringText
import app.util.toJavaDate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AccountViewModel(dataManager: DataManager) : AdsPresenter(dataManager) {

    /**
     * Changed only by the ShowLoading and HideLoading events; it is a separate thing from the
     * activity's showLoading/hideLoading indicator used by the network calls below.
     */
    private val loadingFlow = MutableStateFlow(false)
    val loading = loadingFlow.asStateFlow()

    // account_screen: each refresh loads the account again; a deletion request shows over the loaded account
    private val refreshes = MutableStateFlow(0)
    private val deletionRequested = MutableStateFlow(false)

    // Emits the loaded account data, or Unit when loading failed
    val uiState = refreshes.transformLatest {
        // Typed Any because the block yields either the loaded account or Unit, and
        // toAccountScreenUiState receives whichever one arrived.
        val result: Any = try {
            dataManager.loadAccountState()
        } catch (e: Exception) {
            handleError(e)
            Unit
        }
        // Because the emit sits inside transformLatest, a new refresh value arriving during a load
        // cancels that load, and only the newest result moves on. In the combine step,
        // requested=true over a Success state yields RequestAccountDeletion with that account's
        // email. Any other state passes through unchanged. WhileSubscribed(5000) keeps the
        // upstream running for 5 seconds after the last collector leaves, and AccountInitialState
        // is the value seen before the first load.
        emit(result)
    }.mapLatest { result ->
        toAccountScreenUiState(result, dataManager, this)
    }.combine(deletionRequested) { state, requested ->
        if (requested && state is AccountScreenUiState.Success) AccountScreenUiState.RequestAccountDeletion(state.data.account.email) else state
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AccountInitialState)

    /**
     * Sets the screen name only when the attached view is a Main2Activity; other views are left
     * untouched.
     */
    override fun onResume() {
        super.onResume()
        (view as? Main2Activity)?.apply {
            screenName = "Account Screen"
        }
    }

    fun onEvent(event: AccountEvent) {
        when(event) {
            AccountEvent.ContactUs -> {
                (view as? Main2Activity)?.openContactUs(R.string.account_log_out)
            }
            AccountEvent.ChangePassword -> {
                (view as? Main2Activity)?.let {
                    val intent = Intent(it, ChangePasswordActivity::class.java).apply {
                        putExtra("isResetPassword", false)
                    }
                    it.startActivity(intent)
                }
            }
            // Goes through loadAccount, which refreshes dataManager but does not increment
            // refreshes.
            AccountEvent.Refresh -> {
                viewModelScope.launch { loadAccount() }
            }
            AccountEvent.NavigateReferral -> {
                (view as? Main2Activity)?.navigateToReferralScreen()
            }
            // Proceeds only while uiState holds a Success, since the reset needs that state's
            // email; otherwise the event does nothing and no loading indicator appears.
            AccountEvent.ResetPassword -> {
                (uiState.value as? AccountScreenUiState.Success)?.let {
                    (view as? BaseComposeActivity<*>)?.showLoading()
                    viewModelScope.launch {
                        resetCurrentUserPassword()
                    }
                }
            }
            AccountEvent.ConfirmLogout -> {
                (view as? BaseComposeActivity<*>)?.showListDialog(
                    ResourceText(R.string.account_log_out_title),
                    listOf(
                        ResourceText(R.string.account_log_out),
                        ResourceText(R.string.account_log_out_cancel),
                    ),
                ) { selectedIndex ->
                    when(selectedIndex) {
                        // Index 0 is the log-out entry in the list above; index 1, cancel, falls
                        // to the empty branch.
                        0 -> performLogout()
                        else -> {}
                    }
                }
            }
            // Both loading events only flip loadingFlow, which the loading StateFlow exposes to
            // collectors.
            AccountEvent.ShowLoading -> {
                loadingFlow.value = true
            }
            AccountEvent.HideLoading -> {
                loadingFlow.value = false
            }
            is SendPasswordReset -> {
                (view as? BaseComposeActivity<*>)?.showLoading()
                // The loading indicator shown above is hidden inside sendPasswordResetEmail on
                // every path, including the catch.
                viewModelScope.launch { sendPasswordResetEmail(event.email) }
            }
            is EditName -> {
                (view as? Main2Activity)?.let {
                    // The lambda receives the text confirmed in the dialog and starts updateName
                    // in viewModelScope.
                    showEditNameDialog(it, event.initialValue) { value ->
                        viewModelScope.launch { updateName(value) }
                    }
                }
            }
            is EditBirthday -> {
                // Unlike the password events, no loading indicator is shown first.
                viewModelScope.launch { updateBirthday(event.initialValue) }
            }
            // The combine step in uiState picks this up on its next emission and swaps a Success
            // state for RequestAccountDeletion.
            AccountEvent.RequestAccountDeletion -> deletionRequested.value = true
        }
    }

    private suspend fun sendPasswordResetEmail(email: String) {
        try {
            val response = dataManager.resetPassword(email)
            (view as? BaseComposeActivity<*>)?.hideLoading()
            // A non-empty message goes into a dialog whose callback starts this same request again
            // for the same email. An empty message moves on to verification.
            if(!TextUtils.isEmpty(response.message)) {
                (view as? BaseComposeActivity<*>)?.showMessageDialog(
                    StringText(""),
                    StringText(response.message),
                ) {
                    viewModelScope.launch { sendPasswordResetEmail(email) }
                }
            } else {
                (view as? Main2Activity)?.let {
                    // Set before launching VerifyAccountActivity so Main2Activity holds a reload
                    // to run later; the extras tell that activity which email and flow it serves.
                    it.pendingCallback = {
                        viewModelScope.launch { loadAccount() }
                    }
                    val intent = Intent(it, VerifyAccountActivity::class.java).apply {
                        putExtra("email", email)
                        putExtra("isResetPassword", true)
                    }
                    it.reminderLauncher.launch(intent)
                }
            }
        } catch (e: Exception) {
            (view as? BaseComposeActivity<*>)?.hideLoading()
            handleError(e)
        }
    }

    private suspend fun resetCurrentUserPassword() {
        try {
            // Reads the email from the current Success state. A state of another type throws
            // ClassCastException here, which the catch below sends to handleError.
            val email = (uiState.value as AccountScreenUiState.Success).data.account.email
            val response = dataManager.resetPassword(email)
            (view as? BaseComposeActivity<*>)?.hideLoading()
            if(!TextUtils.isEmpty(response.message)) {
                (view as? BaseComposeActivity<*>)?.showMessageDialog(
                    StringText(""),
                    StringText(response.message),
                ) {
                    // The message dialog's callback repeats the whole reset, reading the email
                    // from uiState again.
                    viewModelScope.launch { resetCurrentUserPassword() }
                }
            } else {
                (view as? Main2Activity)?.let {
                    it.pendingCallback = {
                        viewModelScope.launch { loadAccount() }
                    }
                    val intent = Intent(it, VerifyAccountActivity::class.java).apply {
                        putExtra("email", email)
                        putExtra("isResetPassword", true)
                    }
                    it.reminderLauncher.launch(intent)
                }
            }
        } catch (e: Exception) {
            (view as? BaseComposeActivity<*>)?.hideLoading()
            handleError(e)
        }
    }

    private suspend fun updateBirthday(birthDate: CalendarDate) {
        try {
            val updateUserProfile = UpdateUserProfile().apply {
                // The profile carries the birthday as the numeric time of the converted date; the
                // same value is saved locally on success.
                this.birthday = toJavaDate(birthDate).time
            }
            val response = dataManager.updateUserProfile(updateUserProfile)
            (view as? BaseComposeActivity<*>)?.hideLoading()
            if(response.hasError()) {
                (view as? BaseComposeActivity<*>)?.showAlertDialog(
                    ResourceText(R.string.account_update_error_title),
                    StringText(response.message)
                )
            } else {
                // Resolves to the imported top-level saveBirthday, because the member saveBirthday
                // takes a single argument. It runs before refresh() increments the counter that
                // triggers the reload.
                saveBirthday(dataManager.syncStore, toJavaDate(birthDate).time)
                refresh()
                (view as? BaseComposeActivity<*>)?.apply {
                    showMessageDialog(
                        ResourceText(R.string.account_profile_updated_title),
                        ResourceText(R.string.account_profile_updated),
                        null,
                    )
                }
            }
        } catch (e: Exception) {
            (view as? BaseComposeActivity<*>)?.hideLoading()
            handleError(e)
        }
    }

    private suspend fun updateName(name: String) {
        try {
            val updateUserProfile = UpdateUserProfile().apply {
                this.name = name
            }
            val response = dataManager.updateUserProfile(updateUserProfile)
            (view as? BaseComposeActivity<*>)?.hideLoading()
            if(response.hasError()) {
                (view as? BaseComposeActivity<*>)?.showAlertDialog(
                    ResourceText(R.string.account_update_error_title),
                    StringText(response.message)
                )
            } else {
                // The name is sent to the server only; no local copy is written before the reload.
                refresh()
                (view as? BaseComposeActivity<*>)?.apply {
                    showMessageDialog(
                        ResourceText(R.string.account_profile_updated_title),
                        ResourceText(R.string.account_profile_updated),
                        null,
                    )
                }
            }
        } catch (e: Exception) {
            (view as? BaseComposeActivity<*>)?.hideLoading()
            handleError(e)
        }
    }

    private fun showEditNameDialog(activity: Main2Activity, initialValue: String, nameCallback: NameCallback) {
        val dialogView = View.inflate(activity, R.layout.dialog_edit_name, null)
        // The hint and initial text are set before the dialog opens so the field starts filled
        // with the current name.
        val editText = (dialogView.findViewById<View>(R.id.text_name) as EditText).apply {
            setHint(R.string.account_name)
            setText(initialValue)
        }

        val builder = MaterialAlertDialogBuilder(activity, R.style.AccountDialogTheme)
        builder.setTitle(R.string.account_name)
        builder.setView(dialogView)
        builder.setCancelable(true)
        // Reads the field only when Save is pressed; the negative button and cancelling close the
        // dialog without calling nameCallback.
        builder.setPositiveButton(R.string.account_name_save) { _, _ ->
            nameCallback.onNameTyped(editText.editableText.toString())
        }
        builder.setNegativeButton(R.string.account_cancel, null)

        val dialog = builder.create()
        // An AlertDialog has a window after create(), so the non-null assertion holds; the input
        // mode makes the keyboard open with the dialog.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
        editText.requestFocus()
        // Places the cursor after the existing text, e.g. an initial value of "Ann" puts it at
        // index 3.
        editText.setSelection(editText.text.length)
    }

    /** Loads the signed-in account's profile again into the data manager. */
    suspend fun loadAccount() {
        try {
            // Exceptions are caught and given to handleError, so callers launching this in
            // viewModelScope never see them.
            dataManager.refreshData()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun performLogout() {
        (view as? BaseComposeActivity<*>)?.showProgress()
        // The progress indicator is shown synchronously before the coroutine starts, which then
        // passes this view model to signOutContinuation.
        viewModelScope.launch { signOutContinuation(this@AccountViewModel) }
    }

    companion object

    // account: the screen's choice (AccountCallbackLambda kind 1), its pause (nothing runs only while it shows), and
    // the profile updates its date picker and name field reach (updateBirthdayContinuation, updateDisplayNameContinuation)
    private val viewStateFlow = MutableStateFlow(ViewState.FIRST_CHOICE)
    /**
     * Starts at FIRST_CHOICE and changes only through setState.
     */
    val viewState = viewStateFlow.asStateFlow()
    fun setState(state: ViewState) { viewStateFlow.value = state }
    fun onPause() {}
    /**
     * These internal wrappers expose the private profile updates with their error and success
     * handling unchanged.
     */
    internal suspend fun saveBirthday(date: CalendarDate) = updateBirthday(date)
    internal suspend fun saveName(name: String) = updateName(name)

    // account_screen: what the account screen (app.ui.helpers.AccountScreen) calls: the screen it shows on, its reload on
    // each resume, and the deletion request's answers (a confirmed deletion asks for the password, then deletes)
    suspend fun observe(appState: app.ui.common.AppState) {
        // Stores the host in screenHost and returns at once.
        screenHost = appState
    }

    fun refresh() {
        // A StateFlow ignores assignments equal to its current value, so the counter is
        // incremented rather than reassigned; e.g. 2 to 3 restarts the load in uiState.
        refreshes.value++
    }

    fun cancelAccountDeletionRequest() {
        // Clearing the flag lets the combine step pass the plain loaded state through again.
        deletionRequested.value = false
    }

    fun confirmAccountDeletion(state: AccountScreenUiState) {
        val activity = view as? Main2Activity ?: return
        // Returns without showing anything unless the view is a Main2Activity and the given state
        // is a deletion request.
        if (state !is AccountScreenUiState.RequestAccountDeletion) return
        val passwordField = EditText(activity).apply {
            // The password variation masks the typed characters.
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            setHint(R.string.account_password_hint)
        }
        MaterialAlertDialogBuilder(activity, R.style.AccountDialogTheme)
            .setTitle(R.string.account_delete_password_title)
            .setView(passwordField)
            .setPositiveButton(R.string.account_delete_confirm) { _, _ ->
                deletionRequested.value = false
                // The flag is cleared before the deletion starts, so uiState drops back from the
                // request state; the password is read when the button is pressed.
                viewModelScope.launch { deleteAccountContinuation(this@AccountViewModel, passwordField.text.toString()) }
            }
            .setNegativeButton(R.string.account_cancel) { _, _ -> deletionRequested.value = false }
            .show()
    }
}
