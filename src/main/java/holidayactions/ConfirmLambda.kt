package holidayactions

import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * A confirmed dialog's action; [kind] selects it. Kind 27 (the holiday screen's add to calendar, WidgetEventLambda 19):
 * the festival goes to the system calendar through the screen's host.
 */
class ConfirmLambda(private val kind: Int, private val receiver: Any?, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> ((receiver as HolidayViewModel).host as Main2Activity?)?.addToCalendarReminder(arg as FestDayItem)
            else -> throw IllegalStateException("ConfirmLambda kind $kind")
        }
    }
}
