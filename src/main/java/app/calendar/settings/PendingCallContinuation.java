/*
 * Resumption state for RepositorySession.load. It holds only the resume value and a step label,
 * and re-enters load with itself when resumed.
 */
package app.calendar.settings;

import app.calendar.sync.RepositorySession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PendingCallContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final RepositorySession owner;

    public PendingCallContinuation(RepositorySession repositorySession, Continuation continuation) {
        super(continuation);
        this.owner = repositorySession;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        // load is re-entered with null as its first argument, because this object stores no copy
        // of the value first passed in.
        return owner.load(null, this);
    }
}
