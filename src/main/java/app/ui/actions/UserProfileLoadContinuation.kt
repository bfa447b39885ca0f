/*
 * Loads the user profile, hides the host's loading indicator and stores the profile on the view
 * model. It then starts a purchase restore with a TaskSuccessListener when the restore condition
 * holds. Exceptions hide loading and are passed to handleError.
 */
package app.ui.actions

import listeners.TaskSuccessListener
import ads.consent.Flag
import app.calendar.sync.AppDataManager
import app.calendar.sync.Status
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

internal suspend fun UserProfileLoadContinuation(
    viewModel: HomeViewModel,
) {
    try {
        val userProfile = (viewModel.dataManager as AppDataManager).getUserProfile()
        val baseActivity = viewModel.host
        if (baseActivity != null) {
            (baseActivity as BaseComposeActivity<*>).hideLoading()
        }
        // An error status or missing data ends the call quietly; loading was already hidden above,
        // so the indicator does not stay up.
        if (userProfile.status == Status.ERROR) {
            return
        }
        if (userProfile.data == null) {
            return
        }
        viewModel.userProfile = userProfile.data as UserProfile?
        val userProfile2 = viewModel.userProfile
        // && binds tighter than ||, so a flag other than NO starts the restore even for a premium
        // user. A premium user with flag NO gets no restore.
        if (userProfile2 != null && !userProfile2.isPremium ||
            viewModel.currentFlag() != Flag.NO
        ) {
            val baseActivity2 = viewModel.host
            if (baseActivity2 != null) {
                val lambda = TaskSuccessListener(viewModel)
                val main2Activity = baseActivity2 as Main2Activity
                main2Activity.restorePurchases(lambda)
            }
        }
    } catch (e: Exception) {
        val baseActivity3 = viewModel.host
        if (baseActivity3 != null) {
            (baseActivity3 as BaseComposeActivity<*>).hideLoading()
        }
        viewModel.handleError(e)
    }
}
