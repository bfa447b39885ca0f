/*
 * Both scans are suspend functions in explicit continuation-passing form. Each walks a list of
 * names in order, starts a suspending Boolean check for each one, and returns the first name that
 * passes, null when none does, or COROUTINE_SUSPENDED when a check has to wait. Before each check
 * the iterator, the name and label 1 are saved in the continuation, so a resumed call skips the
 * list setup and goes on from there. scanCalendars takes its names from the device calendar
 * provider, and scanList takes them from a string-array resource checked against the purchase
 * cache.
 */
package app.calendar.settings

import android.content.Context
import android.provider.CalendarContract
import app.iap.IapCachedResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The paid extra functions' subscription plan: the region it is for and the purchase cache that unlocks it; and the
 *  device calendar accounts (CalendarContract) the app can show. */
class CalendarAccountRepository(
    @JvmField val context: Context,
    @JvmField val calendarRegionRepository: CalendarRegionRepository,
    @JvmField val iapCachedResultRepository: IapCachedResultRepository,
    @JvmField val scope: Bi.F_2
) {
    /**
     * The first account on the device (CalendarContract.Calendars' account names, in the provider's order) with a
     * visible calendar, or null; each account's calendars are counted on the IO dispatcher.
     */
    fun scanCalendars(completion: Continuation<Any?>): Any? {
        // A continuation whose label has the Int.MIN_VALUE bit set is taken as a resumption: the
        // bit is cleared and that object is reused with its saved state. Any other completion is
        // wrapped in a new CalendarContinuation starting at label 0.
        val continuation = if (completion is CalendarContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.apply { label -= Int.MIN_VALUE }
        } else CalendarContinuation(this, completion)
        val iterator: Iterator<*>
        when (continuation.label) {
            // First entry: the account names are read once and iterated from the start.
            0 -> {
                i4.d_2.T0(continuation.result)
                val items: Iterable<String> = accountNames()
                continuation.items = items
                continuation.source = this
                iterator = items.iterator()
            }
            // Resumed after a suspended check: result holds its Boolean. True ends the scan with
            // the saved key, and false continues with the saved iterator.
            1 -> {
                i4.d_2.T0(continuation.result)
                if (continuation.result as Boolean) return continuation.key
                iterator = continuation.iterator
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
            val key = iterator.next() as String
            // The state must be saved before the call, because the check may suspend and this
            // frame is then left; label 1 tells the next entry to read the check's result.
            continuation.iterator = iterator
            continuation.key = key
            continuation.label = 1
            // Runs hasVisibleCalendar directly in this frame. Its withContext may finish at once
            // or return COROUTINE_SUSPENDED, which is passed up to the caller unchanged.
            val visible = suspend { hasVisibleCalendar(key) }.startCoroutineUninterceptedOrReturn(continuation)
            if (visible === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            if (visible as Boolean) return key
        }
        // Reached when the provider lists no accounts or no account has a visible calendar.
        return null
    }

    /** The first of the premium subscription plans (R.array.premium_subscription_ids) that is purchased, or null. */
    fun scanList(completion: Continuation<Any?>): Any? {
        // Same resumption test as scanCalendars, with ListScanContinuation.
        val continuation = if (completion is ListScanContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.apply { label -= Int.MIN_VALUE }
        } else ListScanContinuation(this, completion)
        val iterator: Iterator<*>
        when (continuation.label) {
            0 -> {
                i4.d_2.T0(continuation.result)
                // Plan ids are tried in the array's order, so the first purchased id wins, and an
                // empty array gives null.
                val items: Iterable<String> =
                    context.resources.getStringArray(com.velrobex.yunocalendar.R.array.premium_subscription_ids).toList()
                continuation.items = items
                continuation.source = this
                iterator = items.iterator()
            }
            1 -> {
                i4.d_2.T0(continuation.result)
                if (continuation.result as Boolean) return continuation.key
                iterator = continuation.iterator
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
            val key = iterator.next() as String
            continuation.iterator = iterator
            continuation.key = key
            continuation.label = 1
            // Each id is checked on its own, so the cache is asked once per id until one of them
            // is purchased.
            val purchased = suspend { iapCachedResultRepository.hasAnyPurchase(listOf(key)) }
                .startCoroutineUninterceptedOrReturn(continuation)
            if (purchased === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            if (purchased as Boolean) return key
        }
        return null
    }

    private fun accountNames(): List<String> {
        // Calendars has one row per calendar and an account can own several, so a LinkedHashSet
        // drops repeats while keeping the provider's order. Null names are skipped, and a null
        // cursor gives an empty list.
        val names = LinkedHashSet<String>()
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars.ACCOUNT_NAME), null, null, null
        )?.use { c -> while (c.moveToNext()) c.getString(0)?.let { names.add(it) } }
        return names.toList()
    }

    /**
     * The account name is passed as a selection argument, not spliced into the SQL. The result is
     * true when at least one of its calendars has VISIBLE = 1, and false when none does or the
     * query returns no cursor.
     */
    private suspend fun hasVisibleCalendar(accountName: String): Boolean = withContext(Dispatchers.IO) {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.VISIBLE + " = 1",
            arrayOf(accountName), null
        )?.use { it.count > 0 } ?: false
    }
}
