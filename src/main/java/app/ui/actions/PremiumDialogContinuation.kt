/*
 * Checks premium status through the AppDataManager's premiumChecker and shows one of two confirm
 * dialogs on the host activity. The premium branch shows an active-subscription message; the other
 * branch shows a subscription offer. Both dialogs use the same title, the same yes and cancel
 * labels, and a null final argument.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import util.PreferenceStore
import text.MessageSource
import com.velrobex.yunocalendar.R

internal suspend fun PremiumDialogContinuation(viewModel: HomeViewModel) {
    val appDataManager = viewModel.dataManager as AppDataManager
    if (appDataManager.premiumChecker.checkPremium()) {
        // Both format arguments for the active message are plain string resources read through the
        // checker's context, so no date is computed here.
        val expirationDate = appDataManager.premiumChecker.context
            .getString(R.string.premium_subscription_expiration_date_message)
        val expirationDate2 = appDataManager.premiumChecker.context
            .getString(R.string.premium_expiration_date_valid)
        // No dialog is shown if the view model has no host attached.
        val baseActivity = viewModel.host
        if (baseActivity != null) {
            // The yes action is MainActionLambda with code 18.
            PreferenceStore.showDialog(
                baseActivity,
                MessageSource(R.string.settings_premium),
                MessageSource(
                    R.string.premium_subscription_active_message,
                    expirationDate,
                    expirationDate2
                ),
                MessageSource(R.string.yes),
                MessageSource(android.R.string.cancel),
                MainActionLambda(viewModel, 18),
                null
            )
        }
    } else {
        val baseActivity2 = viewModel.host
        if (baseActivity2 != null) {
            // This dialog differs from the premium one only in its message and in the yes action,
            // which uses code 19 instead of 18.
            PreferenceStore.showDialog(
                baseActivity2,
                MessageSource(R.string.settings_premium),
                MessageSource(R.string.premium_subscription_dialog_message),
                MessageSource(R.string.yes),
                MessageSource(android.R.string.cancel),
                MainActionLambda(
                    viewModel,
                    19,
                ),
                null
            )
        }
    }
}
