package app.ui.actions2

import androidx.activity.ComponentActivity
import app.billing.IapHelper
import app.billing.SignOutCallback

/** Steps posted to the main thread, by kind: 13 signs the activity out of its external sign-in (Firebase and Google). */
class Callback(private val kind: Int, private val activity: ComponentActivity, private val callback: SignOutCallback) : Runnable {
    override fun run() {
        when (kind) {
            13 -> IapHelper.signOut(activity, callback)
        }
    }
}
