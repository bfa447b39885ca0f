package Ug;

/* Alias of kotlin.coroutines.jvm.internal.SuspendLambda under the name the recovered code uses. */
public abstract class SuspendLambda extends Ug.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
