package prefs

import android.content.Context
import app.util.Prefs

/** Flags and times in the app's default shared preferences, under the name the home actions call them by. */
object PreferenceStore {
    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = Prefs.putBoolean(context, key, value)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) = PreferenceUtils.putLong(context, key, value)
}
