package app.calendar.prefs

import android.content.SharedPreferences

/** Reads text values of the app's shared preferences (null when unset). */
object PreferenceReader {
    @JvmStatic
    fun getString(preferences: SharedPreferences, key: String): String? = preferences.getString(key, null)
}

/** Writes text values of the app's shared preferences. */
object PreferenceUtils {
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
