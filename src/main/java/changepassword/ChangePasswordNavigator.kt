package changepassword

import android.content.DialogInterface

/** What the change-password view model asks of its screen (the base activity does both). */
interface ChangePasswordNavigator {
    fun showAlert(title: String?, message: String?, listener: DialogInterface.OnClickListener?)

    fun finishActivity()
}
