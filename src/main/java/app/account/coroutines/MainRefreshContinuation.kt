/*
 * Follows the same three guarded steps as the login flow, but sets account state 1 and ends by
 * calling p() on the Main2Activity nav controller instead of posting an event. Each of the first
 * two failures hides progress, reports the error and returns.
 */
package app.account.coroutines

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

suspend fun mainRefreshContinuation(viewModel: AccountViewModel) {
    viewModel.apply {
        try {
            dataManager.updateAccountState(1)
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
            // A non-null host that is not a Main2Activity throws at this cast, and the catch
            // reports it.
            val mainActivity = (host as Main2Activity?)
            mainActivity?.navigator?.navController?.p()
        } catch (e: Exception) {
            (host as BaseComposeActivity<*>?)?.hideProgress()
            handleError(e)
        }
    }
}
