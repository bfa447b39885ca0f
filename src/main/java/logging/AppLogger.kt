package logging

import android.util.Log

/** The app's log lines. */
object AppLogger {
    private const val TAG = "YunoCalendar"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
