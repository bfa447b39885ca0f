package Ei;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/* Alias of kotlinx.coroutines' ReadonlyStateFlow (asStateFlow) under the name the recovered code uses: a, the state
   flow it reads. */
public final class c0_2 implements StateFlow {
    public final MutableStateFlow a;

    public c0_2(MutableStateFlow flow) {
        this.a = flow;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }

    @Override
    public List getReplayCache() {
        return a.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
