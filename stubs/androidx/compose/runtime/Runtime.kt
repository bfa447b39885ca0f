@file:JvmName("KotlinRuntimeKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/*
 * Stand-in (Compose renderer, see README): the Kotlin-facing runtime API under the real names. There is no
 * Compose compiler plugin, so a Kotlin composable is a plain function: it composes through the composer of
 * the composition being run (Z.p_2.current()), as the decompiled Java composables do through the one they are
 * handed. Remembered values and effects are keyed by the call site (the class of the lambda passed).
 */

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** The composer of the composition being run. */
val currentComposer: Z.p_2
    get() = Z.p_2.current() ?: throw IllegalStateException("Composable called outside a composition")

/** Runs content in a group of its own, keyed by its call site. */
internal fun <T> inGroup(site: Any, content: () -> T): T {
    val composer = currentComposer
    composer.startGroup(site.javaClass)
    try {
        return content()
    } finally {
        composer.endGroup()
    }
}

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** MutableState over runtime.MutableStateHolder, the state the Java path reads and writes. */
private class HolderState<T>(val holder: runtime.MutableStateHolder) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = holder.value as T
        set(value) {
            holder.value = value
        }
}

fun <T> mutableStateOf(value: T, policy: runtime.MutationPolicy = runtime.MutationPolicy.DEFAULT): MutableState<T> =
    HolderState(runtime.ComposerHelpers.stateOf(value, policy))

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
private fun <T> rememberIn(composer: Z.p_2, keys: Array<out Any?>, calculation: () -> T): T {
    var invalid = false
    for (key in keys) {
        invalid = composer.f(key) or invalid
    }
    val held = composer.S()
    if (!invalid && held !== Z.p_2.EMPTY) {
        return held as T
    }
    val value = calculation()
    composer.o0(value)
    return value
}

fun <T> remember(calculation: () -> T): T =
    inGroup(calculation) { rememberIn(currentComposer, emptyArray(), calculation) }

fun <T> remember(key1: Any?, calculation: () -> T): T =
    inGroup(calculation) { rememberIn(currentComposer, arrayOf(key1), calculation) }

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    inGroup(calculation) { rememberIn(currentComposer, arrayOf(key1, key2), calculation) }

/** A coroutine started after the pass on the main thread; cancelled when it leaves or its key changes. */
private class EffectJob(private val block: suspend CoroutineScope.() -> Unit) : Z.p_2.Disposable {
    private var job: Job? = null

    fun start() {
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun dispose() {
        job?.cancel()
        job = null
    }
}

private fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) = inGroup(block) {
    val composer = currentComposer
    var changed = false
    for (key in keys) {
        changed = composer.f(key) or changed
    }
    val held = composer.S()
    if (changed || held === Z.p_2.EMPTY) {
        val effect = EffectJob(block)
        composer.o0(effect)
        composer.afterPass(effect::start)
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2), block)

fun DisposableEffect(key1: Any?, effect: runtime.DisposableEffectScope.() -> runtime.DisposableEffectResult) =
    inGroup(effect) { runtime.ComposerHelpers.sideEffect(key1, { scope: Any? -> (scope as runtime.DisposableEffectScope).effect() }, currentComposer) }

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext): State<R> {
    val flow = this
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(flow) {
        if (context == kotlin.coroutines.EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            kotlinx.coroutines.withContext(context) { flow.collect { state.value = it } }
        }
    }
    return state
}

/** CompositionLocal over runtime.CompositionLocalKey, the local the Java path consumes. */
open class CompositionLocal<T>(val key: runtime.CompositionLocalKey) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = currentComposer.k(key) as T
}

class ProvidableCompositionLocal<T>(key: runtime.CompositionLocalKey) : CompositionLocal<T>(key) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    currentComposer.provide(values.associate { it.local.key to it.value }) { content() }
}
