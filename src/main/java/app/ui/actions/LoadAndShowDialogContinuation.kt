package app.ui.actions

import app.calendar.sync.AppDataManager
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

suspend fun HomeViewModel.loadAndShowDialog() {
    try {
        (dataManager as AppDataManager).loadRegionInfo()
        (screenHost as BaseComposeActivity?)?.hideLoading()
        (screenHost as BaseComposeActivity?)?.showDialog(
            getString(app.R.string.error),
            getString(app.R.string.error_no_region),
            DialogStyle.ERROR
        )

    } catch (e: Exception) {
        (screenHost as BaseComposeActivity?)?.hideLoading()
        handleError(e)
    }
}
