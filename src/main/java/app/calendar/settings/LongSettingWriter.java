/*
 * Coroutine body that writes a captured long into a DataStore MutablePreferences under the same
 * literal key that LongSettingReader reads. invoke builds a fresh instance through create, with
 * the preferences in value, and runs the write.
 */
package app.calendar.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.transition.s_2;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LongSettingWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * The long to store, captured at construction and carried into every copy that create makes.
     */
    public final long $values;

    public LongSettingWriter(long newValue, Continuation continuation) {
        super(2, continuation);
        this.$values = newValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongSettingWriter longSettingWriter = new LongSettingWriter(this.$values, continuation);
        longSettingWriter.value = obj;
        return longSettingWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongSettingWriter longSettingWriter = (LongSettingWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned directly, the same value
        // invokeSuspend itself returns.
        longSettingWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        ((MutablePreferences) this.value).set(s_2.O("lYplDWh5ksQGplL8"), new Long(this.$values));
        return Unit.INSTANCE;
    }
}
