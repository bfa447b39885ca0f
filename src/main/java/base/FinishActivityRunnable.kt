package base

import android.app.Activity

/** Finishes the activity unless it is finishing already; [withResult] sets RESULT_OK first. */
class FinishActivityRunnable(
    private val activity: Activity,
    private val withResult: Boolean,
    private val variant: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        if (withResult) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
