/*
 * Starts DiscoveryListActivity for one category, passing the category as Gson JSON under
 * DiscoveryListActivity.CATEGORY_KEY.
 */
package discoverylist

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity

/** Opens the list of discoveries of one category ("view all"). */
object DiscoveryListLauncher {
    @JvmStatic
    fun open(activity: Activity, category: Category) {
        // Unlike DiscoveryNavigator.start, the category is required here, so the extra is always
        // set.
        activity.startActivity(
            Intent(activity, DiscoveryListActivity::class.java).putExtra(DiscoveryListActivity.CATEGORY_KEY, Gson().toJson(category))
        )
    }
}
