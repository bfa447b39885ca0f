package app.billing

import com.velrobex.auth.YunoUser

/** The result of a sign-in: the signed-in user, or an error message. */
interface SignInCallback {
    fun onSuccess(user: YunoUser)

    fun onError(message: String)
}

/** The result of a sign-out. */
interface SignOutCallback {
    fun onSuccess()

    fun onFailure()
}
