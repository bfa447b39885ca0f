package app.prefs

import android.content.SharedPreferences

/** Reads and writes flags in the app's shared preferences. */
object PreferenceStore {
    fun getBoolean(prefs: SharedPreferences, key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
