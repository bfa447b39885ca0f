/*
 * Suspend lambda that hands its captured enabled flag, the scope value and a key to
 * KeyHelper.setFlag, then returns Unit. Unlike the other persist tasks, the key name is read from
 * the string resource account_settings_flag_key_b through the repository's Context. invoke casts
 * its input to f2.b_2, create copies the repository and flag into a fresh instance, and
 * invokeSuspend runs in one pass.
 */
package app.calendar.settings;

import android.content.Context;

import app.calendar.prefs.KeyHelper;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.velrobex.yunocalendar.R;

public final class PersistResourceFlagTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final AccountSettingsRepository context;
    /**
     * This is the value written on every run. create copies it unchanged into each new instance.
     */
    public final boolean enabled;

    public PersistResourceFlagTask(AccountSettingsRepository repository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.context = repository;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PersistResourceFlagTask task = new PersistResourceFlagTask(context, enabled, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Passing a value that is not an f2.b_2 throws ClassCastException at this cast.
        return ((PersistResourceFlagTask) this.create((f2.b_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultValue);
        f2.b_2 preferences = (f2.b_2) this.scope;

        Context context = this.context.context;
        PreferenceKeys preferenceKeys = PreferenceKeyAccess.Companion;

        // getClass() throws NullPointerException if Companion is null, before the context is
        // touched.
        preferenceKeys.getClass();
        // This fails immediately if the repository's context is null, before getString would be
        // called on it.
        Intrinsics.checkNotNullParameter(context, "context");

        // The key name comes from an Android string resource, so it follows the Context's
        // resources rather than a literal in this file.
        String string = context.getString(R.string.account_settings_flag_key_b);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        // The resource string goes to s_2.l, the same helper ReadLocaleMigrationFlagTask applies
        // to a literal name, and the returned key is used for the write.
        androidx.datastore.preferences.core.Preferences.Key currentKey = androidx.transition.s_2.l(string);
        KeyHelper.setFlag(this.enabled, preferences, currentKey);
        return Unit.INSTANCE;
    }
}
