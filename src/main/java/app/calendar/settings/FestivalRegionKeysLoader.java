/*
 * Turns an AccountSettings value into a collection of festival region keys, as a two-argument
 * suspend block. create binds the settings to a new instance and invoke runs it immediately.
 * invokeSuspend reads the stored filter string and picks one of two branches depending on whether
 * that string is null.
 */
package app.calendar.settings;

import Pg.q_2;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import i4.a_2;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.h_2;

public final class FestivalRegionKeysLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object accountSettings;

    /**
     * Instances made by create always pass 2, the arity of a settings argument plus a
     * continuation.
     */
    public FestivalRegionKeysLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy per call keeps the bound settings separate between runs.
        FestivalRegionKeysLoader loader = new FestivalRegionKeysLoader(2, continuation);
        loader.accountSettings = value;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Throws ClassCastException when the first argument is not an AccountSettings.
        return ((FestivalRegionKeysLoader) create((AccountSettings) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        // The bound settings must be non-null, since the getter below is called on them.
        AccountSettings current = (AccountSettings) accountSettings;
        // Only null selects the fallback. An empty string is not null, so it takes the first
        // branch together with the "," separator array.
        String festivalRegions = current.getCalendarFilterFestivalRegion();
        // Without a stored filter, fall back to the key of the current region
        return festivalRegions != null ? q_2.E2((Iterable) h_2.V(festivalRegions, new String[]{","})) :
                d_2.u0(a_2.q().getRegionKey());
    }
}
