/*
 * Deletes the account through the API, then signs out along a path chosen by login type. Progress
 * is shown first, and any exception from the request or the later steps hides it and goes to
 * handleError. Email-password accounts sign out by launching signOutContinuation. Other accounts
 * go through Main2Activity, where the stored birthday is reset and a sign-out callback is posted
 * only if a sign-in client exists.
 */
package app.account.coroutines

import androidx.lifecycle.viewModelScope
import app.calendar.data.PreferenceStore
import app.calendar.data2.ContinuationUtils
import app.calendar.sync.AppDataManager
import app.ui.actions.ActionCallback
import app.ui.actions2.Callback
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch

suspend fun deleteAccountContinuation(viewModel: AccountViewModel, password: String) {
    viewModel.apply {
        (host as BaseComposeActivity<*>?)?.showProgress()

        try {
            val appDataManager = dataManager as AppDataManager
            // The request pairs the password with the collection id from AppDataManager; if
            // dataManager is some other type, the cast throws into the catch.
            val deleteAccountRequest = DeleteAccountRequest(password, appDataManager.getUserCollectionId())
            appDataManager.apiRepository.deleteAccount(deleteAccountRequest)
            ContinuationUtils.post(dataManager.context, ActionCallback(this, 16))

            // equals on a null loginType returns false, so a missing profile takes the
            // external-account branch.
            if (dataManager.getProfile()?.loginType.equals("EMAIL_PASSWORD", ignoreCase = false)) {
                viewModelScope.launch { signOutContinuation(viewModel) }
                (host as BaseComposeActivity<*>?)?.hideProgress()
            } else {
                (host as Main2Activity?)?.apply {
                    val callback = AccountActionCallback(viewModel, 0)
                    // Reset the stored birthday before signing out of the external account
                    PreferenceStore.putLong(this, "birthdayDataKey", 0L)
                    if (signInClient != null) {
                        ContinuationUtils.post(this, Callback(13, this, callback))
                    }
                }
            }
        } catch (e: Exception) {
            (host as BaseComposeActivity<*>?)?.hideProgress()
            handleError(e)
        }
    }
}
