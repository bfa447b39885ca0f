@file:JvmName("KotlinResourcesKt")

package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer

/* Stand-in (Compose renderer, see README): stringResource (as the Java path's o_2.P) and stringArrayResource for Kotlin callers. */
fun stringResource(id: Int): String = com.google.common.util.concurrent.o_2.P(id, currentComposer)

fun stringResource(id: Int, vararg formatArgs: Any): String = currentComposer.context.getString(id, *formatArgs)

fun stringArrayResource(id: Int): Array<String> = currentComposer.context.resources.getStringArray(id)
