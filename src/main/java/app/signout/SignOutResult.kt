package app.signout

import app.billing.SignOutCallback

/** Hands a sign-out's result on to the caller's callback; [kind] is the sign-out path it came from. */
class SignOutResult(private val callback: SignOutCallback, @JvmField val kind: Int) : SignOutCallback {
    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onFailure() {
        callback.onFailure()
    }
}
