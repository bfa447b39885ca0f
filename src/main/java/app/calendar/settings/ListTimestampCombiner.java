/*
 * Pairs a list with a long value into an IntPair, as a three-argument suspend block. invoke builds
 * a fresh instance holding both inputs and runs it, and invokeSuspend returns the pair without
 * suspending.
 */
package app.calendar.settings;

import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import util.IntPair;

import java.util.List;

public final class ListTimestampCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the fresh instance, never on the receiver itself.
     */
    public List list;
    public long timestamp;

    /**
     * invoke always passes 3: two values plus the continuation.
     */
    public ListTimestampCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // There is no create step here; invoke sets the fields itself.
        ListTimestampCombiner combiner = new ListTimestampCombiner(3, (Continuation) continuation);
        combiner.list = (List) first;
        // The second argument must be a Number. A null throws NullPointerException, and a
        // non-Number throws ClassCastException.
        combiner.timestamp = ((Number) second).longValue();
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        // The list comes first and the boxed long second, in the order they were passed.
        return new IntPair(list, new Long(timestamp));
    }
}
