/*
 * Passes a captured boolean to KeyHelper.setFlag under a key built from the literal name
 * "hasSubscribedToGeneralTopic", as a two-argument suspend block. create copies the boolean into a
 * new instance bound to a MutablePreferences. invoke runs that copy straight away, and
 * invokeSuspend finishes with Unit in one step.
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

public final class TopicSubscriptionFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create. It is null on a constructor-built instance, so that instance cannot
     * perform the write.
     */
    public Object preferences;
    public final boolean subscribed;

    /**
     * Creates a TopicSubscriptionFlagWriter configured to write the specified boolean flag value.
     *
     * @param subscribed the boolean value to write into preferences when this instance is invoked
     */
    public TopicSubscriptionFlagWriter(boolean subscribed, Continuation continuation) {
        // 2 is the arity: the preferences plus the continuation.
        super(2, continuation);
        this.subscribed = subscribed;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh copy, leaving this instance's captured flag reusable.
        TopicSubscriptionFlagWriter writer = new TopicSubscriptionFlagWriter(subscribed, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any first argument that is not a MutablePreferences throws ClassCastException.
        return ((TopicSubscriptionFlagWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // The same literal key is used on every run.
        Preferences.Key key = s_2.l("hasSubscribedToGeneralTopic");
        // The flag goes first, followed by the preferences and the key.
        KeyHelper.setFlag(subscribed, mutablePreferences, key);
        return Unit.INSTANCE;
    }
}
