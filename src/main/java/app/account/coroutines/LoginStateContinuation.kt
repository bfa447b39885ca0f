/*
 * Runs three guarded steps in order: set account state 2, refresh user data, then post a
 * login-state event carrying the fail_to_login message. A failure in either of the first two steps
 * hides progress, reports the error and returns, so each later step runs only after the earlier
 * ones succeed.
 */
package app.account.coroutines

import app.ui.message.MessageSource
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import org.greenrobot.eventbus.EventBus

suspend fun loginStateContinuation(viewModel: AccountViewModel) {
    viewModel.apply {
        try {
            dataManager.updateAccountState(2)
        } catch (e: Exception) {
            (host as BaseComposeActivity<*>?)?.hideProgress()
            handleError(e)
            return
        }

        try {
            (host as BaseComposeActivity<*>?)?.hideProgress()
            dataManager.refreshUserData(null)
        } catch (e: Exception) {
            (host as BaseComposeActivity<*>?)?.hideProgress()
            handleError(e)
            return
        }

        try {
            EventBus.getDefault().post(ShowLoginStateEvent(MessageSource(R.string.fail_to_login)))
        } catch (e: Exception) {
            (host as BaseComposeActivity<*>?)?.hideProgress()
            handleError(e)
        }
    }
}
