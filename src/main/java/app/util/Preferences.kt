/*
 * Reads and writes string values in the app's default shared preferences through Context
 * extensions, so every context reaches the same store.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's default shared preferences. */
fun Context.getPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * A key never written reads as null.
 */
fun Context.getStringPreference(key: String): String? = getPreferences().getString(key, null)

fun Context.putStringPreference(key: String, value: String?) {
    // Passing a null value removes the key; apply() updates memory at once and writes to disk in
    // the background.
    getPreferences().edit().putString(key, value).apply()
}
