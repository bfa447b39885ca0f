/*
 * Drives the login screen: the user can open LoginEmailActivity from a button, or, when started
 * with isRegistrationFromOnBoarding, that screen opens at once. Results come back to
 * onActivityResult by request code: 5570 from the button, 5572 from the onboarding launch and 5574
 * from ReferralFormActivity. Credentials, and third-party users arriving through updateUI, go to
 * LoginViewModel calls inside its viewModelScope. A bare isFirstLogin flag goes through
 * handleFirstLoginResult, which either detours to the referral form or returns RESULT_OK to the
 * caller.
 */
package com.velrobex.yunocalendar.revamp.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import Fj.AppLogger
import Oc.CalendarDayContentLambda
import Zd.LoginView
import Zd.LoginViewModel
import kotlinx.coroutines.launch

class LoginActivity :
    Hilt_LoginActivity<CalendarDayContentLambda, LoginViewModel>(), LoginView {

    private val loginViewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getScreenName(): String? {
        return "LoginActivity"
    }

    override fun getViewModel(): LoginViewModel {
        return loginViewModel
    }

    private var loginBinding: CalendarDayContentLambda? = null
    private var isFromOnBoarding = false

    /**
     * A null user is only logged. A user whose email is missing or blank gets an "Invalid email."
     * error through the view model instead of a login call.
     */
    override fun updateUI(user: YunoUser?) {
        if (user != null) {
            AppLogger.log("updateUI: idToken: " + user.idToken)
            val viewModel = loginViewModel
            val email = user.email
            if (email != null && !email.isBlank()) {
                (viewModel.view as BaseActivity<*, *>?)?.showLoading()
                // The login runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loginWithThirdParty(user)
                }
            } else {
                (viewModel.view as BaseActivity<*, *>?)?.hideLoading()
                viewModel.handleError(Throwable("Invalid email."))
            }
        } else {
            AppLogger.log("updateUI: user is NULL")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = binding
        // Must be set before any click or result arrives, because updateUI and onActivityResult
        // reach showLoading and hideLoading by casting viewModel.view. A null view only skips the
        // loading indicator.
        loginViewModel.view = this
        setSupportActionBar(loginBinding!!.toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        val extras = intent.extras
        if (extras != null) {
            // Read once here, this flag decides whether the email screen opens immediately and
            // whether a cancelled child result closes this activity.
            isFromOnBoarding = extras.getBoolean("isRegistrationFromOnBoarding", false)
        }
        supportActionBar!!.setTitle(R.string.activity_login_title)

        if (!isFromOnBoarding) {
            BaseActivity.trackScreen(this, "Login Screen")
        } else {
            val intent = Intent(this, LoginEmailActivity::class.java)
            intent.putExtra("isRegistrationFromOnBoarding", true)
            // The child gets the same onboarding flag, and its answer returns under 5572 rather
            // than 5570.
            startActivityForResult(intent, 5572)
        }

        findViewById<View>(R.id.activity_login_email).setOnClickListener {
            val intent = Intent(self, LoginEmailActivity::class.java)
            startActivityForResult(intent, 5570)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            5570 -> {
                if (resultCode == RESULT_OK) {
                    val email = data?.getStringExtra("email")
                    val pw = data?.getStringExtra("password")
                    // With no credentials in the result, only isFirstLogin is acted on. It
                    // defaults to false when data or the extra is absent.
                    if (email == null || pw == null) {
                        handleFirstLoginResult(data?.getBooleanExtra("isFirstLogin", false) ?: false)
                        return
                    }
                    val viewModel = loginViewModel
                    (viewModel.view as BaseActivity<*, *>?)?.showLoading()
                    viewModel.viewModelScope.launch {
                        viewModel.loginWithEmail(email, pw)
                    }
                }
            }

            5572 -> {
                if (resultCode == RESULT_OK) {
                    val isFirstLogin = data?.getBooleanExtra("isFirstLogin", false)?:false
                    handleFirstLoginResult(isFirstLogin)
                } else if (resultCode == RESULT_CANCELED) {
                    // A cancel closes this screen only in the onboarding flow; otherwise the user
                    // stays here.
                    if (isFromOnBoarding) {
                        finishActivity()
                    }
                }
            }

            5574 -> {
                if (resultCode == RESULT_OK) {
                    val intent = Intent()
                    // Once the referral form has succeeded, the result always reports isFirstLogin
                    // as false.
                    intent.putExtra("isFirstLogin", false)
                    setResult(RESULT_OK, intent)
                    finishActivity()
                } else if (resultCode == RESULT_CANCELED) {
                    if (isFromOnBoarding) {
                        finishActivity()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * true starts ReferralFormActivity and waits for 5574 before finishing. false finishes at once
     * with RESULT_OK and isFirstLogin=false.
     */
    fun handleFirstLoginResult(firstLogin: Boolean) {
        if (firstLogin) {
            AppLogger.log("navigateToReferralFormScreen")
            startActivityForResult(Intent(this, ReferralFormActivity::class.java), 5574)
        } else {
            val intent = Intent()
            intent.putExtra("isFirstLogin", firstLogin)
            setResult(RESULT_OK, intent)
            finishActivity()
        }
    }

    companion object
}
