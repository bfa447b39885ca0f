/*
 * Checks that the discovery list opened from a featured item shows the item's title and
 * discoveries, and that tapping a row opens the details screen. The featured item travels as Gson
 * JSON in the intent, and the tapped row's discovery comes back the same way in the started
 * intent. The test reads every view of the window in depth-first order and compares their texts,
 * then checks the next activity that Robolectric recorded.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoveryListActivityTest {
    /**
     * Flattens the tree depth-first with each parent before its children, invisible views
     * included, so the order of the result follows the layout's order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun featuredListShowsItsDiscoveriesAndARowOpensItsDetails() {
        val fair = DiscoverySimplified(id = 7, title = "Lantern Fair", subtitle = "Old town", eventMode = "virtual")
        val featured = FeaturedDiscovery(title = "This weekend", content = listOf(fair, DiscoverySimplified(id = 8, title = "Night Market")))
        // Started as the home screen's featured carousel starts it
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscoveryListActivity::class.java)
            .putExtra("FEATURED_DISCOVERY_KEY", Gson().toJson(featured))
        val activity = Robolectric.buildActivity(DiscoveryListActivity::class.java, intent).setup().get()
        val all = views(activity.window.decorView)
        val texts = all.filterIsInstance<TextView>().map { it.text.toString() }
        // The order is traversal order: the featured title, then each discovery's texts. The last
        // entry is a TextView whose text is empty, so any change to the row layout or to the view
        // order breaks this list.
        assertEquals(listOf("This weekend", "Lantern Fair", "Old town", "Night Market", ""), texts)

        // The first view with a click listener in traversal order is expected to be the first row,
        // the fair, so any earlier clickable view would change what is tapped.
        all.first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity", started.component!!.className)
        // Decodes the extra with Gson and compares it with the first discovery using equals.
        assertEquals(fair, Gson().fromJson(started.getStringExtra("DISCOVERY_SIMPLIFIED"), DiscoverySimplified::class.java))
    }
}
