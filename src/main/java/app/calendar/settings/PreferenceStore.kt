/*
 * Wraps the app's private "<package>_preferences" SharedPreferences with boolean helpers and two
 * JSON converters sharing one ua.l_2 instance.
 */
package app.calendar.settings

import android.content.Context
import android.content.SharedPreferences

/** The app's shared preferences, with the JSON converter of the values it keeps there as text. */
class PreferenceStore(@JvmField val context: Context, gson: ua.l_2) {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmField
    val jsonConverter = JsonConverter(gson)

    @JvmField
    val airportSerializer = JsonConverter(gson)

    fun readBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun writeBoolean(key: String, value: Boolean) {
        // apply() writes to disk asynchronously, but readBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply()
    }

    class JsonConverter(private val gson: ua.l_2) {
        /**
         * Class.cast passes null through and throws ClassCastException when the converted value is
         * not a T.
         */
        fun <T> fromJson(type: Class<T>, json: String): T? = type.cast(gson.c(type, json))

        fun serialize(value: Any?): String = gson.g(value)
    }
}
