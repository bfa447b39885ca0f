package Tg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/* Stand-in for kotlin-stdlib's createCoroutineFromSuspendFunction wrapper (an anonymous class there) under the name
   the recovered code uses: its first resume runs the block with the argument, its second hands the block's result on. */
public final class b_2 extends RestrictedContinuationImpl {
    private final Function2<Object, Continuation<Object>, Object> block;
    private final Object argument;
    private int label;

    public b_2(Continuation<Object> completion, Function2<Object, Continuation<Object>, Object> block, Object argument) {
        super(completion);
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
