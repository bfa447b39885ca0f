package listeners

import app.calendar.data2.writeDate
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.datetime.LocalDate
import java.util.Calendar

/** The birthday picker's choice ([kind] 0): the day is kept as the user's birthday and the birthday prompt goes. */
class DateSelectionListener(private val activity: Main2Activity, private val kind: Int) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        val day = Calendar.getInstance().apply {
            clear()
            set(date.year, date.monthNumber - 1, date.dayOfMonth)
        }
        writeDate(activity, day.time)
        activity.getViewModel().hideBirthdayDialog()
    }
}
