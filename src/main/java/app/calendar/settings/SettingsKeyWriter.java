/*
 * Coroutine body that writes a captured boolean into a DataStore MutablePreferences under the key
 * from PreferenceKeys.getTridecimalKey. invoke passes the preferences to create, which builds a
 * fresh instance holding them in p$0 along with the repository and value. invokeSuspend writes
 * through KeyHelper.setBoolean and returns Unit.
 */
package app.calendar.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.KeyHelper;

public final class SettingsKeyWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $valueToSet;
    public Object p$0;
    /**
     * Provides the context needed to resolve the key's resource string on each run.
     */
    public final AccountSettingsRepository this$0;

    public SettingsKeyWriter(AccountSettingsRepository accountSettingsRepository, boolean valueToSet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountSettingsRepository;
        this.$valueToSet = valueToSet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsKeyWriter settingsKeyWriter = new SettingsKeyWriter(this.this$0, this.$valueToSet, continuation);
        settingsKeyWriter.p$0 = obj;
        return settingsKeyWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsKeyWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        // Uses the same write call as the two account settings writers and differs only in where
        // the key comes from.
        KeyHelper.setBoolean(this.$valueToSet, (MutablePreferences) this.p$0, PreferenceKeys.getTridecimalKey(this.this$0.context));
        return Unit.INSTANCE;
    }
}
