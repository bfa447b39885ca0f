package app.ui.actions

/** The screen that hosts a presenter (Main2Activity); HomeViewModel's host field c is cast to it. */
interface BaseScreenHost : host.ComposeViewHost {
    var screenName: String?

    fun navigateToHomeScreen()

    /** Asks for the subscription (or the ads consent) and calls onDone when the user is through. */
    fun requireSubscription(showAds: Boolean, askConsent: Boolean, source: Int, placement: Int, onDone: () -> Unit)

    val onBoardingTitle: String?
    val onBoardingBody: String?
    val onBoardingImageUrl: String?
    val onBoardingWebsiteUrl: String?

    fun requestCalendarPermissions()

    fun onAdsConsentFinished()
}
