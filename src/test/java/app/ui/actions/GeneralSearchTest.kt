/*
 * Robolectric tests of the home page's festival search. Each one starts Main2Activity with
 * isFromSplashScreen and waits for the shipped data. The search helper opens the search, types a
 * query, and returns a lambda that finds the current results container each time it is called.
 * Tests check that a found row opens its day and that unmatched or blank queries list nothing.
 * They also check that the year filter offers premium when unpaid and changes the searched year
 * when paid. The paid test fakes an owned subscription, refreshes the purchase cache before
 * starting, and restores both in finally.
 */
package app.ui.actions

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.awaitShippedData
import testsupport.pumpUntil

/** The home page's general search (SearchContinuation through HomeViewModel) on the shipped data. */
@RunWith(RobolectricTestRunner::class)
class GeneralSearchTest {

    private fun start(): Main2Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
            .putExtra("isFromSplashScreen", true)
        return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get().also { awaitShippedData(it) }
    }

    /**
     * Depth-first over visible views only, returning the first view the predicate accepts.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * EditText is a TextView, so it is excluded; otherwise the typed query itself could match.
     */
    private fun text(activity: Main2Activity, text: String) =
        find(activity.window.decorView) { it is TextView && it !is EditText && it.text.toString() == text }

    private fun clickable(view: View): View {
        var v = view
        // Climbs to the nearest clickable ancestor; it fails with a cast error if there is none.
        while (!v.isClickable) v = v.parent as View
        return v
    }

    /** Types [query] in the search field; gives the search's own views (the field's parent). */
    private fun search(activity: Main2Activity, query: String): () -> ViewGroup {
        clickable(pumpUntil("the search button") { text(activity, "Search festivals") }).performClick()
        val field = pumpUntil("the search field") { find(activity.window.decorView) { it is EditText } as EditText? }
        field.setText(query)
        // A lambda rather than a view, so each call finds the field's parent anew, as the views
        // can change as results update.
        return { (find(activity.window.decorView) { it is EditText }!!.parent as ViewGroup) }
    }

    /**
     * US locale gives the fixed format checked here, e.g. "Fri, Dec 25, 2026", whatever the device
     * locale is.
     */
    private fun christmas(year: Int) = LocalDate.of(year, 12, 25).format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", Locale.US))

    /** A festival's name finds it, in this year (the year filter's first choice); its row opens that day's details. */
    @Test
    fun aFestivalFoundOpensItsDay() {
        val activity = start()
        val results = search(activity, "christmas")

        val row = pumpUntil("the festival found") {
            // Only a clickable text ending in two spaces and the name counts as a result row.
            find(results()) { it is TextView && it.text.toString().endsWith("  Christmas Day") && it.isClickable }
        }
        row.performClick()

        // The current year is expected because the year filter starts on this year.
        pumpUntil("the day's details") { text(activity, christmas(LocalDate.now().year)) }
        assertNull(text(activity, "Previous month"))
    }

    /** A query no festival holds says so, and lists none. */
    @Test
    fun aQueryWithoutFestivalsSaysNoneFound() {
        val activity = start()
        val results = search(activity, "zzqx")

        pumpUntil("the no-results line") { text(activity, "No festival found") }
        // No clickable Christmas row may be listed.
        assertNull(find(results()) { it is TextView && it.text.toString().endsWith("Christmas Day") && it.isClickable })
    }

    /** A blank query searches nothing: no festival is listed and nothing is reported missing. */
    @Test
    fun aBlankQuerySearchesNothing() {
        val activity = start()
        val results = search(activity, "christmas")
        pumpUntil("the festival found") { find(results()) { it is TextView && it.text.toString().endsWith("  Christmas Day") } }

        (find(results()) { it is EditText } as EditText).setText("   ")
        // Waits until the container holds exactly three children; pumpUntil needs null to keep
        // waiting, so false becomes null.
        pumpUntil("the results cleared") { if (results().childCount == 3) true else null }
        // A blank query must not produce the no-results line.
        assertNull(text(activity, "No festival found"))
    }

    /** Unpaid, the year and region filters are locked: a filter's click offers premium, and the year searched stays. */
    @Test
    fun unpaidTheSearchFiltersOfferPremium() {
        val activity = start()
        search(activity, "christmas")
        val year = LocalDate.now().year.toString()

        clickable(pumpUntil("the year filter") { text(activity, year) }).performClick()

        // The premium offer arrives as the latest AlertDialog.
        val dialog = pumpUntil("the premium dialog") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals(activity.getString(R.string.premium_subscription_dialog_message), shadowOf(dialog).message.toString())
        // The year label still shows the same year, so the locked filter changed nothing.
        assertNotNull(text(activity, year))
    }

    /** Paid, the year filter lists the years with data, and the one picked is searched. */
    @Test
    fun paidTheYearFilterPicksTheYearSearched() {
        val app = RuntimeEnvironment.getApplication()
        // The first premium subscription id is marked as owned.
        BillingClient.setOwnedProductsForTests(app.resources.getStringArray(R.array.premium_subscription_ids).first())
        // Purchases are fetched on IO while the main looper is pumped, so the cache holds the
        // subscription before the activity starts.
        val done = CoroutineScope(Dispatchers.IO).async {
            InAppPurchaseManager.getInstance(app).billingHelper.fetchPurchases(app.resources.getStringArray(R.array.premium_subscription_ids).toList())
        }
        pumpUntil("the purchases cached") { done.isCompleted.takeIf { it } }
        try {
            val activity = start()
            val results = search(activity, "christmas")
            val year = LocalDate.now().year

            clickable(pumpUntil("the year filter") { text(activity, year.toString()) }).performClick()
            val years = pumpUntil("the years") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
            // Picks the first listed year that differs from the current one; first() throws when
            // no other year is listed.
            val pick = (0 until years.listView.count).first { years.listView.adapter.getItem(it).toString() != year.toString() }
            val other = years.listView.adapter.getItem(pick).toString().toInt()
            shadowOf(years).clickOnItem(pick)

            // The row for the picked year must appear, formatted by christmas(other), and the
            // current year's row must be gone.
            pumpUntil("the festival of $other") { find(results()) { it is TextView && it.text.toString() == christmas(other) + "  Christmas Day" } }
            assertNull(find(results()) { it is TextView && it.text.toString() == christmas(year) + "  Christmas Day" })
        } finally {
            // Runs even when an assertion fails: no products are owned and the cache is refetched,
            // so later tests start unpaid.
            BillingClient.setOwnedProductsForTests()
            val cleared = CoroutineScope(Dispatchers.IO).async {
                InAppPurchaseManager.getInstance(app).billingHelper.fetchPurchases(app.resources.getStringArray(R.array.premium_subscription_ids).toList())
            }
            pumpUntil("the purchases cleared") { cleared.isCompleted.takeIf { it } }
        }
    }
}
