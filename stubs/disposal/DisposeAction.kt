package disposal

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition

/* Stand-in (Compose animation, see README): the onDispose results of the transitions' DisposableEffects under the
   invented name: what was added to the transition leaves it again (8 an infinite transition's animation, 9 a child
   transition, 10 a deferred animation, 11 an animation). */
@Suppress("UNCHECKED_CAST")
class DisposeAction(private val kind: Int, private val owner: Any, private val item: Any) : runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (owner as InfiniteTransition).removeAnimation(item as InfiniteTransition.TransitionAnimationState<*, *>)
            9 -> (owner as Transition<Any?>).removeTransition(item as Transition<*>)
            10 -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.DeferredAnimation<*, *>)
            else -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.TransitionAnimationState<*, *>)
        }
    }
}
