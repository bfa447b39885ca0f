package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

/*
 * Stand-in (Compose renderer, see README): the state of a bottom sheet and of the navigation drawer: whether it
 * shows. show()/hide() and open()/close() change it, and the screens that read it compose again.
 */
open class SheetState(initiallyVisible: Boolean = false) {
    private val visible = mutableStateOf(initiallyVisible)

    val isVisible: Boolean get() = visible.value

    suspend fun show() {
        visible.value = true
    }

    suspend fun hide() {
        visible.value = false
    }
}

/* Stand-in: SheetState under the obfuscated name; b() = hide(). */
open class r0_2(initiallyVisible: Boolean = false) : SheetState(initiallyVisible) {
    suspend fun b() = hide()
}

enum class DrawerValue { Closed, Open }

/* Stand-in: the navigation drawer's state. */
class DrawerState(initialValue: DrawerValue) {
    private val current = mutableStateOf(initialValue)

    val isOpen: Boolean get() = current.value == DrawerValue.Open

    suspend fun open() {
        current.value = DrawerValue.Open
    }

    suspend fun close() {
        current.value = DrawerValue.Closed
    }
}
