/*
 * Waits 200 milliseconds, then calls b on the given sheet state.
 */
package app.ui.actions

import androidx.compose.material3.r0_2
import kotlinx.coroutines.delay

suspend fun delayThenCollapseSheet(sheetState: r0_2) {
    delay(200)
    sheetState.b()
}
