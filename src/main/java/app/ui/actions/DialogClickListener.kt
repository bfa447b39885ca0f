package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/** The buttons of the main screen's new-version dialog: 12 opens the app's store page, 13 only closes the dialog. */
class DialogClickListener(private val activity: Main2Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 12) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }
}
