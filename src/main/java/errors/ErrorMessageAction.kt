package errors

import android.app.Activity
import android.widget.Toast

/** Shows [message] on [activity] as a short message, posted to the screen's handler ([flag] and [kind] as the caller gives them). */
class ErrorMessageAction(private val flag: Boolean, private val activity: Activity, private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
