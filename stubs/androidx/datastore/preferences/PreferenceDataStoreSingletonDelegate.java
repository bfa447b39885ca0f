package androidx.datastore.preferences;

import android.content.Context;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import java.io.File;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/*
 * Stand-in for the preferencesDataStore(name) delegate of androidx.datastore:datastore-preferences, which is
 * served only as an Android AAR. Like it, it keeps one DataStore per delegate in
 * files/datastore/<name>.preferences_pb of the application, made by the real datastore-preferences-core jar.
 */
public final class PreferenceDataStoreSingletonDelegate {
    private final String name;
    private volatile b2.h_2 instance;

    public PreferenceDataStoreSingletonDelegate(String name) {
        this.name = name;
    }

    public b2.h_2 getValue(Context thisRef) {
        b2.h_2 store = instance;
        if (store == null) {
            synchronized (this) {
                if (instance == null) {
                    Context application = thisRef.getApplicationContext();
                    instance = b2.h_2.of(PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                            () -> new File(application.getFilesDir(), "datastore/" + name + ".preferences_pb")));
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
