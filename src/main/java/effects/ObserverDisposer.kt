package effects

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The onDispose of a screen's lifecycle DisposableEffect: the observer it added leaves the lifecycle again. */
class ObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val kind: Int,
) : runtime.DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
