/*
 * Coroutine body that reads the Long under the key s_2.O returns for LAST_NOTE_SYNC from a
 * DataStore MutablePreferences, substituting 0 when absent. create places the preferences in
 * settingsValue on a new instance, and invokeSuspend does the single lookup.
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

public final class LastNoteSyncQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settingsValue;
    public final CalendarNotesRepository this$0;

    public LastNoteSyncQuery(CalendarNotesRepository calendarNotesRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarNotesRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LastNoteSyncQuery lastNoteSyncQuery = new LastNoteSyncQuery(this.this$0, continuation);
        lastNoteSyncQuery.settingsValue = obj;
        return lastNoteSyncQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LastNoteSyncQuery) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        Long stored = (Long) ((MutablePreferences) this.settingsValue).get(s_2.O("LAST_NOTE_SYNC"));
        // Null from get becomes 0L, and a stored 300 is returned as 300. Any non-Long value stored
        // here makes the cast throw.
        return new Long(stored != null ? stored.longValue() : 0L);
    }
}
