/*
 * Wraps AppDataManager.transformMap as a two-argument suspend function object. invoke casts its
 * first argument to a Map and binds it through create to a fresh instance with the same source and
 * owner. It then runs invokeSuspend, which returns transformMap(source, map) unchanged.
 */
package app.calendar.sync;

import java.util.Map;

public final class EventMapCoroutine extends Ug.i_2 implements bh.n_2 {
    public Object input;
    public final Ni.w_2 source;

    public final AppDataManager owner;

    public EventMapCoroutine(Ni.w_2 source, kotlin.coroutines.Continuation continuation, AppDataManager owner) {
        super(2, continuation);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppDataManager owner = this.owner;
        EventMapCoroutine coroutine = new EventMapCoroutine(this.source,continuation,owner);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((EventMapCoroutine) create((Map) o1, (kotlin.coroutines.Continuation) o2))
            .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i4.d_2.T0(result);
        // The cast is repeated here, so an input bound through create that is not a Map throws
        // ClassCastException.
        Map input = (Map) this.input;
        return AppDataManager.transformMap(source,input);
    }
}
