/*
 * Tests InterstitialAdsGate against a real preferences DataStore kept in a temporary folder.
 * Showing needs a stored YES and the minimum interval since the last show. Loading also follows a
 * stored percent. Each test edits the store directly through gate.dataStore, then asks the gate.
 */
package ads.consent

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InterstitialAdsGateTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy so the TemporaryFolder rule has created its folder first. Deleting the new file leaves
     * only the path, and DataStore creates the file itself.
     */
    private val gate by lazy {
        InterstitialAdsGate(PreferenceDataStoreFactory.create(scope = scope) {
            folder.newFile("interstitial_ads.preferences_pb").also { it.delete() }
        })
    }
    private val fiveMinutes = TimeUnit.MINUTES.toMillis(5)

    /**
     * Cancels the store's scope so its IO coroutines don't outlive the test.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun interstitialNeedsConsentYesAndTheMinimumIntervalSinceTheLastOne() = runBlocking {
        val tenMinutesAgo = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10)
        gate.recordInterstitialShown(tenMinutesAgo)
        // No consent is stored yet, so the show is refused even though ten minutes exceed the
        // five-minute interval.
        assertFalse(gate.isAdsAllowed(fiveMinutes, false))

        gate.dataStore.edit { it[PreferencesKeys.CONSENT_KEY] = AdsConsentChoice.NO.name }
        assertFalse(gate.isAdsAllowed(fiveMinutes, false))

        gate.dataStore.edit { it[PreferencesKeys.CONSENT_KEY] = AdsConsentChoice.YES.name }
        assertTrue(gate.isAdsAllowed(fiveMinutes, false))
        // An allowed check records the show itself, moving last-shown to now, past the
        // ten-minutes-ago value. That is why the repeat check fails.
        assertTrue(gate.createLastShownFlow().first() > tenMinutesAgo)
        // Shown just now: the next one waits for the interval.
        assertFalse(gate.isAdsAllowed(fiveMinutes, false))
    }

    @Test
    fun interstitialLoadFollowsTheRandomPercentAfterTheInterval() = runBlocking {
        gate.dataStore.edit {
            it[PreferencesKeys.CONSENT_KEY] = AdsConsentChoice.YES.name
            it[PreferencesKeys.MIN_TIME_BETWEEN_INTERSTITIAL_ADS_KEY] = fiveMinutes
            it[PreferencesKeys.LAST_LOAD_INTERSTITIAL_ADS_TIME_KEY] =
                System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10)
            it[PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY] = 0L
        }
        // The interval has passed (10 minutes is more than 5), but percent 0 never loads. Percent
        // 100 then loads, and a load stamped just now is blocked again by the interval.
        assertFalse(gate.loadInterstitialIfDue(false))

        gate.dataStore.edit { it[PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY] = 100L }
        assertTrue(gate.loadInterstitialIfDue(false))

        gate.dataStore.edit { it[PreferencesKeys.LAST_LOAD_INTERSTITIAL_ADS_TIME_KEY] = System.currentTimeMillis() }
        assertFalse(gate.loadInterstitialIfDue(false))
    }
}
