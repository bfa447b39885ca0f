package ads.consent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The interstitial ads gate, with only what UpdateAdsLoadingParameterWorker uses (the full gate, in pending/, is
 * the ads part's): the ads settings store and the user's ads consent, NO until the user gave one.
 */
class InterstitialAdsGate(val dataStore: DataStore<Preferences>) {
    suspend fun fetchConsentStatus(): Flag =
        dataStore.data.first()[CONSENT_KEY]?.let { stored -> Flag.entries.firstOrNull { it.name == stored } } ?: Flag.NO

    companion object {
        @JvmField val CONSENT_KEY = stringPreferencesKey("ads_consent")
    }
}

/** The user's answer to the ads consent. */
enum class Flag { YES, NO }
