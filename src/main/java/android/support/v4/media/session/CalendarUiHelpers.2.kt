/*
 * Groups small static helpers with an abstract base whose subclasses handle one member or a pair,
 * while assignMembers forwards a whole collection to the member itself. The companion sets a
 * Bundle's class loader, compares ints and extracts five-bit hash segments. It also turns a Period
 * into localized text and converts store SKU details into offers, using formatPeriod for every
 * period text. The remaining functions compute spacing values or throw on failed argument, range
 * and null checks.
 */
package android.support.v4.media.session

import android.content.Context
import android.os.Bundle
import com.velrobex.iap.model.YunoSkuDetails
import java.time.Period
import kotlin.math.max
import le.K_2
import com.velrobex.yunocalendar.R

abstract class CalendarUiHelpers {

    /**
     * The open default hands the collection straight to member.A0; subclasses may override it,
     * while handleMember and handleMemberPair have no default.
     */
    open fun assignMembers(member: sh.c_2, collection: Collection<*>) {
        member.A0(collection)
    }

    abstract fun handleMember(member: sh.c_2)

    abstract fun handleMemberPair(first: sh.c_2, second: sh.c_2)

    companion object {
        @JvmStatic
        fun applyBundleClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                // A null bundle is ignored; otherwise the bundle's class loader becomes this
                // class's loader, so values stored under app classes can be read back from it.
                bundle.classLoader = CalendarUiHelpers::class.java.classLoader
            }
        }

        @JvmStatic
        fun areIntsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /** Returns the 5-bit segment of [hash] that starts at [shift]. */
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            // Worked: hash 352 (binary 1 0110 0000) with shift 5 gives 11; the mask keeps five
            // bits, so the result ranges from 0 to 31.
            return (hash shr shift) and 0x1f
        }

        @JvmStatic
        fun formatPeriod(period: Period, context: Context): String {
            val duration = Y1.h_2.c(period.years, period.months, period.days, 0, 0, 0, 0L)
            val resources = context.resources
            val parts = ArrayList<String>()
            (duration.f() / 12).takeIf { it > 0 }?.let {
                parts.add(resources.getQuantityString(R.plurals.period_years, it, it))
            }
            (duration.f() % 12).takeIf { it > 0 }?.let {
                parts.add(resources.getQuantityString(R.plurals.period_months, it, it))
            }
            duration.a().takeIf { it > 0 }?.let {
                parts.add(resources.getQuantityString(R.plurals.period_days, it, it))
            }
            duration.b().takeIf { it > 0 }?.let {
                parts.add(resources.getQuantityString(R.plurals.period_hours, it, it))
            }
            duration.c().takeIf { it > 0 }?.let {
                parts.add(resources.getQuantityString(R.plurals.period_minutes, it, it))
            }
            duration.e().takeIf { it > 0 }?.let {
                parts.add(resources.getQuantityString(R.plurals.period_seconds, it, it))
            }
            val separator = resources.getString(R.string.period_separator)
            // Parts keep this fixed order and are joined with string R.string.period_separator.
            return parts.joinToString(separator)
        }

        /** Groups the SKU details by product and merges a free trial offer into the paid offer of the same product. */
        @JvmStatic
        fun toSubscriptionOffers(skus: List<YunoSkuDetails>, context: Context): ArrayList<K_2> {
            val offers = ArrayList<K_2>()
            val grouped = HashMap<String, List<YunoSkuDetails>>()
            for (details in skus) {
                val productId = details.b
                // Entries are grouped by product id b; HashMap iteration order is unspecified, so
                // offers may come out in any order.
                val existing = grouped.getOrDefault(productId, emptyList())
                grouped[productId] = existing + details
            }
            for (entry in grouped.entries) {
                if (entry.value.size > 1) {
                    var paidOffer: K_2? = null
                    var trialOfferToken: String? = null
                    var trialPeriod: Period? = null
                    var trialPeriodText: String? = null
                    for (details in entry.value) {
                        val billingPeriod = details.p
                        // A zero price f marks the trial entry; its token and period text become
                        // the trial fields of the paid offer. With several paid entries the last
                        // one wins, and a group without any paid entry is dropped.
                        if (details.f == 0L) {
                            trialPeriod = Period.parse(billingPeriod)
                            trialOfferToken = details.c
                            if (trialPeriod != null) {
                                trialPeriodText = formatPeriod(trialPeriod, context)
                            }
                            continue
                        }
                        // Period.parse throws DateTimeParseException when the billing period text
                        // is not ISO-8601.
                        val period = Period.parse(billingPeriod)!!
                        val periodText = formatPeriod(period, context)
                        paidOffer = K_2(details.a, details.b, details.c, details.e, details.g, details.f, period, periodText, null, null)
                    }
                    if (paidOffer != null) {
                        // Without a trial entry, the paid offer's own token c is used.
                        if (trialOfferToken == null) {
                            trialOfferToken = paidOffer.c
                        }
                        offers.add(
                            K_2(
                                paidOffer.a,
                                paidOffer.b,
                                trialOfferToken,
                                paidOffer.d,
                                paidOffer.e,
                                paidOffer.f,
                                paidOffer.g,
                                paidOffer.h,
                                trialPeriod,
                                trialPeriodText
                            )
                        )
                    }
                    continue
                }
                val first = entry.value.first()
                val period = Period.parse(first.p)!!
                val periodText = formatPeriod(period, context)
                offers.add(K_2(first.a, first.b, first.c, first.e, first.g, first.f, period, periodText, null, null))
            }
            return offers
        }

        @JvmStatic
        fun computeSpacing(gapSize: Float, slotSize: Float, gapTotal: Float, slotCount: Int): Float {
            return if (slotCount > 0) gapTotal / 2.0f + slotSize else gapSize
        }

        @JvmStatic
        fun computeGapTotal(slotSize: Float, gapSize: Float, slotCount: Int): Float {
            // Worked: slotSize 10, gapSize 4 and slotCount 3 give 2 * 4 + 10 = 18; a slotCount of
            // 0 or 1 gives slotSize alone.
            return max(0, slotCount - 1) * gapSize + slotSize
        }

        @JvmStatic
        fun computeHalfGapOffset(slotSize: Float, gapSize: Float, slotCount: Int): Float {
            if (slotCount > 0) {
                return gapSize / 2.0f + slotSize
            }
            return slotSize
        }

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }
    }
}
