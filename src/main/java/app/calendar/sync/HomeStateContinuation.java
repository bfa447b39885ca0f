/*
 * Keeps the state of an AppDataManager.updateHomeState call across a suspension. Here the resumed
 * value goes into input, and savedValue is a slot for the callee. invokeSuspend sets the sign bit
 * of stateFlags and calls updateHomeState again with this continuation.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeStateContinuation extends ContinuationImpl {
    public final AppDataManager home;
    public Object savedValue;
    public Object input;
    public int stateFlags;

    public HomeStateContinuation(AppDataManager home, Continuation continuation) {
        super(continuation);
        this.home = home;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.home.updateHomeState(null, null, this);
    }
}
