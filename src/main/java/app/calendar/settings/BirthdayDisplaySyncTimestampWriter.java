/*
 * Stores a long timestamp under the preference key named "LAST_BIRTHDAY_SYNC_DISPLAY", as a
 * suspend block that takes two arguments. The constructor captures the timestamp. invoke binds a
 * MutablePreferences instance through create. invokeSuspend then writes the value and returns Unit
 * without ever suspending.
 */
package app.calendar.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BirthdayDisplaySyncTimestampWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences bound by create. It is null on an instance built only by the
     * constructor, so invokeSuspend must run on a copy returned by create, or set throws
     * NullPointerException.
     */
    public Object preferences;
    public final long timestamp;

    /**
     * Initializes the writer with the value that will be stored as the last
     * birthday display sync time.
     *
     * @param timestamp the value to be recorded as the last birthday display sync
     */
    public BirthdayDisplaySyncTimestampWriter(long timestamp, Continuation continuation) {
        // Arity 2 matches Function2: the preferences argument plus the continuation.
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BirthdayDisplaySyncTimestampWriter writer = new BirthdayDisplaySyncTimestampWriter(timestamp, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a MutablePreferences or the cast throws ClassCastException.
        // Each call runs on a fresh copy, so this instance's fields stay unchanged.
        return ((BirthdayDisplaySyncTimestampWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Preferences.Key key = s_2.O("LAST_BIRTHDAY_SYNC_DISPLAY");
        // Boxes the timestamp as a Long and overwrites any value already under this key.
        mutablePreferences.set(key, new Long(timestamp));
        return Unit.INSTANCE;
    }
}
