package format

import android.content.Context
import com.velrobex.yunocalendar.R

/** Year labels of the month and year picker. */
object YearFormatter {
    /** The year in the Minguo (Republic of China) era, which counts from 1912. */
    @JvmStatic
    fun formatYear(year: Int, context: Context): String = context.getString(R.string.year_format_minguo, year - 1911)
}
