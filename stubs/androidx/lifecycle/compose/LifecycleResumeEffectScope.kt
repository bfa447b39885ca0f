package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle

/* Stand-in (lifecycle-runtime-compose, served only as an AAR): the receiver of a LifecycleResumeEffect's body, the
   lifecycle it follows; the body answers what runs when the lifecycle pauses or the effect leaves. */
open class LifecycleResumeEffectScope(val lifecycle: Lifecycle) {
    /* What runs when the lifecycle pauses or the effect leaves. */
    fun onPauseOrDispose(effect: () -> Unit): LifecycleResumePauseEffectResult =
        object : LifecycleResumePauseEffectResult {
            override fun runPauseOrOnDisposeEffect() = effect()
        }
}

/* Stand-in (lifecycle-runtime-compose): what a LifecycleResumeEffect runs on pause or when it leaves. */
interface LifecycleResumePauseEffectResult {
    fun runPauseOrOnDisposeEffect()
}

/* The name R8 left to LifecycleResumeEffectScope in the account screen's lambda. */
typealias LifecycleResumePauseEffectScope = LifecycleResumeEffectScope
