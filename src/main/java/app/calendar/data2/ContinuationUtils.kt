package app.calendar.data2

import android.content.Context
import android.os.Handler

/** Runs a step of a coroutine's work on the main thread (the context's main looper). */
object ContinuationUtils {
    fun post(context: Context, action: Runnable) {
        Handler(context.mainLooper).post(action)
    }
}
