package app.ui.actions

import androidx.compose.material3.DrawerState

/** Opens the drawer held by [drawerState]. */
class SheetOpenAction(private val drawerState: DrawerState) {

    suspend fun open() {
        drawerState.open()
    }
}
