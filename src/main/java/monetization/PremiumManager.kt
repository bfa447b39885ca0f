package monetization

import android.app.Activity
import android.content.Context
import app.iap.IapCachedResultRepository
import app.iap.IapCachedResultDataStores
import app.util.AppLogger
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.runBlocking

/** Whether the user has premium: a premium subscription among the cached purchases. */
class PremiumManager private constructor(context: Context) {

    private val appContext = context.applicationContext
    private val cache = IapCachedResultRepository(IapCachedResultDataStores.delegate.getValue(appContext))

    val subscriptionIds: List<String>
        get() = appContext.resources.getStringArray(R.array.premium_subscription_ids).toList()

    fun isPremium(): Boolean = runBlocking { cache.hasAnyPurchase(subscriptionIds) }

    // premium_ads: the premium dialog (PremiumDialogContinuation) reads the state and its texts under these names
    fun checkPremium(): Boolean = isPremium()

    val context: Context get() = appContext

    /**
     * Runs [onPremium] for a premium user; otherwise the feature stays locked and [onLocked] runs.
     * [onError] runs when the purchase state can't be read.
     */
    fun requirePremium(
        touchedPremium: Boolean,
        activity: Activity,
        onPremium: () -> Unit,
        onLocked: () -> Unit,
        onError: () -> Unit,
    ) {
        val premium = try {
            isPremium()
        } catch (e: Exception) {
            AppLogger.e("requirePremium ${activity.localClassName}: ${e.message}")
            onError()
            return
        }
        AppLogger.d("requirePremium touched: $touchedPremium premium: $premium")
        if (premium) onPremium() else onLocked()
    }

    companion object {
        @Volatile private var instance: PremiumManager? = null

        @JvmStatic
        fun getInstance(context: Context): PremiumManager = instance ?: synchronized(this) {
            instance ?: PremiumManager(context).also { instance = it }
        }
    }
}
