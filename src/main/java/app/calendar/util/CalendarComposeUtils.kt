package app.calendar.util

import com.velrobex.iap.model.IapCachedResult

object CalendarComposeUtils {

    /** Whether the product was purchased by the cached result, or null when the cache doesn't know it. */
    @JvmStatic
    fun getSkuPurchased(result: IapCachedResult, sku: String): Boolean? = result.skuPurchased[sku]
}
