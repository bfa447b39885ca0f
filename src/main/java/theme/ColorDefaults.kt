package theme

import android.content.Context
import com.velrobex.yunocalendar.R

/** The colour a calendar is shown in when neither it nor the user gave one. */
object ColorDefaults {
    @JvmStatic
    fun getDefaultColor(context: Context): Int = context.getColor(R.color.primary)
}
