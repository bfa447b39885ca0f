package app.ads.presenter

import ads.consent.Flag
import app.calendar.sync.AppDataManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine blocks BaseActivityPresenter launches. An authentication error and the error codes 7 and 12 end
 * the session (the user signs in again); a timeout leaves a retry for the next resume; resume and refresh read the
 * signed-in account's profile again.
 */

private val BaseActivityPresenter.appDataManager get() = dataManager as AppDataManager

/** The ads flag, NO while the signed-in account's profile says no ads. */
class CalendarContentRecomposer(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (Flag) -> Flag {
    override suspend fun invoke(flag: Flag): Flag {
        val profile = presenter.appDataManager.cachedUserProfile
        return if (profile == null || profile.showAds) flag else Flag.NO
    }
}

class ResumeRecomposer(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.loadCachedUserProfile()
    }
}

class RefreshRecomposer(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.loadCachedUserProfile()
    }
}

/** Authentication error in handleError: the session ends. */
class CalendarDayContentLambda(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.signOut()
    }
}

/** Server error code 7 or 12 in handleError: the session ends. */
class CalendarDayDetailRecomposer(
    private val presenter: BaseActivityPresenter, val throwable: Throwable, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.signOut()
    }
}

/** Client error code 7 or 12 in handleError: the session ends. */
class ClientAuthRecomposer(
    private val presenter: BaseActivityPresenter, val throwable: Throwable, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.signOut()
    }
}

/** Timeout in handleError: retried on the next resume. */
class TimeoutRecomposer(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.retryPending = true
    }
}

/** Authentication error in handleThrowable: the session ends. */
class AuthenticationRecomposer(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.signOut()
    }
}

/** Server error code 7 or 12 in handleThrowable: the session ends. */
class ErrorCodeRecomposer(
    private val presenter: BaseActivityPresenter, val throwable: Throwable, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.signOut()
    }
}

/** Client error code 7 or 12 in handleThrowable: the session ends. */
class ClientErrorRecomposer(
    private val presenter: BaseActivityPresenter, val throwable: Throwable, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.signOut()
    }
}

/** Timeout in handleThrowable: retried on the next resume. */
class TimeoutHandlerRecomposer(private val presenter: BaseActivityPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.retryPending = true
    }
}

/** The retry button of the error dialog: the screen retries. */
class CalendarScreenRecomposer(private val presenter: BaseActivityPresenter, private val variant: Int) :
    android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        (presenter.view as? core.ErrorView)?.onRetryClicked()
    }
}
