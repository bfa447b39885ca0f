package androidx.compose.animation.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/* Stand-in (Compose renderer, see README): the animation core the recovered code names. The renderer does not
   animate: a transition keeps its animations and child transitions, and a value settles at its target. */
abstract class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

private class TwoWayConverterImpl<T, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T,
) : TwoWayConverter<T, V>

/** Float values as one-dimensional vectors. */
val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatToVector

private val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverterImpl({ AnimationVector1D(it) }, { it.value })

/** The state of a running animation as its block sees it: the current value and velocity. */
class AnimationScope<T, V : AnimationVector>(var value: T, var velocityVector: V)

interface FiniteAnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : FiniteAnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** A transition between states, with the animations and child transitions that run under it. */
class Transition<S>(initialState: S) {
    var currentState: S = initialState
    var targetState: S = initialState

    val animations = mutableListOf<TransitionAnimationState<*, *>>()
    val transitions = mutableListOf<Transition<*>>()

    fun addAnimation(animation: TransitionAnimationState<*, *>): Boolean = animations.add(animation)

    fun removeAnimation(animation: TransitionAnimationState<*, *>) {
        animations.remove(animation)
    }

    fun removeAnimation(deferredAnimation: DeferredAnimation<*, *>) {
        deferredAnimation.animation?.let { removeAnimation(it) }
    }

    fun addTransition(transition: Transition<*>): Boolean = transitions.add(transition)

    fun removeTransition(transition: Transition<*>): Boolean = transitions.remove(transition)

    /** The transition settles at its target state (the renderer does not animate). */
    fun snapToTarget() {
        currentState = targetState
    }

    interface Segment<S> {
        val initialState: S
        val targetState: S
    }

    inner class TransitionAnimationState<T, V : AnimationVector>(
        initialValue: T,
        val typeConverter: TwoWayConverter<T, V>,
        val label: String,
    ) {
        var value: T by mutableStateOf(initialValue)
    }

    inner class DeferredAnimation<T, V : AnimationVector>(val typeConverter: TwoWayConverter<T, V>, val label: String) {
        var animation: TransitionAnimationState<T, V>? = null
    }
}

/** A transition that repeats for as long as it is in the composition, with its animations. */
class InfiniteTransition(val label: String) {
    val animations = mutableListOf<TransitionAnimationState<*, *>>()

    fun addAnimation(animation: TransitionAnimationState<*, *>) {
        animations.add(animation)
    }

    fun removeAnimation(animation: TransitionAnimationState<*, *>) {
        animations.remove(animation)
    }

    inner class TransitionAnimationState<T, V : AnimationVector>(
        initialValue: T,
        val targetValue: T,
        val typeConverter: TwoWayConverter<T, V>,
    ) {
        var value: T by mutableStateOf(initialValue)
    }
}
