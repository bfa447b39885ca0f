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

    // settings: the settings items' terms of use and privacy policy pages, and an app's store page
    @JvmStatic
    fun openTermsOfUse(activity: android.app.Activity) = openPage(activity, activity.getString(com.velrobex.yunocalendar.R.string.url_terms_of_use))

    @JvmStatic
    fun openPrivacyPolicy(activity: android.app.Activity) = openPage(activity, activity.getString(com.velrobex.yunocalendar.R.string.url_privacy_policy))

    /** The store page of the app [packageName]: the store app, else its web page. */
    @JvmStatic
    fun openMarket(activity: android.app.Activity, packageName: String) = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName")))
    } catch (e: android.content.ActivityNotFoundException) {
        openPage(activity, "https://play.google.com/store/apps/details?id=$packageName")
    }

    private fun openPage(activity: android.app.Activity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
}
