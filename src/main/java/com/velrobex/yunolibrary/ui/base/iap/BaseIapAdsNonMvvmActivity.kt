/*
 * Purchase handling for ad screens without a view model, so the product ids live in this activity
 * itself. skuIds is a lazily built set seeded with the remove-ads id, and onCreate adds that same
 * id to the insertion-ordered productIds. queryPurchases asks the shared IapManager client about
 * productIds and hands the skus of the first returned purchase to queryPurchaseHandler. The
 * listener is registered in onCreate, and the client is refreshed in onResume and released in
 * onDestroy.
 */
package com.velrobex.yunolibrary.ui.base.iap

import adsui.ViewHolder
import android.content.Intent
import android.os.Bundle
import billing.IapManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity
import ads.consent.ConsentManager

abstract class BaseIapAdsNonMvvmActivity : BaseAdsNonMvvmActivity() {

    /**
     * The first access builds the set already holding the remove-ads id. The add in onCreate then
     * finds the id present, and the set keeps a single entry.
     */
    val skuIds: MutableSet<String> by lazy { mutableSetOf(getString(R.string.sku_remove_ads_id)) }

    /**
     * LinkedHashSet keeps insertion order and drops duplicates, so the list sent by queryPurchases
     * has each id once, in the order added.
     */
    val productIds = LinkedHashSet<String>()

    var mBillingClient: ViewHolder? = null

    /**
     * The helper is created on the first call and reused afterwards.
     */
    final override fun getBillingClient(): ViewHolder {
        if (mBillingClient == null) {
            mBillingClient = ConsentManager.instance(this).createAdsUiHelper()
        }
        return mBillingClient!!
    }

    final override fun queryPurchases() {
        IapManager.instance(this@BaseIapAdsNonMvvmActivity).client().queryPurchases(
            this@BaseIapAdsNonMvvmActivity,
            productIds.toList(), {
                // An empty result skips the handler. With several purchases, only the first one's
                // skus are passed on.
                if (it.isNotEmpty()) {
                    queryPurchaseHandler(it.first().skus)
                }
            }, false, false
        )
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        IapManager.instance(this@BaseIapAdsNonMvvmActivity).client()
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getString(R.string.sku_remove_ads_id).let {
            skuIds.add(it)
            productIds.add(it)
        }
        // The listener is registered after productIds has the remove-ads id, so a callback that
        // leads to queryPurchases queries a non-empty list.
        IapManager.instance(this@BaseIapAdsNonMvvmActivity).client().listener = this@BaseIapAdsNonMvvmActivity
    }

    final override fun onDestroy() {
        IapManager.instance(this@BaseIapAdsNonMvvmActivity).client().release()
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        IapManager.instance(this@BaseIapAdsNonMvvmActivity).client().refresh(this@BaseIapAdsNonMvvmActivity, false)
    }

    final override fun onStop() {
        super.onStop()
    }
}
