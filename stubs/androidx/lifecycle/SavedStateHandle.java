package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate is served only as an AAR): the
   arguments a view model is made with, by key (a navigation destination's arguments). */
public final class SavedStateHandle {
    private final Map<String, Object> values;

    public SavedStateHandle(Map<String, Object> initialState) {
        this.values = new HashMap<>(initialState);
    }

    public SavedStateHandle() {
        this(new HashMap<>());
    }

    /** The handle of a view model made for a destination: its arguments (defaultState); nothing is restored here. */
    public static SavedStateHandle createHandle(android.os.Bundle restoredState, android.os.Bundle defaultState) {
        SavedStateHandle handle = new SavedStateHandle();
        if (defaultState != null) {
            for (String key : defaultState.keySet()) {
                handle.values.put(key, defaultState.get(key));
            }
        }
        return handle;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }
}
