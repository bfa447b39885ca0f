package app.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import calendar.db.tasks.TaskRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The view-model base of the data-bound sign-in screens: loading and enabled flags, texts, the state a subclass
 * observes (collected while the view model lives) and the session rules its errors lead to.
 */
abstract class BaseViewModel(
    dataManager: DataManager,
    @JvmField val taskRepository: TaskRepository
) : core.BaseViewModelHolder(dataManager) {

    @JvmField
    val showLoading = ObservableBoolean(false)

    @JvmField
    val enabled = ObservableBoolean(true)

    /** Set when a request timed out; the screen tries again when it is shown again. */
    @JvmField
    var retryPending = false

    init {
        viewModelScope.launch { observeState()?.collect() }
    }

    fun getString(resId: Int, vararg args: Any): String =
        (dataManager as AppDataManager).context.getString(resId, *args)

    fun setLoading(loading: Boolean) = showLoading.set(loading)

    fun setEnabled(isEnabled: Boolean) = enabled.set(isEnabled)

    /** The state this screen follows; null when it follows none. */
    open fun observeState(): Flow<*>? = null

    /** Called with each new value of the settings the screen follows. */
    open fun onSettingsChanged(settings: Any?) {}

    /** Reads the signed-in account's stored profile. */
    suspend fun loadSignInData() = (dataManager as AppDataManager).loadCachedUserProfile()

    suspend fun clearAuthentication() = (dataManager as AppDataManager).signOut()

    /** Server codes 7 and 12: the session ended, the user signs in again. */
    suspend fun handleSessionExpired(t: Throwable) = clearAuthentication()

    suspend fun handleClientSessionExpired(t: Throwable) = clearAuthentication()

    fun retryAfterTimeout() {
        retryPending = true
    }
}
