package calendar.data.repository;

import kotlin.coroutines.Continuation;

/**
 * Continuation of a calendar data saving step that waits on the calendar database: it hands the database's result on to the
 * suspended caller.
 */
public class SyncStore extends Ug.c_2 {
    public SyncStore(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        i4.d_2.T0(result);
        return result;
    }
}
