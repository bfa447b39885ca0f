package le

import java.time.Period

/**
 * One subscription offer as the premium screen lists it (CalendarUiHelpers.toSubscriptionOffers): a paid
 * store offer, with the free trial of the same product folded in.
 *
 * @property a the product's name
 * @property b the product id
 * @property c the offer token the purchase flow is started with (the trial's, when there is one)
 * @property d the price as the store formats it
 * @property e the ISO 4217 currency code
 * @property f the price in micros
 * @property g the billing period
 * @property h the billing period as text
 * @property i the free trial's period, if any
 * @property j the free trial's period as text, if any
 */
data class K_2(
    val a: String,
    val b: String,
    val c: String,
    val d: String,
    val e: String,
    val f: Long,
    val g: Period,
    val h: String,
    val i: Period?,
    val j: String?,
)
