package callback

/** Receives the signed-in user's stored info (empty when signed out or when there is none). */
fun interface UserInfoCallback {
    fun onUserInfo(userInfo: String)
}
