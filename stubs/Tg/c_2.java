package Tg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/* Stand-in for kotlin-stdlib's createCoroutineFromSuspendFunction wrapper under the name the recovered code uses:
   as Tg.b_2, in the completion's (non-empty) context. */
public final class c_2 extends ContinuationImpl {
    private final Function2<Object, Continuation<Object>, Object> block;
    private final Object argument;
    private int label;

    public c_2(Continuation<Object> completion, CoroutineContext context,
            Function2<Object, Continuation<Object>, Object> block, Object argument) {
        super(completion, context);
        this.block = block;
        this.argument = argument;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            return block.invoke(argument, this);
        }
        if (label == 1) {
            label = 2;
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
