/*
 * Coroutine body that reads a Long from a DataStore MutablePreferences and reports 0 when nothing
 * is stored. It looks up the key s_2.O returns for the literal lastAccountSettingsSyncApiCall.
 * invoke hands the preferences to create, which places them in settingsValue on a fresh instance.
 * invokeSuspend then performs the lookup.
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

public final class LastAccountSettingsSyncQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settingsValue;
    public final CalendarNotesRepository this$0;

    public LastAccountSettingsSyncQuery(CalendarNotesRepository calendarNotesRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarNotesRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LastAccountSettingsSyncQuery lastAccountSettingsSyncQuery = new LastAccountSettingsSyncQuery(this.this$0, continuation);
        lastAccountSettingsSyncQuery.settingsValue = obj;
        return lastAccountSettingsSyncQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LastAccountSettingsSyncQuery) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        Long stored = (Long) ((MutablePreferences) this.settingsValue).get(s_2.O("lastAccountSettingsSyncApiCall"));
        // Null means nothing is stored, so a fresh store yields 0L and a stored 42 yields 42.
        // Callers cannot tell a stored 0 from an absent entry.
        return new Long(stored != null ? stored.longValue() : 0L);
    }
}
