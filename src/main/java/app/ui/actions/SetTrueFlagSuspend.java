/*
 * Suspend block that sets the view model's flagState to TRUE with a compare-and-set loop. It never
 * suspends, and it always completes with Unit.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetTrueFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionOwner viewModel;

    public SetTrueFlagSuspend(ActionOwner viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        return new SetTrueFlagSuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Builds a fresh instance for the call and runs its body at once. Unit is returned because
        // the body never suspends.
        SetTrueFlagSuspend setTrueFlagSuspend = (SetTrueFlagSuspend) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setTrueFlagSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow flagState = viewModel.flagState;
        Object current;
        // Retries until the flag is set without a concurrent update in between
        do {
            Object value;
            // The value read is cast to Boolean, which throws if flagState holds something else.
            // compareAndSet retries if another writer changed the value after this read.
            current = value = flagState.getValue();
            ((Boolean) value).getClass();
        } while (!flagState.compareAndSet(current, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
