package app.billing

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/** One-shot read of the timestamp checked against the one-week limit. */
internal class ReadTimestampLambda(private val cache: UserCache) {

    suspend operator fun invoke(): Any? =
        cache.database.data
            .catch { emit(emptyPreferences()) }
            .mapLatest(readTimestampTransform(cache))
            .first()
}
