package formatting

import android.content.Context
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Dates as text in the app's language. */
object DateTextUtils {
    /** The full date (with the weekday), or the medium date when [short]. */
    @JvmStatic
    fun getDateText(context: Context, date: Date, locale: Locale, short: Boolean): String =
        DateFormat.getDateInstance(if (short) DateFormat.MEDIUM else DateFormat.FULL, locale).format(date)
}
