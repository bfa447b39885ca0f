package app.account.coroutines

import app.calendar.sync.DataManager
import app.date.CalendarDate
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile

/** What the account screen asks its view model to do. */
sealed interface AccountEvent {
    data object ContactUs : AccountEvent
    data object ChangePassword : AccountEvent
    data object Refresh : AccountEvent
    data object NavigateReferral : AccountEvent
    data object ResetPassword : AccountEvent
    data object ConfirmLogout : AccountEvent
    data object ShowLoading : AccountEvent
    data object HideLoading : AccountEvent

    /** The account screen's Delete account row: the request to delete it shows. */
    data object RequestAccountDeletion : AccountEvent
}

/** Send a PIN to [email] to change the password there. */
data class SendPasswordReset(val email: String) : AccountEvent

/** Edit the name, starting from [initialValue]. */
data class EditName(val initialValue: String) : AccountEvent

/** Save [initialValue] as the birthday. */
data class EditBirthday(val initialValue: CalendarDate) : AccountEvent

/** The name typed in the edit-name dialog. */
fun interface NameCallback {
    fun onNameTyped(name: String)
}

/** The account screen: loading, or the signed-in account's profile. */
sealed interface AccountScreenUiState {
    data class Success(val data: AccountData, val accountUiModel: AccountUiModel) : AccountScreenUiState

    /** The request to delete the account of [email], shown over the account until it is confirmed or cancelled. */
    data class RequestAccountDeletion(val email: String) : AccountScreenUiState
}

/** Before the account is loaded, and when it could not be. */
data object AccountInitialState : AccountScreenUiState

class AccountData(val account: UserProfile)

class AccountUiModel(val userProfile: UserProfile)

/** The loaded profile shows as Success; anything else (the load failed) leaves the screen as it starts. */
fun toAccountScreenUiState(result: Any?, dataManager: DataManager, viewModel: AccountViewModel): AccountScreenUiState =
    if (result is UserProfile) AccountScreenUiState.Success(AccountData(result), AccountUiModel(result)) else AccountInitialState
