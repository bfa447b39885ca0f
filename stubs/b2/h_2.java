package b2;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/* Alias of androidx.datastore.core.DataStore under the name the recovered code uses; it hands on to the real jar. */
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
                return store.updateData(transform, continuation);
            }
        };
    }
}
