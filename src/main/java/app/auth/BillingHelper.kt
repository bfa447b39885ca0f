package app.auth

import app.billing.SignInCallback
import app.billing.UserCache
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.velrobex.auth.YunoUser

/**
 * The sign-in helper IapHelper works through (its name in the code notwithstanding): Firebase Auth and the Google
 * sign-in client, the cache of the signed-in user, and the listener of the sign-in under way.
 */
class BillingHelper(
    @JvmField val userCache: UserCache,
    @JvmField var firebaseAuth: FirebaseAuth?,
    @JvmField var googleSignInClient: GoogleSignInClient?,
) {
    @JvmField var listener: SignInCallback? = null

    /** Keeps the cache in step with Firebase Auth: a signed-in (not anonymous) user is saved. */
    suspend fun observeAuthState() {
        toYunoUser(firebaseAuth?.currentUser, null)?.let { userCache.saveUser(it) }
    }

    companion object {
        /** The app's user of a Firebase user, or null for none or an anonymous one. */
        @JvmStatic
        fun toYunoUser(user: FirebaseUser?, idToken: String?): YunoUser? =
            if (user == null || user.isAnonymous) null else YunoUser(user.uid, user.email, user.displayName, idToken)
    }
}
