/*
 * Writes a long value under the preference key named "lastAccountSettingsSyncApiCall", packaged as
 * a two-argument suspend block. create puts the captured value into a new instance bound to a
 * MutablePreferences. invoke runs that copy directly, and invokeSuspend performs one write and
 * returns Unit.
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

public final class LastSyncTimestampWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create binds it; invokeSuspend depends on it being set.
     */
    public Object preferences;
    public final long timestamp;

    /**
     * Initializes the coroutine with the time of the last account settings sync call.
     *
     * @param timestamp the value to be written into preferences
     */
    public LastSyncTimestampWriter(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The same timestamp is copied into each new instance, so the outer object can be invoked
        // many times.
        LastSyncTimestampWriter writer = new LastSyncTimestampWriter(timestamp, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to MutablePreferences, which throws ClassCastException for
        // any other type.
        return ((LastSyncTimestampWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // Fixed literal key name, so repeated runs overwrite one entry.
        Preferences.Key key = s_2.O("lastAccountSettingsSyncApiCall");
        // The value is boxed as a Long before being stored.
        mutablePreferences.set(key, new Long(timestamp));
        return Unit.INSTANCE;
    }
}
