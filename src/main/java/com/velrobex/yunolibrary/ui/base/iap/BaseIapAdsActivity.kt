/*
 * Abstract base for view-model-backed ad screens that also handle buying the remove-ads product.
 * onCreate adds the remove-ads SKU id from resources to the view model's typography and
 * bottomSheetHeadline collections and then registers the activity as the billing listener.
 * checkRemoveAdsPurchase later reads bottomSheetHeadline to query purchases. The resume and
 * destroy hooks refresh and release the shared IapManager client. getBillingClient builds one
 * helper from ConsentManager on first use and reuses it.
 */
package com.velrobex.yunolibrary.ui.base.iap

import adsui.ViewHolder
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import billing.IapManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity
import ads.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import logging.AppLogger
import viewmodel.AdsViewModel

abstract class BaseIapAdsActivity<T : Y1.v_2, V : AdsViewModel> : BaseAdsActivity<T, V>() {

    var mBillingClient: ViewHolder? = null

    /**
     * Builds a new list each call: the parent's tasks first, then one async task that runs
     * adsIapSkuTask in the given scope.
     */
    final override suspend fun fetchSkus(scope: CoroutineScope): MutableList<Deferred<*>> {
        return mutableListOf<Deferred<*>>().apply {
            addAll(
                super.fetchSkus(scope)
            )
            add(
                scope.async {
                    adsIapSkuTask(this@BaseIapAdsActivity)
                }
            )
        }
    }

    /**
     * The helper is created on the first call and kept in mBillingClient, and later calls return
     * that same instance. Setting the field back to null makes the next call create a new one.
     */
    final override fun getBillingClient(): ViewHolder {
        if (mBillingClient == null) {
            mBillingClient = ConsentManager.instance(this).createAdsUiHelper()
        }
        return mBillingClient!!
    }

    @CallSuper
    override fun checkRemoveAdsPurchase() {
        // A query runs only when the client reports a pending restore and the view model has no
        // products loaded yet. If products are already there, nothing happens, and the result
        // callback does no work of its own.
        if (IapManager.instance(this@BaseIapAdsActivity).client()
                .needsRestore && createViewModel().products.state.value.isEmpty()
        ) {
            IapManager.instance(this@BaseIapAdsActivity).client().queryPurchases(
                this@BaseIapAdsActivity,
                this@BaseIapAdsActivity.createViewModel().bottomSheetHeadline.toList(), {
                }, false, false
            )
        }
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        IapManager.instance(this@BaseIapAdsActivity).client()
        super.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The log line is written before super.onCreate, so it appears even when the parent's
        // setup does not finish.
        AppLogger.log("BaseIapAdsActivity ${getScreenTitle()}: onCreate")
        super.onCreate(savedInstanceState)
        // The id must be in bottomSheetHeadline before checkRemoveAdsPurchase runs, because that
        // list is what the purchase query sends.
        getString(R.string.sku_remove_ads_id).let { value ->
            this.createViewModel().run {
                typography.add(value)
                bottomSheetHeadline.add(value)
            }
        }
        IapManager.instance(this@BaseIapAdsActivity).client().listener = this@BaseIapAdsActivity
    }

    @CallSuper
    override fun onDestroy() {
        IapManager.instance(this@BaseIapAdsActivity).client().release()
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        IapManager.instance(this@BaseIapAdsActivity).client().refresh(this@BaseIapAdsActivity, false)
    }

    final override fun onStop() {
        super.onStop()
    }
}
