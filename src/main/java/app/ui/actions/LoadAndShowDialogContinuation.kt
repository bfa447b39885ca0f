/*
 * Loads region info, then hides loading and shows the no-region error alert on an attached host.
 * If loading throws, it hides loading and hands the exception to handleError.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import app.ui.text.StringResource
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

suspend fun HomeViewModel.loadAndShowDialog() {
    try {
        (dataManager as AppDataManager).loadRegionInfo()
        (screenHost as BaseComposeActivity<*>?)?.hideLoading()
        (screenHost as BaseComposeActivity<*>?)?.showAlertDialog(
            StringResource(R.string.error),
            StringResource(R.string.error_no_region)
        )

    } catch (e: Exception) {
        (screenHost as BaseComposeActivity<*>?)?.hideLoading()
        handleError(e)
    }
}
