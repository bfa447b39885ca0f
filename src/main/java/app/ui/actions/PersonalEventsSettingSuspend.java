/*
 * Maps an AccountSettings value to its show-personal-events flag as a suspend function of one
 * argument and a continuation. It never suspends, so invoke returns the flag directly from
 * invokeSuspend.
 */
package app.ui.actions;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PersonalEventsSettingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;

    @Override
    public final Continuation create(Object settings, Continuation completion) {
        // Each call gets a fresh instance, so the settings field is never shared between two
        // invocations.
        PersonalEventsSettingSuspend mapper = new PersonalEventsSettingSuspend(2, completion);
        mapper.settings = settings;
        return mapper;
    }

    @Override
    public final Object invoke(Object settings, Object completion) {
        // The argument is cast to AccountSettings, so passing any other type throws here.
        return ((PersonalEventsSettingSuspend) create((AccountSettings) settings, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any settings are read.
        ResultKt.throwOnFailure(result);
        return ((AccountSettings) settings).getShowPersonalEventsView();
    }

    public PersonalEventsSettingSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
