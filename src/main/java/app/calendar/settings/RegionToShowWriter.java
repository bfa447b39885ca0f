/*
 * Coroutine body that saves a Region into a DataStore MutablePreferences as a JSON string, under
 * the key s_2.W returns for regionToShowDataKey. The Gson instance comes from SyncDependencies, so
 * code reading the entry back must parse it with a compatible Gson mapping of Region. invoke
 * builds a fresh instance through create with the preferences in p$0, runs the write and returns
 * Unit.
 */
package app.calendar.settings;

import com.velrobex.yunocalendar.model.Region;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RegionToShowWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Region $region;
    public Object p$0;
    /**
     * Source of the Gson used for serialisation; nothing else on it is used here.
     */
    public final SyncDependencies this$0;

    public RegionToShowWriter(SyncDependencies syncDependencies, Region region, Continuation continuation) {
        super(2, continuation);
        this.this$0 = syncDependencies;
        this.$region = region;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionToShowWriter regionToShowWriter = new RegionToShowWriter(this.this$0, this.$region, continuation);
        regionToShowWriter.p$0 = obj;
        return regionToShowWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegionToShowWriter regionToShowWriter = (RegionToShowWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        regionToShowWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.p$0;
        Preferences.Key preferenceKey = s_2.W("regionToShowDataKey");
        // The captured region is serialised when the block runs, not at construction, so changes
        // made to the object before then are included.
        String json = this.this$0.gson.toJson(this.$region);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        mutablePreferences.set(preferenceKey, json);
        return Unit.INSTANCE;
    }
}
