package app.calendar.data

import android.content.Context

/** Writes of single values into the app's shared preferences (the file app.calendar.settings.PreferenceStore keeps). */
object PreferenceStore {
    fun putLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }
}
