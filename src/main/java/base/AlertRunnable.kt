/*
 * Holds the texts and listeners of a two-button alert; each run builds and shows a new dialog, so
 * posting it twice shows two.
 */
package base

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Shows an alert with a positive and a negative button. */
class AlertRunnable(
    private val activity: Activity,
    private val message: String,
    private val title: String,
    private val positiveText: String,
    private val negativeText: String,
    private val positiveListener: DialogInterface.OnClickListener,
    private val negativeListener: DialogInterface.OnClickListener
) : Runnable {
    override fun run() {
        // A dialog shown for an activity that is finishing can fail to attach its window, so the
        // run does nothing then.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .show()
    }
}
