package J2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/* Stand-in (lifecycle-runtime-compose): the producer of collectAsStateWithLifecycle under its R8 name: while the
   lifecycle is at least minActiveState, the flow's values go into the state (Z.X_2) it is handed. */
@Suppress("UNCHECKED_CAST")
class c_2(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    private val body: suspend (Any?) -> Unit = { state ->
        lifecycle.repeatOnLifecycle(minActiveState) {
            val target = state as Z.X_2<Any?>
            if (context == EmptyCoroutineContext) {
                flow.collect { target.value = it }
            } else {
                withContext(context) { flow.collect { target.value = it } }
            }
        }
    }

    override fun invoke(state: Any?, continuation: Continuation<Unit>): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(state, continuation)
}
