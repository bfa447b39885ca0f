/*
 * Keeps interstitial pacing and consent state in a Preferences DataStore and decides whether an
 * interstitial may be shown or loaded. Each reader maps one key out of dataStore.data. On an
 * IOException it substitutes empty preferences, so an unreadable value reads as 0 or null; any
 * other exception propagates. Several methods block with runBlocking to take the first value,
 * including inside suspend functions. Unless useUMP is set, the decision methods first require a
 * stored YES consent choice. They then compare elapsed times, and loading also depends on a random
 * percent draw.
 */
package ads.consent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.util.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.Random

class InterstitialAdsGate(val dataStore: DataStore<Preferences>) {
    /**
     * Once all three sources have emitted, this emits a (last shown, last loaded, count) triple
     * each time any one of them changes.
     */
    val settingsFlow: Flow<Triple<Long, Long, Long>> =
        combine(createLastShownFlow(), createLastLoadedFlow(), createCountFlow(), ::Triple)

    fun createLastShownFlow(): Flow<Long> = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[PreferencesKeys.LAST_SHOW_INTERSTITIAL_ADS_TIME_KEY] ?: 0L }
        .distinctUntilChanged()

    private suspend fun updateLastShownTime(time: Long) {
        dataStore.edit { it[PreferencesKeys.LAST_SHOW_INTERSTITIAL_ADS_TIME_KEY] = time }
    }

    fun createLastLoadedFlow(): Flow<Long> = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[PreferencesKeys.LAST_LOAD_INTERSTITIAL_ADS_TIME_KEY] ?: 0L }
        .distinctUntilChanged()

    fun createCountFlow(): Flow<Long> = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[PreferencesKeys.COUNT_LAST_24H_INTERSTITIAL_ADS_KEY] ?: 0L }
        .distinctUntilChanged()

    /**
     * Blocks the calling thread until the store yields its first value.
     */
    fun getInterstitialCount(): Long = runBlocking { createCountFlow().first() }

    suspend fun recordInterstitialShown(timeMs: Long) {
        dataStore.edit { it[PreferencesKeys.LAST_SHOW_INTERSTITIAL_ADS_TIME_KEY] = timeMs }
    }

    suspend fun setInterstitialEnabled(enabled: Boolean) {
        dataStore.edit { it[PreferencesKeys.INTERSTITIAL_ADS_ENABLED_KEY] = enabled }
    }

    suspend fun setAdsConsent(enabled: Boolean) {
        dataStore.edit { it[PreferencesKeys.ADS_CONSENT_KEY] = enabled }
    }

    suspend fun setNativeEnabled(enabled: Boolean) {
        dataStore.edit { it[PreferencesKeys.NATIVE_ADS_ENABLED_KEY] = enabled }
    }

    /**
     * With useUMP false, only a stored YES lets ads through; a missing choice (null) also returns
     * false.
     */
    suspend fun isAdsAllowed(minTimeBetweenAds: Long, useUMP: Boolean): Boolean {
        if (!useUMP && getConsentStatus() != AdsConsentChoice.YES) return false
        return hasIntervalElapsed(minTimeBetweenAds)
    }

    suspend fun loadInterstitialIfDue(useUMP: Boolean): Boolean {
        if (!useUMP && getConsentStatus() != AdsConsentChoice.YES) return false
        val minTimeBetweenAds = runBlocking {
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[PreferencesKeys.MIN_TIME_BETWEEN_INTERSTITIAL_ADS_KEY] ?: 0L }
                .distinctUntilChanged()
                .first()
        }
        // toInt truncates the stored Long. A percent of 100 or more always passes the draw, and 0
        // or less never does.
        val x = runBlocking { CollectAdsSettingsFlowJob(this@InterstitialAdsGate).invokeSuspend() }.toInt()
        return shouldLoadInterstitialAds(minTimeBetweenAds, x)
    }

    /**
     * Subtracts the argument from the current time and compares the difference with the stored
     * last-shown time. On true it also stores the current time as last shown. Example: now
     * 1,000,000, argument 600,000, stored 300,000 gives 400,000 > 300,000, so the result is true
     * and 1,000,000 is written. A repeat call with the same argument now fails.
     */
    suspend fun hasIntervalElapsed(now: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val x = currentTime - now
        val interval = runBlocking { CollectAdsDataFlowJob(this@InterstitialAdsGate).invokeSuspend() }
        return if (x > interval) {
            updateLastShownTime(currentTime)
            true
        } else
            false
    }

    /** The user's ads consent, NO until the user gave one. */
    suspend fun fetchConsentStatus(): Flag = getConsentStatus() ?: Flag.NO

    /**
     * Returns null when no choice is stored. valueOf throws IllegalArgumentException if the stored
     * string names no AdsConsentChoice constant.
     */
    fun getConsentStatus(): AdsConsentChoice? = runBlocking {
        dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { prefs -> prefs[PreferencesKeys.CONSENT_KEY]?.let { AdsConsentChoice.valueOf(it) } }
            .distinctUntilChanged()
            .first()
    }

    suspend fun shouldLoadInterstitialAds(timeTicksWhenLastInterstitialAdsHasShown: Long, percent: Int): Boolean {
        val expiredDuration = System.currentTimeMillis() - timeTicksWhenLastInterstitialAdsHasShown
        // The stored last-loaded value is read at this point, and the random draw runs only when
        // the elapsed duration is larger than it.
        return if (expiredDuration > runBlocking { createLastLoadedFlow().first() }) {
            // nextInt(100) yields 0 to 99, so a percent of 30 passes for 30 of the 100 possible
            // values.
            if (Random().nextInt(100) < percent) {
                AppLogger.d("_shouldLoadInterstitialAds: getXPercentReturnTrue($percent) = TRUE")
                true
            } else {
                AppLogger.d("_shouldLoadInterstitialAds: getXPercentReturnTrue($percent) = FALSE, skipping interstitial ads loading.")
                false
            }
        } else {
            AppLogger.d("_shouldLoadInterstitialAds: now - minTimeBetweenAds > getLastLoadAdsTime() = FALSE, skipping interstitial ads loading.")
            false
        }
    }
}
