package continuations;

/* Alias of kotlin.coroutines.jvm.internal.SuspendLambda under the name the recovered code uses. */
public abstract class ContinuationImpl extends Ug.i_2 {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
