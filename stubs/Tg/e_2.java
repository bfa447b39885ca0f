package Tg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Stand-in for kotlin-stdlib's createSimpleCoroutineForSuspendFunction wrapper (an anonymous class there) under the
   name the recovered code uses: as Tg.d_2, in the completion's (non-empty) context. */
public final class e_2 extends ContinuationImpl {
    public e_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
