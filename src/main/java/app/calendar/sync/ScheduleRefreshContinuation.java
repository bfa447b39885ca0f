/*
 * Holds the state of a suspended scheduleRefresh call and, when resumed, re-enters that method
 * with 0L and itself as the continuation.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleRefreshContinuation extends ContinuationImpl {
    /**
     * The three long values and owner are kept across the suspension for the resumed method;
     * nothing in this class reads them.
     */
    public long timeA;
    public long timeB;
    public long timeC;
    public final AppDataManager manager;
    public AppDataManager owner;
    public Object result;
    public int label;

    public ScheduleRefreshContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 2 becomes -2147483646 with its low bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.scheduleRefresh(0L, this);
    }
}
