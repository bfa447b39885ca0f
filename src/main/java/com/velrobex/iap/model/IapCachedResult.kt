package com.velrobex.iap.model

/** The last known purchase state of each product, kept so that it is known before the store answers. */
data class IapCachedResult(
    val skuPurchased: Map<String, Boolean> = emptyMap()
)
