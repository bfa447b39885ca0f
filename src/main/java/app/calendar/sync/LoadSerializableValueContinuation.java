/*
 * Holds the state of a suspended loadSerializableValue call and, on resumption, calls that method
 * again with null and itself.
 */
package app.calendar.sync;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSerializableValueContinuation extends ContinuationImpl {
    public Object result;
    /**
     * value, serializable and owner survive the suspension for the resumed method; this class
     * never reads them.
     */
    public Object value;
    public Serializable serializable;
    public final AppDataManager manager;
    public AppDataManager owner;
    public int label;

    public LoadSerializableValueContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing low bits, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadSerializableValue(null, this);
    }
}
