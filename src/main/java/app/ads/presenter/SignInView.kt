package app.ads.presenter

/** The screen a sign-in view model reports to: an error, or an error with a retry. */
interface SignInView {
    fun showError(t: Throwable)

    fun showRetry(t: Throwable, retryClickListener: () -> Unit)
}
