package app.ui.actions

import android.widget.Toast
import app.account.coroutines.AccountViewModel
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.R

/** Steps of the screens' actions run on the main thread, by kind: 16 tells that the account was deleted (account screen). */
class ActionCallback(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val context = ((owner as AccountViewModel).dataManager as AppDataManager).context
                Toast.makeText(context, R.string.account_deleted, Toast.LENGTH_LONG).show()
            }
        }
    }
}
