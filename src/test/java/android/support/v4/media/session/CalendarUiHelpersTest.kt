/*
 * Checks how toSubscriptionOffers merges store SKUs into one offer per product. A free entry (0
 * micros) is folded as the trial into the paid entry with the same product id, and a product with
 * only free entries gives no offer. Periods are parsed from ISO-8601 strings and shown as
 * localised text through formatPeriod.
 */
package android.support.v4.media.session

import android.content.Context
import com.velrobex.iap.model.YunoSkuDetails
import java.time.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarUiHelpersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every SKU is a USD subscription titled "Premium"; only the product id, token, price, micros
     * and ISO period vary.
     */
    private fun sku(productId: String, token: String, price: String, micros: Long, period: String) =
        YunoSkuDetails("Premium", productId, token, "subs", price, micros, "USD", period)

    @Test
    fun freeTrialIsFoldedIntoThePaidOfferOfTheSameProduct() {
        val offers = CalendarUiHelpers.toSubscriptionOffers(
            listOf(sku("monthly", "paid-token", "$1.99", 1_990_000L, "P1M"), sku("monthly", "trial-token", "Free", 0L, "P1W")),
            context
        )

        assertEquals(1, offers.size)
        val offer = offers[0]
        // The single offer is expected to carry the trial's token together with the paid entry's
        // price, micros and one-month period.
        assertEquals("trial-token", offer.c)
        assertEquals("$1.99", offer.d)
        assertEquals(1_990_000L, offer.f)
        assertEquals(Period.ofMonths(1), offer.g)
        assertEquals("1 month", offer.h)
        assertEquals(Period.ofWeeks(1), offer.i)
        // The one-week trial period P1W is expected as the text "7 days".
        assertEquals("7 days", offer.j)
    }

    @Test
    fun aTrialOnlyProductGivesNoOfferAndASingleEntryNoTrial() {
        val offers = CalendarUiHelpers.toSubscriptionOffers(
            listOf(
                sku("trials", "t1", "Free", 0L, "P3D"), sku("trials", "t2", "Free", 0L, "P1W"),
                sku("yearly", "y", "$9.99", 9_990_000L, "P1Y")
            ),
            context
        )

        assertEquals(listOf("yearly"), offers.map { it.b })
        assertEquals("y", offers[0].c)
        assertEquals("1 year", offers[0].h)
        assertNull(offers[0].i)
        assertNull(offers[0].j)
    }

    @Test
    fun periodTextJoinsItsNonZeroPartsInOrder() {
        assertEquals("1 year, 2 months, 3 days", CalendarUiHelpers.formatPeriod(Period.of(1, 2, 3), context))
        // A zero period gives empty text.
        assertEquals("", CalendarUiHelpers.formatPeriod(Period.ZERO, context))
    }
}
