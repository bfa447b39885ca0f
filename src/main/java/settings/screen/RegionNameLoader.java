/*
 * Coroutine body that turns a Region into its display name, using the context held by the data
 * manager. Create stores the incoming region on a fresh instance and invokeSuspend reads it back,
 * so each call works on its own copy.
 */
package settings.screen;

import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;

import com.velrobex.yunocalendar.model.Region;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RegionNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. It is typed as Object and cast back to Region when read, so a value of
     * another type throws there.
     */
    public Object region;

    public final DataManager settings;

    public RegionNameLoader(DataManager dataManager, Continuation continuation) {
        super(2, continuation);
        this.settings = dataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionNameLoader regionNameLoader = new RegionNameLoader(this.settings, continuation);
        regionNameLoader.region = obj;
        return regionNameLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegionNameLoader) create((Region) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        // The name from getName is returned directly as the coroutine result, with no suspension.
        return ((Region) this.region).getName(((AppDataManager) this.settings).context);
    }
}
