package Ei;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/* Alias of kotlinx.coroutines.flow operators under the name the recovered code uses. */
public final class h0_2 {
    private h0_2() {}

    /** map */
    public static Flow w(Flow flow, Function2 transform) {
        return FlowKt.map(flow, transform);
    }
}
