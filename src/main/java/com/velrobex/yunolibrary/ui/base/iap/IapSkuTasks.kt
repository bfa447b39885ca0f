package com.velrobex.yunolibrary.ui.base.iap

import billing.IapManager
import com.android.billingclient.api.BillingClient

/** The product lookup of a data-bound screen with purchases: the details of the products the store knows of the app. */
suspend fun iapSkuTask(activity: BaseIapActivity<*, *>) {
    val client = IapManager.instance(activity).client()
    client.queryProductDetails(client.knownProductIds.toList(), BillingClient.ProductType.INAPP)
}

/** The product lookup of a data-bound screen with ads and purchases: the details of its products, kept in its view model. */
suspend fun adsIapSkuTask(activity: BaseIapAdsActivity<*, *>) {
    val viewModel = activity.createViewModel()
    val skus = IapManager.instance(activity).client()
        .queryProductDetails(viewModel.bottomSheetHeadline.toList(), BillingClient.ProductType.INAPP)
    viewModel.products.state.value = skus
}
