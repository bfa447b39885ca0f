package Ei;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/* Alias of kotlinx.coroutines.flow.FlowKt under the name the recovered code uses: w mapLatest. */
public final class h0_2 {
    private h0_2() {}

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
}
