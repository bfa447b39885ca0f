/*
 * Holds the state of a suspended AppDataManager.loadEvents call and re-enters it through its
 * static form when resumed.
 */
package app.calendar.sync;

import android.content.Context;

import app.calendar.callback.Callback;

import java.util.Calendar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventsContinuation extends ContinuationImpl {
    /**
     * callback, calendar and context survive the suspension for the resumed call; nothing in this
     * class reads them.
     */
    public Callback callback;
    public Calendar calendar;
    public Context context;
    public final AppDataManager manager;
    public int label;
    public Object result;

    public LoadEventsContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged, so a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        // The static form takes the manager as an explicit argument, with null for the two other
        // arguments.
        return AppDataManager.loadEvents(this.manager, null, null, this);
    }
}
