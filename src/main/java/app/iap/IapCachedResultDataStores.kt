/*
 * Holds the property metadata and the singleton DataStore delegate behind the cached purchase
 * state, stored as JSON in iap_cached_result.json.
 */
package app.iap

import androidx.datastore.DataStoreSingletonDelegate
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.JsonSerializer

/** The DataStore of the cached purchase state, kept as JSON. */
object IapCachedResultDataStores {

    @JvmField
    val properties = arrayOf(
        jh.u_2(IapCachedResultDataStores::class.java, "iapCachedResultDataStore",
            "getIapCachedResultDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    )

    /**
     * The serializer is built with a fresh IapCachedResult.
     */
    @JvmField
    val delegate = DataStoreSingletonDelegate("iap_cached_result.json", JsonSerializer(IapCachedResult()))
}
