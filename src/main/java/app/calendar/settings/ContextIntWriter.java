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

public final class ContextIntWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final AccountSettingsRepository repository;
    public final int value;

    /**
     * Initializes ContextIntWriter with the repository whose Android context will be used to resolve preference keys.
     *
     * @param repository the repository providing the Android context used to obtain preference key names
     * @param value the integer value to store in preferences as a string
     */
    public ContextIntWriter(AccountSettingsRepository repository, int value, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.value = value;
    }

    @Override
    public final Continuation create(Object newValue, Continuation continuation) {
        ContextIntWriter writer = new ContextIntWriter(repository, value, continuation);
        writer.preferences = newValue;
        return writer;
    }

    @Override
    public final Object invoke(Object newValue, Object continuation) {
        return ((ContextIntWriter) create((MutablePreferences) newValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Context context = repository.context;
        Preferences.Key key = PreferenceKeys.getPrimaryKey(context);
        mutablePreferences.set(key, String.valueOf(value));
        return Unit.INSTANCE;
    }
}
