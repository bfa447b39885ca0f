package transitions

import androidx.compose.animation.core.Transition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/* Stand-in (Compose animation, see README): the coroutine a transition's DisposableEffect launches, under the invented
   name; the renderer does not animate, so the transition settles at its target state. */
class TransitionLaunchBlock(private val transition: Transition<*>, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transition.snapToTarget()
    }
}
