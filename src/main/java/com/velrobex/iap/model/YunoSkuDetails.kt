package com.velrobex.iap.model

/**
 * One priced offer of a store product, as the subscription screen lists it. A free-trial phase is an
 * entry of its own, with price 0 and the trial's period.
 *
 * @property a the product's name
 * @property b the product id
 * @property c the offer token the purchase flow is started with
 * @property d the product type ("subs" or "inapp")
 * @property e the price as the store formats it
 * @property f the price in micros (0 for a free trial)
 * @property g the ISO 4217 currency code
 * @property p the ISO-8601 billing period (e.g. P1M, P1W)
 */
data class YunoSkuDetails(
    val a: String,
    val b: String,
    val c: String,
    val d: String,
    val e: String,
    val f: Long,
    val g: String,
    val p: String,
)
