/*
 * Each builder calls the kotlinx.coroutines function of the same name and returns its result
 * wrapped in an object of the alias type, which hands every call on to the library flow.
 */
package Ei;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/* Alias of kotlinx.coroutines.flow.FlowKt under the name the recovered code uses: w mapLatest, b MutableStateFlow,
   x stateIn, y flatMapLatest, h combine of four flows. */
public final class h0_2 {
    private h0_2() {}

    /** MutableStateFlow(value) */
    public static u0_2 b(Object value) {
        final kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
        return new u0_2() {
            @Override
            public Object getValue() {
                return flow.getValue();
            }

            @Override
            public void setValue(Object value) {
                flow.setValue(value);
            }

            @Override
            public boolean compareAndSet(Object expect, Object update) {
                return flow.compareAndSet(expect, update);
            }

            @Override
            public kotlinx.coroutines.flow.StateFlow getSubscriptionCount() {
                return flow.getSubscriptionCount();
            }

            @Override
            public void resetReplayCache() {
                flow.resetReplayCache();
            }

            @Override
            public boolean tryEmit(Object value) {
                return flow.tryEmit(value);
            }

            @Override
            public Object emit(Object value, Continuation continuation) {
                return flow.emit(value, continuation);
            }

            @Override
            public java.util.List getReplayCache() {
                return flow.getReplayCache();
            }

            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }

    /** mapLatest */
    public static i_2 w(Flow flow, Function2 transform) {
        final Flow mapped = FlowKt.mapLatest(flow, transform);
        return new i_2() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return mapped.collect(collector, continuation);
            }
        };
    }

    /** stateIn(scope, started, initialValue) */
    public static c0_2 x(Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        // Unlike the library, which returns the state flow from stateIn itself, this stub wraps it
        // in c0_2 through its StateFlow constructor, so the wrapper's a field is null.
        return new c0_2(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    /** flatMapLatest */
    public static i_2 y(Flow flow, Function2 transform) {
        final Flow mapped = FlowKt.flatMapLatest(flow, transform);
        return new i_2() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return mapped.collect(collector, continuation);
            }
        };
    }

    /** combine(flow, flow2, flow3, flow4, transform) */
    public static i_2 h(Flow flow, Flow flow2, Flow flow3, Flow flow4, kotlin.jvm.functions.Function5 transform) {
        final Flow combined = FlowKt.combine(flow, flow2, flow3, flow4, transform);
        return new i_2() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return combined.collect(collector, continuation);
            }
        };
    }
}
