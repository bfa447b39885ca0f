/*
 * Passes a captured boolean to KeyHelper.setFlag under a key whose name is read from the string
 * resource hasLocalizedSettingChinaTaiwan. The repository supplies the Context for that lookup.
 * create copies repository and flag into a new instance bound to the MutablePreferences. invoke
 * runs that copy, and invokeSuspend resolves the key and writes the flag without suspending.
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

public final class CalendarHintFlagWriter2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only by create, so it is null on a constructor-built instance and must be bound
     * before invokeSuspend.
     */
    public Object preferences;
    public final AccountSettingsRepository repository;
    public final boolean enabled;

    /**
     * Initializes a CalendarHintFlagWriter2 with the repository that resolves the preference key and the flag value to write.
     *
     * @param repository The AccountSettingsRepository used to obtain an Android Context for resolving the preference key string.
     * @param enabled The boolean value to store.
     */
    public CalendarHintFlagWriter2(AccountSettingsRepository repository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both the repository reference and the flag are carried into the copy; only the
        // preferences binding is new.
        CalendarHintFlagWriter2 writer = new CalendarHintFlagWriter2(repository, enabled, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Throws ClassCastException if the first argument is not a MutablePreferences.
        return ((CalendarHintFlagWriter2) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // Reads the repository's context field at run time. If that field is null, getString below
        // throws NullPointerException.
        Context context = repository.context;
        // The key name comes from resources, not a literal, so the entry written follows whatever
        // string the resources supply for this Context.
        String string = context.getString(R.string.hasLocalizedSettingChinaTaiwan);
        Preferences.Key key = s_2.l(string);
        // Arguments go in the order flag, preferences, key.
        KeyHelper.setFlag(enabled, mutablePreferences, key);
        return Unit.INSTANCE;
    }
}
