/*
 * Suspend lambda that passes the current wall-clock time and the key
 * LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP to f on its f2.b_2 scope value, then returns Unit.
 * invoke casts its argument, create copies the store into a fresh instance holding it, and
 * invokeSuspend runs once without suspending.
 */
package app.calendar.settings;

import android.content.Context;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCurrentTimestampTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final Cursor2 store;

    public SaveCurrentTimestampTask(Cursor2 context, Continuation completion) {
        super(2, completion);
        this.store = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveCurrentTimestampTask task = new SaveCurrentTimestampTask(store, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // An input that is not an f2.b_2 throws ClassCastException here.
        return ((SaveCurrentTimestampTask) this.create((f2.b_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        f2.b_2 preferences = (f2.b_2) scope;
        Context context = store.context;

        PreferenceKeys preferenceKeys = PreferenceKeyAccess.Companion;
        // getClass() on Companion throws NullPointerException if it is null.
        preferenceKeys.getClass();
        // This fails immediately when the store's context is null.
        Intrinsics.checkNotNullParameter(context, "context");

        // SaveQueryTimestampTask uses this same key name, so both tasks pass the same key to f.
        androidx.datastore.preferences.core.Preferences.Key key = androidx.transition.s_2.O("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP");
        // The time is taken when invokeSuspend runs, not when the task is created. It is
        // milliseconds since the Unix epoch, boxed into a Long.
        Long storedValue = System.currentTimeMillis();

        // getClass() on the scope value throws NullPointerException if it is null, before f is
        // called.
        preferences.getClass();
        preferences.f(key, storedValue);

        return Unit.INSTANCE;
    }
}
