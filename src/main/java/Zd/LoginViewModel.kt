package Zd

import android.app.Activity
import android.content.Intent
import app.ads.presenter.BaseActivityPresenter
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import calendar.db.tasks.SchedulerProvider
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity

/**
 * The login screen's presenter: signs in with the e-mail and password the e-mail login screen gave back, and
 * hands the screen's caller whether it was the account's first login. Errors follow the presenters' rules.
 */
class LoginViewModel(dataManager: DataManager) : BaseActivityPresenter(dataManager, SchedulerProvider()) {

    fun handleError(t: Throwable) = handleThrowable(t)

    suspend fun loginWithEmail(email: String, password: String) {
        val response = try {
            (dataManager as AppDataManager).login(LoginRequest(email, password), rememberMe = true)
        } catch (e: Exception) {
            (view as BaseActivity<*, *>?)?.hideLoading()
            handleError(e)
            return
        }
        (view as BaseActivity<*, *>?)?.hideLoading()
        (view as LoginActivity?)?.handleFirstLoginResult(response.data?.isFirstLogin ?: false)
    }

    /** A sign-in service signed the user in: the caller hears it was a third-party login. */
    suspend fun loginWithThirdParty(user: YunoUser) {
        (view as BaseActivity<*, *>?)?.hideLoading()
        (view as Activity?)?.setResult(Activity.RESULT_OK, Intent().putExtra("isLoginThirdParty", true).putExtra("isFirstLogin", false))
        (view as BaseActivity<*, *>?)?.finishActivity()
    }
}
