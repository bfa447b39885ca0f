/*
 * Listens to the app bar's scroll and sets the toolbar title. Once the bar is fully collapsed, it
 * reads the discovery JSON from the activity's intent and shows the discovery's title.
 */
package discoverydetails

import android.app.Activity
import android.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

/** Shows the discovery's title in the toolbar once the banner has scrolled away, and a blank title otherwise. */
class DiscoveryDetailsOffsetChangedListener(private val activity: Activity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar) ?: return
        // Collapsed means the offset has reached the full scroll range, for example a range of 400
        // with an offset of -400; a range of 0 never counts.
        val collapsed = appBarLayout.totalScrollRange > 0 && -verticalOffset >= appBarLayout.totalScrollRange
        toolbar.title = if (collapsed) {
            // A single space is shown when the DISCOVERY_SIMPLIFIED extra is missing.
            activity.intent.getStringExtra("DISCOVERY_SIMPLIFIED")?.let { Gson().fromJson(it, DiscoverySimplified::class.java).title } ?: " "
        } else {
            " "
        }
    }
}
