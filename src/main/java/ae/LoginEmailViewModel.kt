package ae

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.ads.presenter.BaseActivityPresenter
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import calendar.db.tasks.SchedulerProvider
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The e-mail login screen's presenter: its form (e-mail, password, loading) and the sign-in with the e-mail and
 * password a registration or a verified account gives back, after which the screen ends with the first-login flag.
 */
class LoginEmailViewModel(dataManager: DataManager) : BaseActivityPresenter(dataManager, SchedulerProvider()) {
    @JvmField val email = ObservableField("")
    @JvmField val password = ObservableField("")
    @JvmField val loading = ObservableBoolean(false)

    /** Set while a sign-in service's login is awaited, with its first-login flag. */
    @JvmField var awaitingThirdParty = false
    @JvmField var thirdPartyFirstLogin = false

    private var loginJob: Job? = null

    /** Signs in; with [isLoginFormTrue] the e-mail and password come from a form and fill this one. */
    fun onLoginClicked(email: String?, password: String?, isLoginFormTrue: Boolean) {
        if (isLoginFormTrue) {
            this.email.set(email)
            this.password.set(password)
        }
        loading.set(true)
        loginJob = viewModelScope.launch {
            val response = try {
                (dataManager as AppDataManager).login(LoginRequest(email ?: "", password ?: ""), rememberMe = true)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loading.set(false)
                handleThrowable(e)
                return@launch
            }
            loading.set(false)
            (view as LoginEmailActivity?)?.finishWithFirstLogin(response.data?.isFirstLogin ?: false)
        }
    }

    /** A sign-in service's login ended: the screen ends with its first-login flag. */
    fun onLoginThirdPartyClicked(firstLogin: Boolean) {
        awaitingThirdParty = false
        thirdPartyFirstLogin = firstLogin
        loginJob?.cancel()
        loading.set(false)
        (view as LoginEmailActivity?)?.finishWithFirstLogin(firstLogin)
    }
}
