package web

import android.app.Activity
import android.content.Intent
import com.velrobex.yunocalendar.activity.WebViewActivity

/** Opens a link in the app's own web page screen. */
class WebLauncher(private val activity: Activity, private val title: String?) {
    fun launch(url: String) {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, url))
    }
}
