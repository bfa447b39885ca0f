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

    /**
     * The feedback e-mail after a low rating: to [email] with [subject], from [userName], the [prompt] and the [rating]
     * in its text; the mail app is chosen under [chooserTitleId] and started through [launcher].
     */
    @JvmStatic
    fun showRatingFeedback(
        context: android.content.Context, email: String, subject: String, userName: String, prompt: String,
        rating: String, chooserTitleId: Int, launcher: androidx.activity.result.ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, "$userName\n$rating\n\n$prompt\n")
        launcher.launch(Intent.createChooser(intent, context.getString(chooserTitleId)))
    }
}
