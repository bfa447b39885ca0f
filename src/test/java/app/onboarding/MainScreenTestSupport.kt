package app.onboarding

import ads.consent.AdsSettingsDataStores
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.iap.IapCachedResultDataStores
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * The main screen writes its ads settings and its purchase cache from the main thread, and each store is one for
 * the process: a write waits behind those queued before it. These write from a background thread while the main
 * looper runs the queued ones, so that a test ends with none left waiting for a main thread that won't run them.
 */

private fun settle(what: String, write: suspend () -> Unit) {
    val done = CoroutineScope(Dispatchers.IO).async { write() }
    repeat(1000) {
        if (done.isCompleted) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    throw AssertionError("the $what were not written")
}

/** Writes the ads settings (nothing: waits for the queued writes). */
internal fun settleAdsSettings(block: (MutablePreferences) -> Unit = {}) = settle("ads settings") {
    AdsSettingsDataStores.interstitialAdsDataStore(RuntimeEnvironment.getApplication()).edit { block(it) }
}

/** Waits for the queued writes of the ads settings and of the purchase cache. */
@Suppress("UNCHECKED_CAST")
internal fun settleMainScreenStores() {
    settleAdsSettings()
    settle("cached purchases") {
        (IapCachedResultDataStores.delegate.getValue(RuntimeEnvironment.getApplication()) as DataStore<Any>).updateData { it }
    }
}
