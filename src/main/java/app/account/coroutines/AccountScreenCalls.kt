package app.account.coroutines

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.billing.SignOutCallback
import app.date.CalendarDate
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.remote.api.ApiRepository
import app.remote.api.deleteAccount as deleteAccountCall
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunolibrary.ui.base.BaseActivity
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/** The app's context, as the account coroutines name the data manager's. */
internal val DataManager.context: Context get() = applicationContext

/** The account's deletion on the server (the data manager's API, the app's ApiRepository). */
internal suspend fun Any?.deleteAccount(request: DeleteAccountRequest) = (this as ApiRepository).deleteAccountCall(request)

/** The language the account screen shows dates in. */
internal val DataManager.displayLocale: Locale get() = getLocale()

/** The account's state after the screen signed it out of its external sign-in (see AppDataManager.updateAccountState). */
internal suspend fun DataManager.updateAccountState(state: Int) = (this as AppDataManager).updateAccountState(state)

/** The account screen's two choices (AccountCallbackLambda kind 1: the first or second one picked). */
enum class ViewState { FIRST_CHOICE, SECOND_CHOICE }

/** What the account screen's rows hold. */
object AccountModel {
    /** A row that opens a date picker. */
    interface CalendarHolder
}

/** The birthday row: its date, none before one is set. */
class BirthdayCalendarHolder(val date: LocalDate?) : AccountModel.CalendarHolder

/** The birthday picked in the account screen's date picker, saved on the server. */
suspend fun updateBirthdayContinuation(date: LocalDate, viewModel: AccountViewModel) =
    viewModel.saveBirthday(CalendarDate(date))

/** The name typed in the account screen, saved on the server. */
suspend fun updateDisplayNameContinuation(name: String, viewModel: AccountViewModel) = viewModel.saveName(name)

/**
 * The end of the sign-out of an external account after it was deleted (kind 0): the session here ends and the screen
 * goes back (mainRefreshContinuation); when the sign-out failed, the user is told to log in again (loginStateContinuation).
 */
class AccountActionCallback(private val viewModel: AccountViewModel, private val kind: Int) : SignOutCallback {
    override fun onSuccess() {
        viewModel.viewModelScope.launch { mainRefreshContinuation(viewModel) }
    }

    override fun onFailure() {
        viewModel.viewModelScope.launch { loginStateContinuation(viewModel) }
    }
}

/** What the older profile editor shows: the name, the birthday and the phone number as text. */
data class ProfileDetails(val name: String = "", val birthday: String = "", val phoneNumber: String = "")

/**
 * The older (data-bound) profile editor: the birthday picked ([date], milliseconds) and the phone number, each shown
 * as text in its colour once the server has it (UpdateNameContinuation, UpdateProfileTextContinuation).
 */
class ProfileViewModel(dataManager: DataManager) : core.BaseViewModelHolder(dataManager) {
    val activity: Activity? get() = view as Activity?
    var date: Long? = null
    val nameLiveData = ObservableField<String>()
    val colorField = ObservableField<Int>()
    val textLiveData = ObservableField<String>()
    val textColorField = ObservableField<Int>()
    var userProfile = ProfileDetails()

    fun getString(@StringRes resId: Int): String = dataManager.applicationContext.getString(resId)

    fun handleError(e: Throwable) {
        (activity as BaseActivity<*, *>?)?.showError(e)
    }
}
