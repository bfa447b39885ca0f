@file:JvmName("KotlinResourcesKt")

package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer

/* Stand-in (Compose renderer, see README): stringResource for Kotlin callers, as the Java path's o_2.P. */
fun stringResource(id: Int): String = com.google.common.util.concurrent.o_2.P(id, currentComposer)

fun stringResource(id: Int, vararg formatArgs: Any): String = currentComposer.context.getString(id, *formatArgs)
