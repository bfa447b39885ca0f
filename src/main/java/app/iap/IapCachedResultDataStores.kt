package app.iap

import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.velrobex.iap.model.IapCachedResult
import java.io.InputStream
import java.io.OutputStream

/** The DataStore of the cached purchase state, kept as JSON. */
object IapCachedResultDataStores {

    @JvmField
    val properties = arrayOf(
        jh.u_2(IapCachedResultDataStores::class.java, "iapCachedResultDataStore",
            "getIapCachedResultDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    )

    @JvmField
    val delegate = DataStoreSingletonDelegate("iap_cached_result.json", IapCachedResultSerializer)

    object IapCachedResultSerializer : Serializer<IapCachedResult> {
        private val gson = Gson()

        override val defaultValue = IapCachedResult()

        override suspend fun readFrom(input: InputStream): IapCachedResult {
            val text = input.readBytes().decodeToString()
            return if (text.isBlank()) defaultValue else gson.fromJson(text, IapCachedResult::class.java)
        }

        override suspend fun writeTo(t: IapCachedResult, output: OutputStream) {
            output.write(gson.toJson(t).encodeToByteArray())
        }
    }
}
