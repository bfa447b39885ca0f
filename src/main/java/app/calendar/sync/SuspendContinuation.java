/*
 * When resumed, saves the resume value and calls the owner's loadByName again with this object as
 * its argument.
 */
package app.calendar.sync;

// Continuation state for AppDataManager.loadByName
public final class SuspendContinuation extends Ug.c_2 {
    public int label;
    public Object result;
    public Object data;
    public String name;

    public final AppDataManager owner;

    public SuspendContinuation(AppDataManager appDataManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags label while keeping its lower bits, so 2 becomes 2 |
        // 0x80000000 before loadByName receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadByName(this);
    }
}
