/*
 * Coroutine body that reads a Long from a DataStore MutablePreferences under a fixed literal key
 * and returns 0 when nothing is stored. It is the read side of LongSettingWriter, which uses the
 * same literal. invoke builds a fresh instance through create holding the preferences in value,
 * and invokeSuspend does the lookup.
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

public final class LongSettingReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SyncManager this$0;

    public LongSettingReader(SyncManager syncManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongSettingReader longSettingReader = new LongSettingReader(this.this$0, continuation);
        longSettingReader.value = obj;
        return longSettingReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LongSettingReader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        // Uses the same literal and s_2.O call as LongSettingWriter, so the two refer to one
        // entry. Changing either literal alone breaks that pairing, and this read then falls back
        // to 0.
        Long stored = (Long) ((MutablePreferences) this.value).get(s_2.O("lYplDWh5ksQGplL8"));
        return new Long(stored != null ? stored.longValue() : 0L);
    }
}
