package alert

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Shows an alert with a title, a message and an OK button that calls [listener]. */
class ShowAlertRunnable(
    private val activity: Activity,
    private val title: String?,
    private val message: String?,
    private val listener: DialogInterface.OnClickListener?,
    private val variant: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(activity.getString(android.R.string.ok), listener)
            .setCancelable(listener == null)
            .show()
    }
}
