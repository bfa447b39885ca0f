/*
 * Keeps the state of an AppDataManager.loadWithContext call across a suspension, holding a key and
 * a Context. invokeSuspend records the resumed value, sets the sign bit of stateFlags to mark this
 * object as resuming, and calls loadWithContext again. That method takes this continuation as its
 * first argument.
 */
package app.calendar.sync;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public String key;
    public Context context;
    public final AppDataManager home;
    public Object result;
    public int stateFlags;

    public ContextContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.home.loadWithContext(this, null, null);
    }
}
