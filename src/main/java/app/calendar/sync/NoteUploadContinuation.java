package app.calendar.sync;

import kotlin.coroutines.Continuation;

/**
 * Continuation of a note upload step that waits on the calendar database: it hands the database's result on to the
 * suspended caller.
 */
public class NoteUploadContinuation extends Ug.c_2 {
    public NoteUploadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        i4.d_2.T0(result);
        return result;
    }
}
