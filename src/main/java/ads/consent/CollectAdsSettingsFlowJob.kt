/*
 * Reads the stored interstitial percent setting from the gate's preferences store, once, as a
 * Long. If the key is missing or the store throws an IOException, the result is 0.
 * loadInterstitialIfDue uses this value for its random draw.
 */
package ads.consent

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException

internal class CollectAdsSettingsFlowJob(private val dataOwner: InterstitialAdsGate) {

    suspend fun invokeSuspend(): Long {
        return dataOwner.dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY] ?: 0L }
            .distinctUntilChanged()
            .first()
    }

}
