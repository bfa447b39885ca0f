package app.security

import android.content.Context

/** Values kept in the app's private storage of the given context (device-protected storage where asked). */
object SecureStorage {
    private const val FILE = "secure_storage"

    /** The stored value, or an empty text when none was stored. */
    @JvmStatic
    fun getString(context: Context, key: String): String =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null) ?: ""

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
