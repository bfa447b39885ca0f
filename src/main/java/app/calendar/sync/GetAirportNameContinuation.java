/*
 * Holds the state of a suspended getAirportName call on the manager and, when resumed, re-enters
 * that method with itself as the continuation.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAirportNameContinuation extends ContinuationImpl {
    public Object result;
    public final AppDataManager manager;
    /**
     * key and owner are kept across the suspension for the resumed method; nothing in this class
     * reads them.
     */
    public String key;
    public AppDataManager owner;
    public int label;

    public GetAirportNameContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits of label stay as they are, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getAirportName(null, this);
    }
}
