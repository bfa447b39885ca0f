package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/* Stand-in (lifecycle-runtime-compose, see README): LocalLifecycleOwner; its default is the host activity of the
   composition. */
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    ProvidableCompositionLocal(runtime.CompositionLocalKey { composer -> composer.context as LifecycleOwner })
