package androidx.datastore;

import android.content.Context;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import java.io.File;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/*
 * Stand-in for the dataStore(fileName, serializer) delegate of androidx.datastore:datastore, which is served
 * only as an Android AAR. Like it, it keeps one DataStore per delegate in files/datastore/<fileName> of the
 * application, made by the real datastore-core jar.
 */
public final class DataStoreSingletonDelegate<T> {
    private final String fileName;
    private final Serializer<T> serializer;
    private volatile b2.h_2<T> instance;

    public DataStoreSingletonDelegate(String fileName, Serializer<T> serializer) {
        this.fileName = fileName;
        this.serializer = serializer;
    }

    public b2.h_2<T> getValue(Context thisRef) {
        b2.h_2<T> store = instance;
        if (store == null) {
            synchronized (this) {
                if (instance == null) {
                    Context application = thisRef.getApplicationContext();
                    instance = b2.h_2.of(DataStoreFactory.INSTANCE.create(serializer, null, Collections.emptyList(),
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                            () -> new File(application.getFilesDir(), "datastore/" + fileName)));
                }
                store = instance;
            }
        }
        return store;
    }

    /** getValue(thisRef, property), under the name the recovered code calls. */
    public Object c(Object thisRef, Object property) {
        return getValue((Context) thisRef);
    }
}
