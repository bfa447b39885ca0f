/*
 * Continuation that lets SyncManager.storeValue resume after it suspends. invokeSuspend records
 * the delivered value in result, sets the sign bit of label while keeping its lower bits, and
 * calls storeValue again with this object.
 */
package app.calendar.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreValueContinuation extends ContinuationImpl {
    public SyncManager L$0;
    public int label;
    public Object result;
    public final SyncManager this$0;

    public StoreValueContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeValue(null, this);
    }
}
