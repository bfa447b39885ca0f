/*
 * Feeds the ads source of the view model's AppDataManager into an AdsCollector bound to the view
 * model; a value that is not an AppDataManager throws on the cast.
 */
package app.ui.actions

import app.ads.AdsCollector
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager

internal suspend fun ConsentFormContinuation(
    value: DataManager,
    viewModel: HomeViewModel,
) {
    val ads = (value as AppDataManager).ads
    ads.collect(AdsCollector(viewModel, 7))
}
