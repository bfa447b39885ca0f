package app.calendar.settings;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.KeyHelper;

public final class ContextValueWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final AccountSettingsRepository repository;
    public final boolean enabled;

    /**
     * Creates a coroutine that writes the boolean flag to a MutablePreferences snapshot.
     *
     * @param repository The repository that provides the Android context used to resolve the preference key.
     * @param enabled The boolean flag value to store in preferences.
     * @param continuation The continuation to resume after this coroutine completes.
     */
    public ContextValueWriter(AccountSettingsRepository repository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ContextValueWriter writer = new ContextValueWriter(repository, enabled, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ContextValueWriter) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Context context = repository.context;
        Preferences.Key key = PreferenceKeys.getVigesimalKey(context);
        KeyHelper.setFlag(enabled, mutablePreferences, key);
        return Unit.INSTANCE;
    }
}
