@file:JvmName("KotlinClickableKt")

package androidx.compose.foundation

import modifier.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/* Stand-in (Compose renderer, see README): Modifier.clickable for Kotlin callers (a click listener on the
   emitted view). */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    with(Mod.Clickable(enabled, { onClick() }))
