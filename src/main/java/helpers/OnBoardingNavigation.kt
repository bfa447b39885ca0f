package helpers

import android.content.Intent
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity

/** Where the onboarding screen's buttons lead: the login screen, or on to the home screen. */
object OnBoardingNavigation {
    /** Opens the login screen; its result (5570) brings the account or the e-mail and password to sign in with. */
    @JvmStatic
    fun login(activity: OnBoardingActivity) {
        activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 5570)
    }

    /** Skips the onboarding: on to the home screen. */
    @JvmStatic
    fun skip(activity: OnBoardingActivity) {
        activity.finishOnBoardingFlow()
    }
}
