package discoverydetails

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

/** Opens a discovery's details screen with the discovery as JSON, the form DiscoveryDetailsActivity reads. */
object DiscoveryDetailsLauncher {
    private const val DETAILS_ACTIVITY = "com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity"

    @JvmStatic
    fun open(activity: Activity, discovery: DiscoverySimplified, options: android.os.Bundle?) {
        val intent = Intent().setClassName(activity, DETAILS_ACTIVITY)
            .putExtra("DISCOVERY_SIMPLIFIED", Gson().toJson(discovery))
        activity.startActivity(intent, options)
    }
}
