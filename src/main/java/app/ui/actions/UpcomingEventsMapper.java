/*
 * Suspend mapper that combines an upstream pair of a permission-like Boolean and an event list
 * with the flag fixed at construction. It returns a Triple of flag, Boolean and list. It logs a
 * fixed message on each call and never suspends.
 */
package app.ui.actions;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import model.IntPair;

public final class UpcomingEventsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object upstream;
    public final Boolean flag;

    public UpcomingEventsMapper(Boolean flag, Continuation completion) {
        super(2, completion);
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object upstream, Continuation completion) {
        // A new mapper is built per value and keeps the same flag, with the incoming pair stored
        // in upstream.
        UpcomingEventsMapper mapper = new UpcomingEventsMapper(flag, completion);
        mapper.upstream = upstream;
        return mapper;
    }

    @Override
    public final Object invoke(Object pair, Object completion) {
        return ((UpcomingEventsMapper) create((IntPair) pair, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IntPair pair = (IntPair) upstream;
        // pair.first is unboxed, so a null first element throws here.
        boolean booleanValue = (Boolean) pair.first;
        List events = (List) pair.second;
        AppLogger.log("abcde dataManager.getUpcomingCalendarEventsFlow()");
        Boolean granted = booleanValue;
        Boolean flagValue = flag;
        // The order is flag, then the pair's Boolean, then the events. For example, flag true with
        // pair (false, events) yields (true, false, events).
        return new Triple(flagValue, granted, events);
    }
}
