package util

import android.content.Context
import android.preference.PreferenceManager

/** Strings in the app's default shared preferences (the store the token workers read), and a short message on a screen. */
object PreferenceStore {
    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putLong(sharedPreferences: android.content.SharedPreferences, key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    /** A short error message at the bottom of the screen. */
    @JvmStatic
    fun showErrorMessage(context: Context, resId: Int) {
        android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(host: app.ui.actions.BaseScreenHost, resId: Int) {
        android.widget.Toast.makeText(host as Context, resId, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** A question on the screen [host] with a positive and a negative button; [onPositive] runs on the first. */
    @JvmStatic
    fun showDialog(
        host: Any, title: message.UiMessage, message: message.UiMessage, positiveButton: message.UiMessage,
        negativeButton: message.UiMessage, onPositive: Function0<*>, onNegative: Function0<*>?,
    ) = (host as com.velrobex.yunolibrary.ui.base.BaseComposeActivity<*>).showConfirmationDialog(
        title, null, message, positiveButton, negativeButton, { onPositive() }, onNegative?.let { { it() } }, true,
    )
}
