package app.calendar.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.calendar.sync.RepositorySession;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepositorySession session;

    /**
     * Initializes the continuation with the provided repository session and completion continuation.
     *
     * @param session the repository session whose emit is resumed through this continuation
     * @param continuation the completion continuation
     */
    public RepositoryCallContinuation(RepositorySession session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return session.emit(null, this);
    }
}
