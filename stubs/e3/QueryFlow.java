package e3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/* Part of the Room stand-in: a Flow under the Flow alias Ei.i_2 that the recovered DAO code returns. */
public final class QueryFlow implements Ei.i_2 {
    private final Flow delegate;

    public QueryFlow(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
