/*
 * Suspend block that stores one airport as the last selected outbound choice. It serializes the
 * airport with the settings store's serializer and writes the string into the store's preferences
 * under a fixed outbound key. The airport and manager are captured at construction; create copies
 * them into a new instance, and invoke runs it at once and returns Unit when the body completes.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.calendar.prefs.PreferenceUtils;
import app.calendar.settings.PreferenceStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveOutboundAirportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Airport $airport;
    public final AppDataManager manager;

    public SaveOutboundAirportLambda(AppDataManager appDataManager, Airport airport, Continuation continuation) {
        super(2, continuation);
        this.manager = appDataManager;
        this.$airport = airport;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveOutboundAirportLambda(this.manager, this.$airport, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SaveOutboundAirportLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferenceStore preferenceStore = this.manager.settingsStore;
        // getClass throws NullPointerException if the manager has no settings store, so a missing
        // store fails before serialization.
        preferenceStore.getClass();
        Airport value = this.$airport;
        // A null airport fails here, naming the parameter airport, before any preference is
        // touched.
        Intrinsics.checkNotNullParameter(value, "airport");
        String serialized = preferenceStore.airportSerializer.serialize(value);
        // A later save replaces the stored outbound airport, while the inbound block writes to its
        // own key and leaves this one alone.
        PreferenceUtils.putString(preferenceStore.preferences, "AIRPORT_YUNO_LAST_SELECTED_OUTBOUND", serialized);
        return Unit.INSTANCE;
    }
}
