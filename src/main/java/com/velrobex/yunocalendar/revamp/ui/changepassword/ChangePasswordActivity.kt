/*
 * Sets up a password screen that works in either reset or create mode. The mode, email and pin
 * come from the launching intent's extras. onCreate wires the data binding and registers the
 * activity as the view model's navigator. It then uses the one mode flag to choose both the
 * toolbar title and the description text, and copies the email and pin into the view model. Last,
 * it enables the form with loading switched off.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword

import android.os.Bundle
import androidx.activity.viewModels
import changepassword.ChangePasswordNavigator
import changepassword.ChangePasswordViewModel
import com.velrobex.yunocalendar.R
import databinding.ActivityChangePasswordBinding

class ChangePasswordActivity :
    Hilt_ChangePasswordActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>(), ChangePasswordNavigator {

    companion object

    private var changePasswordBinding: ActivityChangePasswordBinding? = null
    /**
     * Stays false when the intent has no extras or no isResetPassword key, so the screen falls
     * back to create mode.
     */
    private var resetPassword = false
    /**
     * Stays null without extras, like pin; both are only copied into the view model here and never
     * checked.
     */
    private var email: String? = null
    private var pin: String? = null

    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    override fun getScreenName(): String {
        return "ChangePasswordActivity"
    }

    override fun getViewModel(): ChangePasswordViewModel {
        return changePasswordViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_change_password
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read right after super.onCreate; the toolbar is then reached through it with !!, so a
        // null binding would throw at once.
        changePasswordBinding = viewDataBinding
        changePasswordViewModel.navigator = this

        setSupportActionBar(changePasswordBinding!!.toolbar)
        // supportActionBar is only available after setSupportActionBar, which is why these two
        // calls run in this order.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val bundle = intent.extras
        if (bundle != null) {
            resetPassword = bundle.getBoolean("isResetPassword", false)
            email = bundle.getString("email")
            pin = bundle.getString("pin")
        }


        if (resetPassword) {
            supportActionBar!!.setTitle(R.string.title_activity_reset_password)
        } else {
            supportActionBar!!.setTitle(R.string.title_activity_create_password)
        }

        logScreenView(this, "Change Password Screen")


        // Hand the screen mode and the reset credentials over to the view model
        changePasswordViewModel.email = email
        changePasswordViewModel.pin = pin
        changePasswordViewModel.isResetPassword.set(resetPassword)
        if (resetPassword) {
            changePasswordViewModel.descriptionText.set(changePasswordViewModel.getString(R.string.change_password_description_reset))
        } else {
            changePasswordViewModel.descriptionText.set(changePasswordViewModel.getString(R.string.change_password_description_create))
        }
        // Runs after all fields are copied, so the form opens usable and not in a loading state.
        changePasswordViewModel.setFormEnabled(true)
        changePasswordViewModel.setLoading(false)
    }

}
