/*
 * Runs the same steps as deleteAllPurchases: an API request on the IO dispatcher to delete all
 * user purchases, a purchase refresh, then a callback to the host activity if one is attached.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.deletePurchases() {
        try {

            val dataManager = (dataManager as AppDataManager)
            // Delete using API
            val request = DeleteAllUserPurchaseRequest()
            withContext(Dispatchers.IO) {
                (dataManager.apiRepository as ApiRepository).deleteAllUserPurchases(request)
            }
            dataManager.refreshPurchases()
            (screenHost as BaseComposeActivity<*>?)?.onPurchasesDeleted()
        } catch (e: Exception) {
            // Covers failures from the request, the refresh and the host callback alike.
            handleError(e)
        }
    }
