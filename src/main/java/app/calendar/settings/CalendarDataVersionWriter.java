/*
 * Saves a long value under the preference key named "LAST_CHECK_CALENDAR_DATA_VERSION_KEY" as a
 * two-argument suspend block. The captured value is copied into a fresh instance by create, which
 * also binds the MutablePreferences to edit. invoke runs that copy straight away, and
 * invokeSuspend writes the value and finishes with Unit, never returning the suspended marker.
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

public final class CalendarDataVersionWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound by create. It must be non-null before invokeSuspend runs, because it is cast and
     * written to there.
     */
    public Object preferences;
    public final long timestamp;

    /**
     * Creates a writer that stores the given value as the time of the last calendar data version check
     * in preferences.
     *
     * @param timestamp the value that will be written into preferences
     */
    public CalendarDataVersionWriter(long timestamp, Continuation continuation) {
        // 2 is the arity: one MutablePreferences and one continuation.
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CalendarDataVersionWriter writer = new CalendarDataVersionWriter(timestamp, continuation);
        // Only the copy carries the preferences; the instance built by the constructor keeps a
        // null field.
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The casts throw ClassCastException if either argument has the wrong type.
        return ((CalendarDataVersionWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Preferences.Key key = s_2.O("LAST_CHECK_CALENDAR_DATA_VERSION_KEY");
        // Any value already under this key is replaced by the boxed Long.
        mutablePreferences.set(key, new Long(timestamp));
        return Unit.INSTANCE;
    }
}
