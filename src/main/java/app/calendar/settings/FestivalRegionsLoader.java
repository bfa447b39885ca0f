/*
 * Builds a list of Region values from the festival region string stored in an AccountSettings, as
 * a two-argument suspend block. create binds the settings and invoke runs the copy at once.
 * invokeSuspend returns an empty ArrayList when no string is stored, and otherwise delegates to
 * regionStringKeyToRegionList.
 */
package app.calendar.settings;

import Pg.q_2;
import Pg.s_2;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.h_2;

import java.util.ArrayList;

public final class FestivalRegionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read once in invokeSuspend.
     */
    public Object accountSettings;

    public FestivalRegionsLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies always use arity 2, whatever arity the original was built with.
        FestivalRegionsLoader loader = new FestivalRegionsLoader(2, continuation);
        loader.accountSettings = value;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-AccountSettings first argument throws ClassCastException.
        return ((FestivalRegionsLoader) create((AccountSettings) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(result);
        AccountSettings current = (AccountSettings) accountSettings;
        // Can be null when no filter is stored, which the next line handles.
        String festivalRegions = current.getCalendarFilterFestivalRegion();
        // A null string yields a new empty ArrayList, so callers always receive a list rather than
        // null.
        ArrayList list = festivalRegions != null ? regionStringKeyToRegionList(festivalRegions) : new ArrayList<>();
        return list;
    }

    /**
     * Takes the stored region string and returns the Region values built from its keys.
     */
    private static ArrayList regionStringKeyToRegionList(String festivalRegions) {
        // The string is passed along with a one-element array holding ","; the result is treated
        // as an Iterable of String keys.
        Iterable regionKeys = (Iterable) h_2.V(festivalRegions, new String[]{","});
        ArrayList regions = new ArrayList<>(s_2.F1(regionKeys, 10));
        // Keys are converted in iteration order, one Region per key, so the list grows by exactly
        // one element per key.
        for (String regionKey : (Iterable<String>) regionKeys) {
            regions.add(Region.regionStringKeyToRegion(regionKey));
        }
        // The converted list goes through q_2.E2 and then q_2.X1 before being returned.
        return q_2.X1((Iterable) q_2.E2(regions));
    }
}
