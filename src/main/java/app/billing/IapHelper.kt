/*
 * Signs users in and out through a shared BillingHelper that must be assigned to billingClient
 * beforehand. checkAndSignIn first returns a fresh cached user, then falls back to reusing an
 * existing Google plus non-anonymous Firebase session. startSignIn launches the interactive Google
 * sign-in intent. Each sign-in entry point starts observeAuthState in a new MainScope and replaces
 * helper.listener, so the most recent call's listener is the one installed.
 */
package app.billing

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.auth.BillingHelper
import app.logging.AppLogger
import app.session.AuthResultListener
import app.signin.ResultListener
import app.signout.SignOutResult
import app.tasks.OnSignOutComplete
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object IapHelper {

    var billingClient: BillingHelper? = null

    /**
     * Throws when billingClient is null, so checkAndSignIn fails with an exception instead of a
     * callback error.
     */
    private val configHelper: BillingHelper
        get() = billingClient ?: throw Exception("IapHelper is NULL. Please call init() in application.")

    /**
     * Reports the cached user while it is still fresh; otherwise attempts a silent
     * sign-in when [force] is set or the stored timestamp is over a day old.
     */
    suspend fun checkAndSignIn(
        activity: AppCompatActivity,
        callback: SignInCallback?,
        force: Boolean = false,
    ) {
        // A fresh cached user ends the call here without touching any sign-in state.
        val cached: YunoUser? = configHelper.userCache.fetchIfValid() as YunoUser?
        if (cached != null) {
            callback?.onSuccess(cached)
            return
        }
        // When not forced, sign-in runs only if the day check reports staleness; otherwise the
        // callback is never invoked.
        if (!force && !configHelper.userCache.isStaleAfterDay()) return
        doSignIn(activity, callback)
    }

    /** Same as [checkAndSignIn] without forcing the sign-in. */
    suspend fun signIn(
        activity: AppCompatActivity,
        callback: SignInCallback?,
    ) {
        checkAndSignIn(activity, callback, force = false)
    }

    private fun doSignIn(
        activity: AppCompatActivity,
        callback: SignInCallback?,
    ) {
        // Reads billingClient directly so a missing helper is reported through the callback rather
        // than thrown.
        if (billingClient == null) {
            AppLogger.warn("IapHelper is NULL. Please call init() in application.")
            callback?.onError("")
            return
        }
        val helper = configHelper
        val listener = AuthResultListener(callback, 23)

        MainScope().launch { helper.observeAuthState() }
        helper.listener = listener

        // A null result means no Google account is signed in on this device.
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity)

        // Reuse the existing session only for a Google account with a non-anonymous Firebase user.
        if (account != null && helper.firebaseAuth!!.currentUser != null) {
            val auth: FirebaseUser = helper.firebaseAuth!!.currentUser!!
            if (!auth.isAnonymous) {
                // Conversion may yield null, which the following check turns into an error.
                val user = BillingHelper.toYunoUser(helper.firebaseAuth!!.currentUser, account.c)
                var reported = false
                if (user != null) {
                    // The save runs in its own coroutine, so onSuccess can fire before the user is
                    // persisted.
                    MainScope().launch { helper.userCache.saveUser(user) }
                    listener.onSuccess(user)
                    reported = true
                }
                if (!reported) callback?.onError("")
                return
            }
        }
        // Reached when there is no Google account, no Firebase user, or the Firebase user is
        // anonymous.
        callback?.onError("")
    }

    fun startSignIn(
        activity: ComponentActivity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        callback: SignInCallback,
    ) {
        if (billingClient == null) {
            AppLogger.warn("IapHelper is NULL. Please call init() in application.")
            callback.onError("")
            return
        }
        val helper = configHelper
        // Installed on the helper before the intent is launched.
        val listener = ResultListener(callback, 12)
        MainScope().launch { helper.observeAuthState() }
        helper.listener = listener

        // Throws if googleSignInClient was never set.
        val client = helper.googleSignInClient!!
        val intent: Intent = client.signInIntent
        activityResultLauncher.launch(intent)
    }

    /**
     * Signs out of Firebase and Google Sign-In when a Firebase user is present;
     * otherwise reports success right away.
     */
    fun signOut(activity: ComponentActivity, callback: SignOutCallback) {
        if (billingClient == null) {
            AppLogger.warn("IapHelper is NULL. Please call init() in application.")
            callback.onFailure()
            return
        }
        val helper = configHelper
        val cb = SignOutResult(callback, 27)

        if (helper.firebaseAuth!!.currentUser != null) {
            helper.firebaseAuth!!.signOut()
            val client = helper.googleSignInClient!!
            // Sign-out finishes asynchronously; because the completion listener is bound to the
            // activity, it is removed if the activity stops first.
            client.signOut()
                .addOnCompleteListener(activity, OnSignOutComplete(13, cb, helper))
        } else {
            // Not awaited, so cb.onSuccess runs before the three edits complete.
            MainScope().launch { helper.userCache.refreshAll() }
            cb.onSuccess()
        }
    }
}
