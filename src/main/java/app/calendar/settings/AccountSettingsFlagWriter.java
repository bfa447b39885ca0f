/*
 * Coroutine body that writes one boolean into a DataStore MutablePreferences under a key built
 * from a string resource. A caller invokes it with the preferences being edited. invoke hands them
 * to create, which builds a fresh copy carrying the repository and the flag. invokeSuspend then
 * resolves the key through the repository's context, stores the flag with KeyHelper.setBoolean and
 * returns Unit.
 */
package app.calendar.settings;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import prefs.KeyHelper;
import com.velrobex.yunocalendar.R;

public final class AccountSettingsFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    /**
     * Supplies the context used to look up the key's resource string; the lookup happens on every
     * run and is not cached.
     */
    public final AccountSettingsRepository this$0;
    public final boolean $valueToSet;

    public AccountSettingsFlagWriter(AccountSettingsRepository accountSettingsRepository, boolean valueToSet, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes: the preferences and the continuation.
        super(2, continuation);
        this.this$0 = accountSettingsRepository;
        this.$valueToSet = valueToSet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountSettingsFlagWriter accountSettingsFlagWriter = new AccountSettingsFlagWriter(this.this$0, this.$valueToSet, continuation);
        // The preferences are stored on the new copy, not on this instance, so each run reads its
        // own p$0.
        accountSettingsFlagWriter.p$0 = obj;
        return accountSettingsFlagWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is not a MutablePreferences.
        return ((AccountSettingsFlagWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.p$0;
        Context context = this.this$0.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The key is built from the text of account_settings_flag_key_c, resolved through the
        // repository's context for its current configuration.
        String string = context.getString(R.string.account_settings_flag_key_c);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Preferences.Key preferenceKey = s_2.l(string);
        KeyHelper.setBoolean(this.$valueToSet, mutablePreferences, preferenceKey);
        return Unit.INSTANCE;
    }
}
