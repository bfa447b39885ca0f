/*
 * Suspend lambda that passes its captured accounts string and the key UNSELECTED_CALENDAR_ACCOUNTS
 * to f on its f2.b_2 scope value, then returns Unit. invoke casts its argument, create copies the
 * string into a fresh instance holding it, and invokeSuspend runs once without suspending.
 */
package app.calendar.settings;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUnselectedAccountsTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    /**
     * This string is passed to f unchanged, with no parsing or validation here.
     */
    public final String accounts;

    public SaveUnselectedAccountsTask(String accounts, Continuation continuation) {
        super(2, continuation);
        this.accounts = accounts;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveUnselectedAccountsTask task = new SaveUnselectedAccountsTask(this.accounts, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument of another type than f2.b_2 throws ClassCastException at this cast.
        return ((SaveUnselectedAccountsTask) this.create((f2.b_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultValue);

        f2.b_2 preferences = (f2.b_2) this.scope;

        PreferenceKeys preferenceKeys = PreferenceKeyAccess.Companion;
        // getClass() on Companion throws NullPointerException if it is null.
        preferenceKeys.getClass();

        // The key is built with s_2.W, the helper both version-reading tasks use for their string
        // keys.
        androidx.datastore.preferences.core.Preferences.Key key = androidx.transition.s_2.W("UNSELECTED_CALENDAR_ACCOUNTS");
        String storedValue = this.accounts;

        // getClass() on the scope value throws NullPointerException if it is null, so a missing
        // scope fails before f is reached.
        preferences.getClass();
        preferences.f(key, storedValue);

        return Unit.INSTANCE;
    }
}
