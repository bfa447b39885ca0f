package birthdaylist

import com.velrobex.calendardatamodel.model.birthday.Birthday
import java.util.Locale

/** The birthday screen's top bar: loading, or the title bar / the search field. */
sealed interface BirthdayTopBarUiState

data object BirthdayTopBarLoading : BirthdayTopBarUiState

data class BirthdayTopBarContent(val isSearchMode: Boolean, val isActionsEnabled: Boolean, val searchText: String) : BirthdayTopBarUiState

/** The birthday screen's content: loading, or the birthdays. */
sealed interface BirthdayContentUiState

data object BirthdayContentLoading : BirthdayContentUiState

data class BirthdayContentLoaded(val data: BirthdayListData) : BirthdayContentUiState

/**
 * The birthdays shown: [birthdayList] all of them, [birthdayListItemList] those matching [searchQuery] in the
 * order of their next date; [syncState] 0 idle, 1 syncing, -1 failed; [cloudSyncDateStamp] the last sync time.
 */
data class BirthdayListData(
    val locale: Locale,
    val isAnyBusy: Boolean,
    val searchQuery: String,
    val birthdayList: List<Birthday>,
    val birthdayListItemList: List<Birthday>,
    val isSignedIn: Boolean,
    val syncState: Int,
    val cloudSyncDateStamp: Long,
)
