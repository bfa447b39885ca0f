package app.calendar.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The session of a successful login answer: the signed-in account and its profile; with remember-me the profile is
 * also stored, so the account is known again at the next start.
 */
class LoginEffectCoroutine(
    private val response: LoginApiResponse,
    private val manager: AppDataManager,
    private val rememberMe: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = response.data ?: return
        val profile = UserProfile(data.email, data.name, data.birthday, data.loginType, data.referralCode)
        manager.currentAccount = data
        manager.cachedUserProfile = profile
        if (rememberMe) getUserProfileDataStore(manager.context).updateData { profile }
    }
}
