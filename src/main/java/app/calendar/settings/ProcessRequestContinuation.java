package app.calendar.settings;

import Ei.q_2;
import Ei.u0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ProcessRequestContinuation extends ContinuationImpl {
    public List list;
    public int label;
    public Object spilledValue;
    public final q_2 target;
    public q_2 spilledTarget;
    public u0_2 spilledHolder;
    public PendingItem pendingItem;
    public Object result;

    /**
     * Initializes the continuation with the object whose suspended call it resumes.
     *
     * @param target the object whose call is resumed through this continuation
     * @param continuation the completion continuation
     */
    public ProcessRequestContinuation(q_2 target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return target.a(null, this);
    }
}
