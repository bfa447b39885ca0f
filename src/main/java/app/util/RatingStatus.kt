package app.util

import android.content.Context

/** Whether the user already rated the app (set when the rate dialog's rate button is pressed). */
object RatingStatus {
    const val KEY_RATED = "IS_APP_RATED"

    @JvmStatic
    fun isRated(context: Context): Boolean = Prefs.getBoolean(context, KEY_RATED, false)

    @JvmStatic
    fun setRated(context: Context) {
        Prefs.putBoolean(context, KEY_RATED, true)
    }
}
