/*
 * Holds the state of a suspended loadCalendarAccounts call and, when resumed, calls that method
 * again with itself as the continuation.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCalendarAccountsContinuation extends ContinuationImpl {
    public final AppDataManager manager;
    public int label;
    public Object result;

    public LoadCalendarAccountsContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // null goes as the first argument, and whatever the method returns, including the
        // suspension marker, is handed back to the resuming caller.
        return this.manager.loadCalendarAccounts(null, this);
    }
}
