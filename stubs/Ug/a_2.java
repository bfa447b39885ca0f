package Ug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/* Alias of kotlin.coroutines.jvm.internal.BaseContinuationImpl under the name the recovered code uses. */
public abstract class a_2 extends BaseContinuationImpl {
    public a_2(Continuation<Object> completion) {
        super(completion);
    }
}
