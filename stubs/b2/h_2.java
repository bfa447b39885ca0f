package b2;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/* Alias of androidx.datastore.core.DataStore under the name the recovered code uses; it hands on to the real jar.
   An update runs from the IO dispatcher, so its transform never waits for the caller's thread (under Robolectric a
   test's main looper stops with the test, and a transform queued on it would hold the process-wide store). */
public interface h_2<T> extends DataStore<T> {

    /** The given store under this name. */
    static <T> h_2<T> of(DataStore<T> store) {
        if (store instanceof h_2) {
            return (h_2<T>) store;
        }
        return new h_2<T>() {
            @Override
            public Flow<T> getData() {
                return store.getData();
            }

            @Override
            public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform,
                    Continuation<? super T> continuation) {
                return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        (scope, inner) -> store.updateData(transform, inner), continuation);
            }
        };
    }
}
