@file:JvmName("KotlinComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity

/* Stand-in (Compose renderer, see README): setContent for Kotlin callers; the content composes through the
   composer of the composition being run. */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    ComponentActivityKt.setContent(this, parent, { _: Any?, _: Any? -> content() })
}
