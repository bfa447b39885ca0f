/*
 * Passes a captured boolean, with a key built from the name "hasShownOnBoardingCalendarSettings",
 * to KeyHelper.setFlag, as a two-argument suspend block. create binds the MutablePreferences to a
 * fresh copy holding the same boolean. invoke runs that copy immediately, and invokeSuspend
 * completes with Unit in one step.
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
import prefs.KeyHelper;

public final class CalendarHintFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns it. invokeSuspend casts it and hands it on, so it must already be
     * bound.
     */
    public Object preferences;
    public final boolean shown;

    /**
     * Initializes a new CalendarHintFlagWriter that will persist a provided boolean flag value.
     *
     * @param shown the boolean flag value to be written into preferences when this instance is executed
     */
    public CalendarHintFlagWriter(boolean shown, Continuation continuation) {
        super(2, continuation);
        this.shown = shown;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The boolean travels unchanged into each new copy, so one instance can be invoked
        // repeatedly.
        CalendarHintFlagWriter writer = new CalendarHintFlagWriter(shown, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Requires a MutablePreferences as the first argument; any other type throws
        // ClassCastException.
        return ((CalendarHintFlagWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // The key name is a fixed literal, so every run targets the same entry.
        Preferences.Key key = s_2.l("hasShownOnBoardingCalendarSettings");
        // The argument order is flag, preferences, then key.
        KeyHelper.setFlag(shown, mutablePreferences, key);
        return Unit.INSTANCE;
    }
}
