package com.velrobex.yunolibrary.ui.base.auth

import ads.consent.ConsentManager
import adsui.ViewHolder
import android.content.res.Configuration
import android.widget.FrameLayout
import billing.IapManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity

/** A screen without a view model that shows a banner ad, hidden once the ads flag or a remove-ads purchase says so. */
abstract class BaseAuthAdsNonMvvmActivity : BaseAdsNonMvvmActivity() {

    abstract fun getScreenName(): String

    abstract fun isAdEnabled(): Boolean

    /** Called once the ads SDK has started for this screen. */
    abstract fun onAdsInitialized()

    override fun getBillingClient(): ViewHolder = ConsentManager.instance(this).createAdsUiHelper()

    override fun queryPurchases() {
        IapManager.instance(this).client().queryPurchases(this, listOf(getString(R.string.sku_remove_ads_id)), {
            if (it.isNotEmpty()) queryPurchaseHandler(it.first().skus)
        }, false, false)
    }

    /** Puts the screen's banner ad into the container, when the screen shows ads. */
    fun loadBannerAd(container: FrameLayout, adUnitId: String) {
        if (!isAdEnabled()) return
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        adsManager().initInlineAdaptiveBannerAd(this, adUnitId, container.width, landscape)
        container.addView(adsManager().bannerAd)
    }

    override fun onAdsInitialised() {
        super.onAdsInitialised()
        onAdsInitialized()
    }
}
