package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.widget.Toast
import com.velrobex.yunocalendar.R

/** Small app-wide helpers of the screens. */
object AppUtils {
    /** The app's default shared preferences. */
    @JvmStatic
    fun getDefaultPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Opens the e-mail app with a message to the support address, under [subject]. */
    @JvmStatic
    fun sendContactUsEmail(context: Context, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.contact_us_email)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.email_app_not_found, Toast.LENGTH_SHORT).show()
        }
    }
}
