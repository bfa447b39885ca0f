package dialogs

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/** A dialog button's action on [activity]'s screen ([kind] names the dialog, 19 the account deletion): runs [action]. */
class ActivityCallback(private val kind: Int, private val activity: Main2Activity, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
