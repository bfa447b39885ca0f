package alert

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows [message] in an alert with an OK button; with [finishAfter] the activity finishes when it is closed. */
class ShowMessageRunnable(
    private val variant: Int,
    private val activity: Activity,
    private val message: String,
    private val finishAfter: Boolean
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(activity.getString(android.R.string.ok)) { _, _ -> if (finishAfter) activity.finish() }
            .show()
    }
}
