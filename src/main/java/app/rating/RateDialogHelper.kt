package app.rating

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import app.util.RatingStatus
import app.util.getPreferences
import com.velrobex.yunocalendar.R
import java.util.Date

/**
 * The rate-the-app dialog and its bookkeeping: the first start (install date), the number of starts (each helper made
 * counts one), the last "later" and a "never". Rate marks the app rated and runs [onRate].
 */
class RateDialogHelper(val context: Activity, private val onRate: () -> Unit) {
    private val prefs = context.getPreferences()

    init {
        if (!prefs.contains(KEY_INSTALL_DATE)) {
            prefs.edit().putLong(KEY_INSTALL_DATE, Date().time).apply()
        }
        prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply()
    }

    val isOptedOut: Boolean get() = prefs.getBoolean(KEY_OPTED_OUT, false)

    val launchCount: Int get() = prefs.getInt(KEY_LAUNCH_COUNT, 0)

    val installDate: Date get() = Date(prefs.getLong(KEY_INSTALL_DATE, 0L))

    /** The last "later" (the install date until one was pressed). */
    val remindDate: Date get() = Date(prefs.getLong(KEY_REMIND_DATE, prefs.getLong(KEY_INSTALL_DATE, 0L)))

    fun showDialog(context: Context) {
        if (context is Activity && context.isFinishing) return
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setPositiveButton(R.string.rate_dialog_ok) { _, _ ->
                RatingStatus.setRated(context)
                prefs.edit().putBoolean(KEY_OPTED_OUT, true).apply()
                onRate()
            }
            .setNeutralButton(R.string.rate_dialog_later) { _, _ ->
                prefs.edit().putLong(KEY_REMIND_DATE, Date().time).apply()
            }
            .setNegativeButton(R.string.rate_dialog_never) { _, _ ->
                prefs.edit().putBoolean(KEY_OPTED_OUT, true).apply()
            }
            .show()
    }

    companion object {
        const val KEY_INSTALL_DATE = "RATE_INSTALL_DATE"
        const val KEY_LAUNCH_COUNT = "RATE_LAUNCH_COUNT"
        const val KEY_REMIND_DATE = "RATE_REMIND_DATE"
        const val KEY_OPTED_OUT = "RATE_OPTED_OUT"
    }
}
