package com.velrobex.yunolibrary.ui.base.ads

import ads.AdsInitListener
import ads.AdsManager
import ads.consent.ConsentManager
import ads.consent.Flag
import adsui.ViewHolder
import androidx.lifecycle.lifecycleScope
import base.BaseAdsPresenter
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A Compose screen that shows ads. The consent flow starts the ads SDK with ConsentManager.initAdsSdk(this), this
 * being the AdsInitListener; once started, the view model's ads flag decides, with the consent, whether ads show.
 */
abstract class BaseAdsComposeActivity<V : BaseAdsPresenter> : BaseComposeActivity<V>(), AdsInitListener {

    open val adsEnabled: Boolean = false

    private var adsManager: AdsManager? = null
    private var initialLaunch = true

    fun adsManager(): AdsManager =
        adsManager ?: ConsentManager.getInstance(this).newAdsManager().also { adsManager = it }

    fun getAdsManager(): AdsManager = adsManager()

    /** True until the screen was resumed once. */
    fun isInitialLaunch(): Boolean = initialLaunch

    /** The screen's ads helper: consent form and interstitial gate. */
    abstract fun getBillingClient(): ViewHolder

    /** Checks whether a purchase removes the ads. */
    open fun checkRemoveAdsPurchase() {}

    /** The product lookups the screen starts (none here). */
    open suspend fun fetchSkus(scope: CoroutineScope): MutableList<Deferred<*>> = mutableListOf()

    // premium_ads: the product lookups start with the screen, as BaseActivity starts them (once onCreate has run)
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) { fetchSkus(this) }
    }

    override fun onResume() {
        super.onResume()
        initialLaunch = false
    }

    override fun onAdsInitialised() {
        checkRemoveAdsPurchase()
        collectShouldShowAds()
    }

    override fun onAdsSkipped() {
        checkRemoveAdsPurchase()
        collectShouldShowAds()
    }

    private var adsFlagJob: kotlinx.coroutines.Job? = null

    @Suppress("UNCHECKED_CAST")
    private fun collectShouldShowAds() {
        adsFlagJob?.cancel()
        adsFlagJob = lifecycleScope.launch {
            (androidViewModel.shouldShowAdsFlow as Flow<Flag>).collect(app.ads.AdsCollector(this@BaseAdsComposeActivity, 10))
        }
    }
}
