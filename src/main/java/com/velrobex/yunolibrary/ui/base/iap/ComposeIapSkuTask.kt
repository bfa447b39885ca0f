package com.velrobex.yunolibrary.ui.base.iap

import billing.IapManager
import com.android.billingclient.api.BillingClient

/** The product lookup of a Compose screen with purchases: the details of its products, kept in its view model. */
suspend fun composeIapSkuTask(activity: BaseIapAdsComposeActivity<*>) {
    val viewModel = activity.viewModel()
    val skus = IapManager.instance(activity).client()
        .queryProductDetails(viewModel.productIds.toList(), BillingClient.ProductType.INAPP)
    viewModel.products.state.value = skus
}
