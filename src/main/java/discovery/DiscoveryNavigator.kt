package discovery

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity

/** Opens the discovery list: of [category] when given (as discoverylist.DiscoveryListLauncher does), else all of it. */
object DiscoveryNavigator {
    @JvmStatic
    fun start(activity: Activity, category: Category?) {
        val intent = Intent(activity, DiscoveryListActivity::class.java)
        category?.let { intent.putExtra(DiscoveryListActivity.CATEGORY_KEY, Gson().toJson(it)) }
        activity.startActivity(intent)
    }
}
