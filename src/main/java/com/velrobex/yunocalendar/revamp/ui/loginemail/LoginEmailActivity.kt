/*
 * Runs the email login screen, whose form state (email, password, loading) lives in
 * LoginEmailViewModel. Side screens report back through onActivityResult by request code. When
 * opened with isRegistrationFromOnBoarding, it starts RegistrationActivity at once under 5570.
 * That result becomes either a third-party or an email login on the view model, and a cancel ends
 * this screen with RESULT_CANCELED. Request 5573 fills the email field, 5581 passes an email and
 * pin to ChangePasswordNavigator, and 5583 retries login after account verification. onCreate must
 * assign the view model's view first, because the back and result handlers reach this activity
 * through it.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import Cd.ChangePasswordNavigator
import Oc.LoginEmailBinding
import ae.LoginEmailView
import ae.LoginEmailViewModel

class LoginEmailActivity :
        Hilt_LoginEmailActivity<LoginEmailBinding, LoginEmailViewModel>(),
        LoginEmailView {

    private val loginEmailViewModel: LoginEmailViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_login_email
    }

    override fun getScreenName(): String? {
        return "LoginEmailActivity"
    }

    override fun getViewModel(): LoginEmailViewModel {
        return loginEmailViewModel
    }

    /**
     * Intentionally does nothing: this screen does not react to a user pushed through the view
     * interface.
     */
    override fun updateUI(user: YunoUser?) {
    }

    private var loginEmailBinding: LoginEmailBinding? = null
    private var isFromOnBoarding = false

    /**
     * Returns RESULT_OK carrying the isFirstLogin flag to whoever started this screen, then closes
     * it.
     */
    fun finishWithFirstLogin(isFirstLogin: Boolean) {
        val intent = Intent()
        intent.putExtra("isFirstLogin", isFirstLogin)
        setResult(RESULT_OK, intent)
        finishActivity()

    }



    fun navigateToVerifyAccount(emailAddress: String) {
        val intent = Intent(this, VerifyAccountActivity::class.java)
        intent.putExtra("email", emailAddress)
        intent.putExtra("isResetPassword", false)
        // The verification screen is told isResetPassword is false, and its result returns under
        // 5583.
        startActivityForResult(intent, 5583)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            5573 -> {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK here requires data with an email extra; the !! operators throw
                    // if either is absent.
                    val email = data!!.getStringExtra("email")
                    getViewModel().email.set(email!!)
                }
            }

            5581 -> {
                if (resultCode == RESULT_OK) {
                    val email = data!!.getStringExtra("email")
                    val pin = data.getStringExtra("pin")
                    val view = getViewModel().view
                    if (view != null) {
                        // The cast depends on view being this activity, as assigned in onCreate.
                        val activity = view as LoginEmailActivity
                        ChangePasswordNavigator.navigate(activity, email!!, pin!!)
                    }
                }
            }

            5583 -> {
                if (resultCode == RESULT_OK) {
                    val email = data!!.getStringExtra("email")
                    data.getStringExtra("pin")
                    val viewModel = getViewModel()
                    // Retries using the password already held in the form. isLoginFormTrue=false
                    // distinguishes this retry from the registration path below, which passes
                    // true.
                    viewModel.onLoginClicked(email, password = viewModel.password.get(), isLoginFormTrue = false)
                }
            }

            5570 -> {
                if (resultCode == RESULT_OK) {
                    val isLoginThirdParty = data!!.getBooleanExtra("isLoginThirdParty", false)

                    // When registration reports a third-party sign-in, only its isFirstLogin flag
                    // is forwarded. Otherwise the returned email and password are submitted as a
                    // login.
                    if (isLoginThirdParty) {
                        val isFirstLogin = data.getBooleanExtra("isFirstLogin", false)
                        getViewModel().onLoginThirdPartyClicked(firstLogin = isFirstLogin)
                    } else {
                        val email = data.getStringExtra("email")
                        val pw = data.getStringExtra("password")
                        getViewModel().onLoginClicked(email, password = pw, isLoginFormTrue = true)
                    }
                } else if (resultCode == RESULT_CANCELED && isFromOnBoarding) {
                    setResult(RESULT_CANCELED)
                    finishActivity()
                    // Passing 0, 0 suppresses the closing animation.
                    overridePendingTransition(0, 0)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * While loading, back never leaves the screen. If awaitingThirdParty is set,
     * onLoginThirdPartyClicked is called with the stored thirdPartyFirstLogin; otherwise loading
     * is simply cleared. Only when idle does the screen close, with no animation, and
     * super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        val viewModel = getViewModel()
        val loading = viewModel.loading
        if (loading.get()) {
            if (viewModel.awaitingThirdParty) {
                viewModel.onLoginThirdPartyClicked(viewModel.thirdPartyFirstLogin)
            } else {
                loading.set(false)
            }
        } else {
            val view = viewModel.view
            if (view != null) {
                val activity = view as LoginEmailActivity
                activity.finishActivity()
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginEmailBinding = binding
        getViewModel().view = this
        setSupportActionBar(loginEmailBinding!!.toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        val extras = intent.extras
        if (extras != null) {
            isFromOnBoarding = extras.getBoolean("isRegistrationFromOnBoarding", false)
        }
        supportActionBar!!.setTitle(R.string.activity_login_email_title)
        getViewModel()

        if (!isFromOnBoarding) {
            BaseActivity.trackScreen(this, "Login Email Screen")
        } else {
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtra("isInitiatedFromOnBoarding", true)
            startActivityForResult(intent, 5570)
        }
    }

    companion object
}
