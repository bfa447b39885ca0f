/*
 * Builds an UpdatePasswordRequest from the password field and, for a reset, the stored email and
 * pin. It sends the request through UpdatePasswordCall inside viewModelScope. The loading and
 * formEnabled flags are switched around the call, and the outcome is shown through the navigator.
 */
package changepassword

import android.content.DialogInterface
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.ads.presenter.BaseActivityPresenter
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.remote.api.ApiRepository
import app.remote.api.UpdatePasswordCall
import calendar.db.tasks.SchedulerProvider
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import kotlinx.coroutines.launch

/**
 * The change-password screen's view model: the new password, sent as the signed-in account's new password,
 * or, for a reset, with the e-mail and the PIN it verified. A success is told and ends the screen.
 */
class ChangePasswordViewModel(dataManager: DataManager) : BaseActivityPresenter(dataManager, SchedulerProvider()) {
    /**
     * The navigator, email and pin are read only when the save runs; email and pin are used only
     * when isResetPassword is set.
     */
    var navigator: ChangePasswordNavigator? = null
    var email: String? = null
    var pin: String? = null

    @JvmField val isResetPassword = ObservableBoolean(false)
    @JvmField val descriptionText = ObservableField("")
    @JvmField val password = ObservableField("")
    @JvmField val formEnabled = ObservableBoolean(true)
    @JvmField val loading = ObservableBoolean(false)

    /**
     * This requires dataManager to be an AppDataManager; any other DataManager throws
     * ClassCastException.
     */
    fun getString(resId: Int): String = (dataManager as AppDataManager).context.getString(resId)

    fun setFormEnabled(enabled: Boolean) = formEnabled.set(enabled)

    fun setLoading(isLoading: Boolean) = loading.set(isLoading)

    fun onSaveClicked() {
        // A null password is sent as the empty string.
        val newPassword = password.get() ?: ""
        // The form is locked before the coroutine starts, and each outcome below unlocks it again.
        setLoading(true)
        setFormEnabled(false)
        viewModelScope.launch {
            val request = if (isResetPassword.get()) UpdatePasswordRequest(newPassword, email, pin) else UpdatePasswordRequest(newPassword)
            val response = try {
                // A failed cast here also lands in the catch, as a ClassCastException, just like a
                // failed call.
                UpdatePasswordCall((dataManager as AppDataManager).apiRepository as ApiRepository, request)()
            } catch (e: Exception) {
                setLoading(false)
                setFormEnabled(true)
                handleThrowable(e)
                // Skips the alert branch, since handleThrowable has dealt with the failure.
                return@launch
            }
            setLoading(false)
            setFormEnabled(true)
            if (response.hasError()) {
                navigator?.showAlert(getString(R.string.error_title), response.message, null)
            } else {
                // The navigator is read again at the click, so if it has been cleared by then, the
                // screen is not finished.
                navigator?.showAlert(null, getString(R.string.password_changed), DialogInterface.OnClickListener { _, _ -> navigator?.finishActivity() })
            }
        }
    }
}
