/*
 * Sends the profile update and, on success, shows the given text in green, stores it as the cached
 * profile's phone number, refreshes the drawer header and shows a success alert. Any failure hides
 * progress and hands the exception to handleError.
 */
package app.account.coroutines

import android.app.Activity
import androidx.core.content.ContextCompat
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunolibrary.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus

suspend fun updateProfileTextContinuation(viewModel: ProfileViewModel, updateUserProfile: UpdateUserProfile, text: String, context: Activity?) {
    viewModel.apply {
        try {
            dataManager.updateUserProfile(updateUserProfile)
            (activity as BaseActivity<*, *>?)?.hideProgress()

            textLiveData.set(text)
            // context!! throws for a null context, and the catch then reports an error even though
            // the server update already succeeded.
            textColorField.set(ContextCompat.getColor(context!!, R.color.success_green))
            userProfile = userProfile.copy(phoneNumber = text)
            EventBus.getDefault().post(UpdateDrawerHeaderEvent())
            (activity as BaseActivity<*, *>?)?.showAlert("", getString(R.string.update_success), null)
        } catch (e: Exception) {
            (activity as BaseActivity<*, *>?)?.hideProgress()
            handleError(e)
        }
    }
}
