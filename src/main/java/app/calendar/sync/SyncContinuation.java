/*
 * Keeps the state of AppDataManager.syncData across a suspension: two objects, an index, a name, a
 * tag and a boolean. invokeSuspend records the resumed value and sets the sign bit of stateFlags
 * to mark this object as resuming. It then calls the static syncData, which takes the continuation
 * second and the manager last.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object first;
    public final AppDataManager home;
    public int index;
    public String name;
    public boolean pref;
    public Object result;
    public Object second;
    public int stateFlags;
    public String tag;

    public SyncContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AppDataManager.syncData(null, this, this.home);
    }
}
