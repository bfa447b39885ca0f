package Ei;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/* Alias of kotlinx.coroutines' ReadonlyStateFlow (asStateFlow) under the name the recovered code uses: a, the state
   flow it reads (none when it reads a shared state flow, stateIn's). */
public final class c0_2 implements StateFlow, i_2 {
    public final MutableStateFlow a;

    private final StateFlow source;

    public c0_2(MutableStateFlow flow) {
        this.a = flow;
        this.source = flow;
    }

    public c0_2(StateFlow flow) {
        this.a = null;
        this.source = flow;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
