package app.iap

import app.calendar.settings.HasAnyPurchaseFlagTask
import app.calendar.settings.HasAnyPurchasedKeyTask

import androidx.datastore.core.DataStore
import com.velrobex.iap.model.IapCachedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The cached purchase state, in its own DataStore. */
class IapCachedResultRepository(private val iapCachedResultDataStore: DataStore<IapCachedResult>) {

    /** Whether any of the products is purchased, as the cache changes. */
    @Suppress("UNCHECKED_CAST")
    fun hasAnyPurchaseFlow(skus: List<String>): Flow<Boolean> =
        iapCachedResultDataStore.data.map(HasAnyPurchaseFlagTask(skus, null) as suspend (IapCachedResult) -> Boolean)

    /** Whether any of the products is purchased now. */
    @Suppress("UNCHECKED_CAST")
    suspend fun hasAnyPurchase(skus: List<String>): Boolean =
        iapCachedResultDataStore.data.map(HasAnyPurchasedKeyTask(skus, null) as suspend (IapCachedResult) -> Boolean).first()

    suspend fun save(result: IapCachedResult) {
        iapCachedResultDataStore.updateData { result }
    }

    /** Caches the store's answer for these products; the other products keep theirs. */
    suspend fun update(skuPurchased: Map<String, Boolean>) {
        iapCachedResultDataStore.updateData { it.copy(skuPurchased = it.skuPurchased + skuPurchased) }
    }
}
