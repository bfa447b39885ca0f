package Ei;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/* Alias of kotlinx.coroutines.flow.FlowCollector under the name the recovered code uses: a = emit. */
public interface q_2 extends FlowCollector {
    default Object a(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
