/*
 * Holds the state of a suspended loadMoreInfo call and re-enters that method with itself when
 * resumed.
 */
package app.calendar.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMoreInfoContinuation extends ContinuationImpl {
    /**
     * owner is kept across the suspension for the resumed method and is not read in this class.
     */
    public AppDataManager owner;
    public final AppDataManager manager;
    public int label;
    public Object result;

    public LoadMoreInfoContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 turns into -2147483647 with its low bits
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadMoreInfo(this);
    }
}
