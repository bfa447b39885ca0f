/*
 * Maps an AccountSettings value to the result of its getEnableOtherFestival, as a two-argument
 * suspend block. create binds the settings to a new instance, invoke runs it at once, and
 * invokeSuspend returns the getter's value directly instead of Unit.
 */
package app.calendar.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FestivalEnabledReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound by create. It is cast to AccountSettings when invokeSuspend reads it.
     */
    public Object accountSettings;

    /**
     * Initializes a new FestivalEnabledReader.
     *
     * @param continuation the completion continuation to resume with the result
     */
    public FestivalEnabledReader(int arity, Continuation continuation) {
        // The caller chooses the arity here, but copies made by create always use 2.
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets its own instance, so several settings values can be mapped at the same
        // time.
        FestivalEnabledReader reader = new FestivalEnabledReader(2, continuation);
        reader.accountSettings = value;
        return reader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be an AccountSettings or the cast throws ClassCastException.
        return ((FestivalEnabledReader) create((AccountSettings) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        AccountSettings current = (AccountSettings) accountSettings;
        // Whatever the getter returns, including null, is returned unchanged.
        return current.getEnableOtherFestival();
    }
}
