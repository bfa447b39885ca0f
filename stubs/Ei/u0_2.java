package Ei;

import kotlinx.coroutines.flow.MutableStateFlow;

/* Alias of kotlinx.coroutines.flow.MutableStateFlow under the name the recovered code uses: i compareAndSet. Made by
   h0_2.b, which wraps the library's state flow. */
public interface u0_2 extends MutableStateFlow {
    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
