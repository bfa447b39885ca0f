/*
 * Saves the chosen region by running a RegionToShowWriter, built from the data manager's sync
 * dependencies, through invokeSuspendBlock against the other shared preferences data store.
 */
package app.ui.actions

import app.calendar.data2.invokeSuspendBlock
import app.calendar.settings.RegionToShowWriter
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.model.Region

internal suspend fun RegionUpdateContinuation(
    viewModel: HomeViewModel,
    value: Region,
) {
    invokeSuspendBlock(
        store = (viewModel.dataManager as AppDataManager).syncDependencies.otherSharedPreferencesDataStore,
        RegionToShowWriter((viewModel.dataManager as AppDataManager).syncDependencies, value, null)
    )
}
