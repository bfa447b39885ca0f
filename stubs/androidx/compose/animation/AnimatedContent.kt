package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

/* Stand-in (Compose renderer, see README): AnimatedContent's transition scope as the recovered code names it: the
   size each state's content had, and the size transform that makes the animation spec between two sizes. */
class ContentTransform(var targetContentZIndex: Float = 0f, val sizeTransform: SizeTransform? = null)

interface SizeTransform {
    fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize>
}

class AnimatedContentTransitionScopeImpl<S>(val transition: Transition<S>) {
    val targetSizeMap = mutableMapOf<S, State<IntSize>>()

    inner class SizeModifier(val sizeTransform: State<SizeTransform?>)
}
