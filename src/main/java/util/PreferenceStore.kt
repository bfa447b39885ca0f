package util

import android.content.Context
import android.preference.PreferenceManager

/** Strings in the app's default shared preferences (the store the token workers read). */
object PreferenceStore {
    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}
