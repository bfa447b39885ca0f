/*
 * Waits 500 milliseconds, then calls onSettingsShown on this view model.
 */
package app.ui.actions

import kotlinx.coroutines.delay

suspend fun HomeViewModel.delayThenRefresh() {
    delay(500)
    onSettingsShown()
}
