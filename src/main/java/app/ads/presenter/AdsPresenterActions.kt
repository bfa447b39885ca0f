/*
 * Holds the suspend blocks AdsPresenter launches on a CoroutineScope, each bound to one presenter.
 * All six error blocks run endSession, so which error class is built changes nothing in the
 * outcome. TimeoutAction only sets the presenter's hasPendingLoad flag. The three load blocks do
 * one and the same thing: each reads the stored profile again through the presenter's data
 * manager, which these blocks reach by casting it to AppDataManager.
 */
package app.ads.presenter

import app.calendar.sync.AppDataManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine blocks AdsPresenter launches, as BaseActivityPresenter's (PresenterActions.kt): an authentication
 * error and the error codes 7 and 12 end the session and clear the user; a timeout leaves a load for the next
 * resume; loads read the signed-in account's profile again.
 */

private val AdsPresenter.appDataManager get() = dataManager as AppDataManager

/**
 * Signs out first and clears the presenter's user with null only after signOut returns; if signOut
 * throws, updateUser is never reached.
 */
private suspend fun AdsPresenter.endSession() {
    appDataManager.signOut()
    updateUser(null)
}

class AuthenticationErrorAction(private val presenter: AdsPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Ends the session whatever the scope, as the other five error blocks below also do.
     */
    override suspend fun invoke(scope: CoroutineScope) = presenter.endSession()
}

class AuthenticationWithActionAction(private val presenter: AdsPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.endSession()
}

/**
 * The throwable is kept as a public property, but invoke does not read it: every code that reaches
 * this block ends the session.
 */
class ErrorCodeAction(private val presenter: AdsPresenter, val throwable: Throwable, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.endSession()
}

class ErrorCodeWithActionAction(
    private val presenter: AdsPresenter, val throwable: Throwable, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.endSession()
}

class ClientErrorAction(private val presenter: AdsPresenter, val throwable: Throwable, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.endSession()
}

class ClientErrorWithActionAction(
    private val presenter: AdsPresenter, val throwable: Throwable, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.endSession()
}

/** A timeout: the load runs again on the next resume. */
class TimeoutAction(private val presenter: AdsPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a flag is set; nothing is loaded or retried inside this block.
        presenter.hasPendingLoad = true
    }
}

class LoadUserProfileAction(private val presenter: AdsPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fails with ClassCastException if the presenter's data manager is not an AppDataManager;
        // the loaded profile is not returned from invoke.
        presenter.appDataManager.loadCachedUserProfile()
    }
}

class ResumeLoadAction(private val presenter: AdsPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.loadCachedUserProfile()
    }
}

class ResumeRefreshAction(private val presenter: AdsPresenter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.appDataManager.loadCachedUserProfile()
    }
}
