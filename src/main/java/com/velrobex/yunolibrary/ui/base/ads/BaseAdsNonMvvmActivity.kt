package com.velrobex.yunolibrary.ui.base.ads

import ads.AdsInitListener
import ads.AdsManager
import ads.consent.ConsentManager
import ads.consent.Flag
import adsui.ViewHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.launch

/** A screen without a view model that shows ads, hidden once a purchase removes them. */
abstract class BaseAdsNonMvvmActivity : AppCompatActivity(), AdsInitListener {

    private var adsManager: AdsManager? = null

    fun adsManager(): AdsManager =
        adsManager ?: ConsentManager.getInstance(this).newAdsManager().also { adsManager = it }

    /** The screen's ads helper: consent form and interstitial gate. */
    abstract fun getBillingClient(): ViewHolder

    /** Reads the purchases that remove ads; what is found goes to [queryPurchaseHandler]. */
    abstract fun queryPurchases()

    /** Hides the ads when the purchased products include the remove-ads product. */
    open fun queryPurchaseHandler(skus: List<String>) {
        val removeAds = getString(R.string.sku_remove_ads_id) in skus
        lifecycleScope.launch {
            adsManager().invalidateAdsDisplay(if (removeAds) Flag.NO else Flag.YES, this@BaseAdsNonMvvmActivity, false, removeAds)
        }
    }

    override fun onAdsInitialised() {
        queryPurchases()
    }

    override fun onAdsSkipped() {
        queryPurchases()
    }
}
