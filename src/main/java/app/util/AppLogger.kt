package app.util

import android.util.Log

/** The app's debug and error log lines. */
object AppLogger {
    private const val TAG = "YunoCalendar"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
