@file:JvmName("KotlinCompositionLocalsKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/* Stand-in (Compose renderer, see README): LocalContext for Kotlin callers, over the Java path's local. */
val LocalContext: ProvidableCompositionLocal<Context> = ProvidableCompositionLocal(AndroidCompositionLocals_androidKt.b)
