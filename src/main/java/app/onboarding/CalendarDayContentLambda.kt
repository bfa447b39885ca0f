package app.onboarding

/** The sign-in flow's first-launch step (SignInStateCoroutine): the presenter's check of the installation record. */
internal object CalendarDayContentLambda {
    suspend fun checkFirstLaunch(presenter: OnboardingPresenter): Boolean = presenter.checkFirstLaunch()
}
