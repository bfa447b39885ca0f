package handler

import android.os.Handler
import android.os.Looper
import android.util.Log

/** The main-thread handler a screen posts its UI work to; wrapped work logs what it throws instead of crashing. */
class UiHandler(private val variant: Int) {
    val handler: Handler = Handler(Looper.getMainLooper())

    fun wrap(runnable: Runnable): Runnable = Runnable {
        try {
            runnable.run()
        } catch (e: RuntimeException) {
            Log.e("UiHandler", "UI task failed", e)
        }
    }
}
