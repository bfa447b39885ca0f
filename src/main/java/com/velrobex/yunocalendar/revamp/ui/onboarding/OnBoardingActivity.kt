/*
 * Hosts the onboarding screen and decides where the user goes after sign-in or registration; every
 * exit ends in Main2Activity. onCreate copies a title, body, image URL and website URL from the
 * launch intent into SignInViewModel fields, removes them, and starts checkAccountStatus. Child
 * results return by request code: 5570 and 5571 carry a login outcome, and 5574 follows the
 * referral form. Each finishing path goes through finishOnBoardingFlow, which calls onEvent
 * directly with this class's name. The same method is also marked @Subscribe for EventBus
 * delivery.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import Fj.AppLogger
import app.onboarding.databinding.OnBoardingBinding
import app.onboarding.OnBoardingNavigator
import app.onboarding.SignInViewModel

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<OnBoardingBinding, SignInViewModel>(), OnBoardingNavigator {

    private val onBoardingViewModel: SignInViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.on_boarding
    }

    override fun getScreenName(): String {
        return "OnBoardingActivity"
    }

    override fun createViewModel(): SignInViewModel {
        return onBoardingViewModel
    }

    /**
     * ReferralFormActivity answers under 5574, whose handler ends onboarding whatever the result
     * code.
     */
    fun navigateToReferralForm() {
        AppLogger.log("navigateToReferralFormScreen")
        finishActivity()
        startActivityForResult(Intent(this, ReferralFormActivity::class.java), 5574)
    }

    override fun finishOnBoardingFlow() {
        onEvent(FinishActivityEvent(OnBoardingActivity::class.java.name))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            5570 -> {
                if (resultCode == RESULT_OK) {
                    // A missing data intent or extra counts as false. So a bare RESULT_OK with
                    // null data takes the email branch and calls signInWith("", "").
                    val isLoginThirdParty = data?.getBooleanExtra("isLoginThirdParty", false)?:false

                    if (isLoginThirdParty) {
                        val isFirstLogin = data?.getBooleanExtra("isFirstLogin", false)?:false

                        if (isFirstLogin) {
                            navigateToReferralForm()
                        } else {
                            finishOnBoardingFlow()
                        }
                    } else {
                        val email = data?.getStringExtra("email")?:""
                        val pw = data?.getStringExtra("password")?:""
                        val viewModel = getViewModel()
                        (viewModel.view as BaseActivity<*, *>?)?.showProgress()
                        viewModel.viewModelScope.launch {
                            viewModel.signInWith(email, pw)
                        }
                    }
                }
            }

            5571 -> {
                if (resultCode == RESULT_OK) {
                    // 5571 supplies only a first-login flag. true detours through the referral
                    // form; false goes straight to Main2Activity.
                    val isFirstLogin = data?.getBooleanExtra("isFirstLogin", false)?:false

                    if (isFirstLogin) {
                        navigateToReferralForm()
                    } else {
                        finishOnBoardingFlow()
                    }
                }
            }

            5574 -> {
                // Runs for any result code, including a cancelled referral form.
                finishOnBoardingFlow()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val on_boarding = binding
        getViewModel().view = this
        val args = intent.extras
        if (args != null) {
            val title = args.getString("title") ?: ""
            val body = args.getString("body") ?: ""
            val imageUrl = args.getString("imageUrl") ?: ""
            val websiteUrl = args.getString("websiteUrl") ?: ""
            // An empty or missing title skips all four fields, so body, image and website are
            // ignored even when present. For example, a blank title with an imageUrl leaves
            // showTerms unchanged.
            if (!TextUtils.isEmpty(title)) {
                val viewModel = getViewModel()
                viewModel.email.set(title)
                viewModel.password.set(body)
                // showTerms records whether imageUrl was supplied, while the URL itself goes into
                // phone. Likewise, showBanner tracks websiteUrl, stored in verificationCode.
                val hasImage = viewModel.showTerms
                if (!TextUtils.isEmpty(imageUrl)) {
                    viewModel.phone.set(imageUrl)
                    hasImage.set(true)
                } else {
                    hasImage.set(false)
                }
                val hasWebsite = viewModel.showBanner
                if (!TextUtils.isEmpty(websiteUrl)) {
                    viewModel.verificationCode.set(websiteUrl)
                    hasWebsite.set(true)
                } else {
                    hasWebsite.set(false)
                }
            }
            // After removal, later reads of this intent no longer find these four keys.
            intent.removeExtra("title")
            intent.removeExtra("body")
            intent.removeExtra("imageUrl")
            intent.removeExtra("websiteUrl")
        }
        BaseActivity.trackScreen(this, "On Boarding Screen")
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch {
            // Launched on every onCreate, so it runs again whenever the activity is recreated.
            viewModel.checkAccountStatus()
        }

    }

    @Subscribe
    fun onEvent(event: FinishActivityEvent) {
        // The name comparison is case-insensitive, and events naming any other activity are
        // ignored.
        if (event.activityName.equals(OnBoardingActivity::class.java.name, ignoreCase = true)) {
            // Stops a second event, arriving after finish() has been called, from starting
            // Main2Activity again.
            if (isFinishing) {
                return
            }
            val intent = Intent(this, Main2Activity::class.java)
            // With SINGLE_TOP, a Main2Activity already at the top of its task receives this intent
            // instead of a new instance being created.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val extras = this.intent.extras
            if (extras != null) {
                val title = extras.getString("title") ?: ""
                val body = extras.getString("body") ?: ""
                val imageUrl = extras.getString("imageUrl") ?: ""
                val websiteUrl = extras.getString("websiteUrl") ?: ""
                intent.putExtra("title", title)
                intent.putExtra("body", body)
                intent.putExtra("imageUrl", imageUrl)
                intent.putExtra("websiteUrl", websiteUrl)
            }
            // These two flags are set whether or not the intent had extras.
            intent.putExtra("isFromSplashScreen", true)
            intent.putExtra("enterOnBoarding", true)
            startActivity(intent)
            finish()
        }
    }

    companion object
}
