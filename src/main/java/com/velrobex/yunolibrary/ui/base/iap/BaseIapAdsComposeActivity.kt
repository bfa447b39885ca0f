/*
 * Compose version of the ads-and-purchase base activity, driven by an AdsPresenter rather than a
 * view model. onCreate gets the shared IapManager client and adds the remove-ads SKU id to the
 * presenter's restoreProductIds and productIds. It then makes the activity the client's listener.
 * checkRemoveAdsPurchase queries purchases for productIds only when a restore is pending and no
 * products are loaded. onResume passes isAdsOnResume() to the client's refresh; subclasses can
 * override it, and here it returns false.
 */
package com.velrobex.yunolibrary.ui.base.iap

import adsui.ViewHolder
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import billing.IapManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import ads.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.ads.presenter.AdsPresenter

abstract class BaseIapAdsComposeActivity<V : AdsPresenter> : BaseAdsComposeActivity<V>() {

    var mBillingClient: ViewHolder? = null

    final override suspend fun fetchSkus(scope: CoroutineScope): MutableList<Deferred<*>> {
        return mutableListOf<Deferred<*>>().apply {
            addAll(
                super.fetchSkus(scope)
            )
            add(
                scope.async {
                    composeIapSkuTask(this@BaseIapAdsComposeActivity)
                }
            )
        }
    }

    /**
     * The helper is created once and cached in mBillingClient, and every later call returns the
     * cached instance.
     */
    final override fun getBillingClient(): ViewHolder {
        if (mBillingClient == null) {
            mBillingClient =
                ConsentManager.instance(this).createAdsUiHelper()
        }
        return mBillingClient!!
    }

    final override fun checkRemoveAdsPurchase() {
        // Both conditions must hold: a pending restore and an empty product state. A screen that
        // already has products skips the query.
        if (IapManager.instance(this@BaseIapAdsComposeActivity).client()
                .needsRestore && viewModel().products.state.value.isEmpty()
        ) {
            IapManager.instance(this@BaseIapAdsComposeActivity).client().queryPurchases(
                this@BaseIapAdsComposeActivity,
                this@BaseIapAdsComposeActivity.viewModel().productIds.toList(), {
                }, false, false
            )
        }
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        IapManager.instance(this@BaseIapAdsComposeActivity).client()
        super.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is fetched first, but the listener is set only after the ids are added. So
        // callbacks start once productIds already holds the remove-ads id.
        val client = IapManager.instance(this@BaseIapAdsComposeActivity).client()
        getString(R.string.sku_remove_ads_id).let { value ->
            this.viewModel().run {
                restoreProductIds.add(value)
                productIds.add(value)
            }
        }
        client.listener = this@BaseIapAdsComposeActivity
    }

    @CallSuper
    override fun onDestroy() {
        IapManager.instance(this@BaseIapAdsComposeActivity).client().release()
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // The second argument comes from isAdsOnResume(), so a subclass can change how the refresh
        // behaves without overriding onResume.
        IapManager.instance(this@BaseIapAdsComposeActivity).client().refresh(this@BaseIapAdsComposeActivity, isAdsOnResume())
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
    }

    /**
     * Default is false, which matches the fixed value the other base activities pass to refresh.
     */
    open fun isAdsOnResume(): Boolean {
        return false
    }
}
