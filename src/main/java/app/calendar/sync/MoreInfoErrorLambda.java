/*
 * Suspend block whose body always fails. Running it throws an Exception that wraps a Throwable
 * carrying the message that more-info data is not available. create copies the manager into a
 * fresh instance and invoke runs it straight away, so the failure reaches whoever invoked the
 * block.
 */
package app.calendar.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MoreInfoErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDataManager manager;

    public MoreInfoErrorLambda(AppDataManager appDataManager, Continuation continuation) {
        super(2, continuation);
        this.manager = appDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreInfoErrorLambda(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MoreInfoErrorLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Never reached, because invokeSuspend always throws before returning.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The outer Exception's message is the wrapped Throwable's toString, so the bare text
            // is found on the cause rather than on the Exception itself.
            throw new Exception(new Throwable("More Info Data not available."));
        } catch (Throwable throwable) {
            // The caught Exception goes to rethrow unchanged, so it leaves as a checked exception
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
