package app.billing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

/**
 * Persists and reads the current [YunoUser] and the timestamps used to decide
 * whether the cached copy is still fresh.
 */
class UserCache internal constructor(
    internal val database: DataStore<Preferences>,
    private val json: Json,
) {

    /** Persists [user] with a current timestamp. */
    suspend fun saveUser(user: YunoUser) {
        val encoded = json.encodeToString(user)
        database.edit(saveUserTransform(encoded))
        database.edit(writeTimestampTransform(System.currentTimeMillis()))
    }

    /** Applies three successive preference edits. */
    suspend fun refreshAll() {
        database.edit(clearSyncStateTransform())
        database.edit(syncPagesStepTransform())
        database.edit(finishSyncTransform())
    }

    /** Returns the stored user while the cache is still fresh, otherwise null. */
    suspend fun fetchIfValid(): Any? {
        if (!isRecentlyCached()) return null
        return withContext(Dispatchers.IO) { SyncPagesLambda(this@UserCache).invoke() }
    }

    /** True when the persisted timestamp falls within [WEEK_MILLIS] of now. */
    suspend fun isRecentlyCached(): Boolean {
        val timestamp = withContext(Dispatchers.IO) { ReadTimestampLambda(this@UserCache).invoke() } as Number
        return System.currentTimeMillis() - timestamp.toLong() <= WEEK_MILLIS
    }

    /** True when more than [DAY_MILLIS] have elapsed since the stored timestamp. */
    suspend fun isStaleAfterDay(): Boolean {
        val timestamp = withContext(Dispatchers.IO) { RefreshPagesLambda(this@UserCache).invoke() } as Number
        return System.currentTimeMillis() - timestamp.toLong() > DAY_MILLIS
    }

    private companion object {
        val WEEK_MILLIS: Long = TimeUnit.DAYS.toMillis(7)
        val DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1)
    }
}
