package Z

import kotlin.coroutines.Continuation

/* Stand-in (Compose renderer, see README): the effect of produceState under its R8 name: runs the producer on the
   state it fills. */
@Suppress("UNCHECKED_CAST")
class G0_2(
    private val producer: Function2<*, *, *>,
    private val state: X_2<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (producer as Function2<Any?, Continuation<Unit>, Any?>).invoke(state, continuation)
}
