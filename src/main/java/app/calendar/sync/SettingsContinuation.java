/*
 * Keeps the state of AppDataManager.saveSetting across a suspension, holding a key and the owning
 * manager. invokeSuspend records the resumed value, sets the sign bit of stateFlags to mark this
 * object as resuming, and calls the static saveSetting with home as its first argument.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public String key;
    public final AppDataManager home;
    public AppDataManager owner;
    public Object result;
    public int stateFlags;

    public SettingsContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AppDataManager.saveSetting(this.home, null, this);
    }
}
