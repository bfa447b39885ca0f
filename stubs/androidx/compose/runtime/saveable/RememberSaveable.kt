@file:JvmName("KotlinRememberSaveableKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.inGroup
import androidx.compose.runtime.remember

/* Stand-in (Compose renderer, see README): rememberSaveable for Kotlin callers: remembered across passes and
   calculated again when an input changes (nothing is saved into the instance state). */
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T =
    inGroup(init) { remember(inputs.toList()) { init() } }
