package app.calendar.sync

import ads.consent.Flag
import ads.consent.InterstitialAdsGate
import ads.consent.PreferencesKeys
import app.remote.api.ApiRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The ads flag the base presenters map: Flag.YES unless the ads settings say otherwise. */
class AdPreferenceFlows(owner: AppDataManager) {
    @JvmField val shouldShowAds: Flow<Flag> = (owner.interstitialAdsGate as? InterstitialAdsGate)?.dataStore?.data
        ?.map { prefs -> prefs[PreferencesKeys.SHOULD_SHOW_ADS_KEY]?.let { Flag.valueOf(it) } ?: Flag.YES }
        ?: flowOf(Flag.YES)
}

/** The signed-in account's session as the data manager keeps it: the stored profile and the API token. */
internal object UserSession {
    suspend fun load(owner: AppDataManager): UserProfile? {
        val stored = getUserProfileDataStore(owner.context).data.first()
        return stored.takeIf { it.email.isNotEmpty() }.also { owner.cachedUserProfile = it }
    }

    suspend fun clear(owner: AppDataManager) {
        getUserProfileDataStore(owner.context).updateData { UserProfile() }
        owner.cachedUserProfile = null
        owner.currentAccount = null
        (owner.apiRepository as? ApiRepository)?.session?.token = null
    }
}
