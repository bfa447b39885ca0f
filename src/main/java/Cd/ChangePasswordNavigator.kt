package Cd

import android.app.Activity
import android.content.Intent
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity

/** Opens the change-password screen to reset the password of the account whose e-mail the PIN verified. */
object ChangePasswordNavigator {
    fun navigate(activity: Activity, email: String, pin: String) {
        val intent = Intent(activity, ChangePasswordActivity::class.java)
        intent.putExtra("isResetPassword", true)
        intent.putExtra("email", email)
        intent.putExtra("pin", pin)
        activity.startActivity(intent)
    }
}
