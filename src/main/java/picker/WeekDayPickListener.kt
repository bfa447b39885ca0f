package picker

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * OK on the birthday prompt's notice ([kind] 1): the app asks for the permission to post notifications (the birthday
 * greeting's); [weekDay] is the first day of the week the picker is then shown with.
 */
class WeekDayPickListener(val weekDay: Int, private val kind: Int, private val activity: Main2Activity) : () -> Unit {
    override fun invoke() =
        activity.requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 0)
}
