package Fj

import android.util.Log

/** The debug log of the screens: one line per step. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("YunoCalendar", message)
    }
}
