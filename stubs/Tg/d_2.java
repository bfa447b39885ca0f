package Tg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/* Stand-in for kotlin-stdlib's createSimpleCoroutineForSuspendFunction wrapper (an anonymous class there) under the
   name the recovered code uses: a continuation in an empty context that hands its result on to the completion. */
public final class d_2 extends RestrictedContinuationImpl {
    public d_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
