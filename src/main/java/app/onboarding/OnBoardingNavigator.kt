package app.onboarding

/** The onboarding screen as its view model leads it: ends the onboarding and goes on to the home screen. */
interface OnBoardingNavigator {
    fun finishOnBoardingFlow()
}
