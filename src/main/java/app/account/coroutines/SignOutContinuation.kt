/*
 * Signs out, hides progress, refreshes user data, posts drawer-header and logged-out events, and
 * calls p() on the main nav controller. No step is wrapped in try, so an exception from signOut or
 * refreshUserData skips every later step and propagates to the launching coroutine.
 */
package app.account.coroutines

import app.ui.message.MessageSource
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import org.greenrobot.eventbus.EventBus

suspend fun signOutContinuation(viewModel: AccountViewModel) {
    viewModel.apply {
        dataManager.signOut()
        (host as BaseComposeActivity<*>?)?.hideProgress()

        dataManager.refreshUserData(null)
        EventBus.getDefault().post(UpdateDrawerHeaderEvent())
        EventBus.getDefault().post(ShowLoginStateEvent(MessageSource(R.string.account_logged_out)))
        (host as Main2Activity?)?.navigator?.navController?.p()
    }
}
