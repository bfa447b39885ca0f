/*
 * Loads the last selected inbound airport saved in preferences, as a two-argument suspend lambda
 * run in a coroutine scope. invokeSuspend reads one JSON string from the manager's PreferenceStore
 * and decodes it with that store's jsonConverter without suspending.
 */
package app.calendar.sync;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.calendar.prefs.PreferenceReader;
import app.calendar.settings.PreferenceStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LastInboundAirportLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDataManager home;

    public LastInboundAirportLoader(AppDataManager appDataManager, Continuation continuation) {
        super(2, continuation);
        this.home = appDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; a new instance binds only the manager and the
        // continuation.
        return new LastInboundAirportLoader(this.home, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LastInboundAirportLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        PreferenceStore preferenceStore = this.home.preferenceStore;
        // This key differs from the outbound loader's, so the two selections are stored
        // independently.
        String json = PreferenceReader.getString(preferenceStore.preferences, "AIRPORT_YUNO_LAST_SELECTED_INBOUND");
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either case
        // returns null instead of decoding. A non-empty string is parsed as an Airport.
        return !TextUtils.isEmpty(json) ? (Airport) preferenceStore.jsonConverter.fromJson(Airport.class, json) : null;
    }
}
