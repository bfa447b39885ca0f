@file:JvmName("KotlinScrollKt")

package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/* Stand-in (Compose renderer, see README): scroll state and verticalScroll for Kotlin callers; every child is
   emitted anyway, so the modifier adds nothing to the view. */
class ScrollState(initial: Int) {
    var value: Int = initial
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this
