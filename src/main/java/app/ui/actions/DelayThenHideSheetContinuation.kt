/*
 * Calls b on the given sheet state right away, without waiting.
 */
package app.ui.actions

import androidx.compose.material3.r0_2

suspend fun hideSheet(sheetState: r0_2) {
    sheetState.b()
}
