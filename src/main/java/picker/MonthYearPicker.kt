package picker

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.velrobex.yunocalendar.R

/**
 * The parts of the month and year picker dialog: its view (a month and a year wheel), the builder and the dialog
 * the caller makes from them, and the current month (0-based).
 */
class MonthYearPicker(val activity: Activity) {
    var currentMonth = 0
    var monthPicker: NumberPicker? = null
    var yearPicker: NumberPicker? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var isBuilt = false

    /** The picker's view, made once. */
    val view: View by lazy { activity.layoutInflater.inflate(R.layout.month_year_picker, null) }
}
