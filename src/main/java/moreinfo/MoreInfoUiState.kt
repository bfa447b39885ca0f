package moreinfo

import com.velrobex.yunocalendar.revamp.data.model.MoreInfo

/** What the More info tab shows: nothing yet, a progress indicator, the list, or the error with a retry button. */
sealed interface MoreInfoUiState

object MoreInfoIdle : MoreInfoUiState

object MoreInfoLoading : MoreInfoUiState

data class MoreInfoLoaded(val moreInfoList: List<MoreInfo>, val languageCode: String) : MoreInfoUiState

data class MoreInfoError(val exception: Throwable?) : MoreInfoUiState
