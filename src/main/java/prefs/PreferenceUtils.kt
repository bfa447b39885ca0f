package prefs

import android.content.Context
import android.preference.PreferenceManager

/** Values in the app's default shared preferences. */
object PreferenceUtils {
    @JvmStatic
    fun getLong(context: Context, key: String): Long = PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0L)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply()
    }
}
