/*
 * Passes a captured boolean to KeyHelper.setFlag under a key whose name is read from the string
 * resource hasLocalizedSettingBrazil. The repository supplies the Context for that lookup. create
 * copies repository and flag into a new instance bound to the MutablePreferences, and invoke runs
 * it at once. invokeSuspend resolves the key and writes the flag in a single step.
 */
package app.calendar.settings;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import com.velrobex.yunocalendar.R;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.KeyHelper;

public final class LocalizedFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound only by create; it must be set before invokeSuspend casts and uses it.
     */
    public Object preferences;
    public final AccountSettingsRepository repository;
    public final boolean enabled;

    /**
     * Initializes a new LocalizedFlagWriter.
     *
     * @param repository the AccountSettingsRepository whose context resolves the preference key
     * @param enabled the flag value to store
     */
    public LocalizedFlagWriter(AccountSettingsRepository repository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the repository reference and flag and adds the preferences binding.
        LocalizedFlagWriter writer = new LocalizedFlagWriter(repository, enabled, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Wrong argument types make the casts throw ClassCastException.
        return ((LocalizedFlagWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // Read at run time, so a null context field causes a NullPointerException in getString
        // below.
        Context context = repository.context;
        // The key name comes from resources and is looked up again on each run.
        String string = context.getString(R.string.hasLocalizedSettingBrazil);
        Preferences.Key key = s_2.l(string);
        // The order is flag, preferences, key.
        KeyHelper.setFlag(enabled, mutablePreferences, key);
        return Unit.INSTANCE;
    }
}
