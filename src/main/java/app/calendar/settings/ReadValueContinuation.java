/*
 * Continuation that lets SyncManager.readValue resume after it suspends. On resumption,
 * invokeSuspend stores the delivered value in result and sets the sign bit of label while keeping
 * its lower bits. It then calls readValue again with this same object.
 */
package app.calendar.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadValueContinuation extends ContinuationImpl {
    public long J$0;
    public SyncManager L$0;
    public int label;
    public Object result;
    public final SyncManager this$0;

    public ReadValueContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readValue(this);
    }
}
