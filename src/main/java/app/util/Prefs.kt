/*
 * Boolean flags kept in the same default preferences as the string helpers; @JvmStatic lets Java
 * callers call them directly.
 */
package app.util

import android.content.Context

/** Flags in the app's default shared preferences. */
object Prefs {
    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        context.getPreferences().getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        // apply() writes in the background, but a read right after sees the new value.
        context.getPreferences().edit().putBoolean(key, value).apply()
    }
}
