package settings.screen

import androidx.lifecycle.viewModelScope
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch
import message.MessageSource
import com.velrobex.yunocalendar.R

/**
 * The confirm button of the settings screen's "download the latest calendar data" dialog (SettingsClickHandler 0):
 * the data is downloaded with progress showing; a new version is stored, the item reads it, and the screen says the data
 * was updated.
 */
class SettingsViewModelCallback(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val host = viewModel.screenHost as BaseComposeActivity<*>?
        host?.showProgress()
        viewModel.viewModelScope.launch {
            val version = try {
                viewModel.dataManager.downloadCalendarData(true)
            } finally {
                host?.hideProgress()
            }
            if (!version.isNullOrBlank()) {
                viewModel.dataManager.saveCalendarDataVersion(version)
                viewModel.onScreenResumed() // the item reads the new version
                host?.showMessageDialog(MessageSource(R.string.title_calendar_data_version), MessageSource(R.string.message_calendar_data_updated))
            }
        }
    }
}
