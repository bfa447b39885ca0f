package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.velrobex.yunocalendar.activity.WebViewActivity

/** The drawer's help page and app sharing. */
object ActivityHelper {
    /** Opens the help page [helpUrl] in the in-app web page. */
    @JvmStatic
    fun showHelp(activity: Activity, helpUrl: String?) {
        if (helpUrl.isNullOrEmpty()) return
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, helpUrl))
    }

    /** Shares the app's store page through the share sheet, then runs [onShared]. */
    @JvmStatic
    fun shareApp(activity: Activity, onShared: () -> Unit) {
        val text = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            activity.startActivity(Intent.createChooser(send, null))
            onShared()
        } catch (e: ActivityNotFoundException) {
            AppLogger.e("No app to share with: ${e.message}")
        }
    }
}
