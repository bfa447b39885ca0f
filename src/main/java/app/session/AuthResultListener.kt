package app.session

import app.billing.SignInCallback
import com.velrobex.auth.YunoUser

/** Hands a sign-in's result on to the caller's callback (when it gave one); [kind] is the sign-in path it came from. */
class AuthResultListener(private val callback: SignInCallback?, @JvmField val kind: Int) : SignInCallback {
    override fun onSuccess(user: YunoUser) {
        callback?.onSuccess(user)
    }

    override fun onError(message: String) {
        callback?.onError(message)
    }
}
