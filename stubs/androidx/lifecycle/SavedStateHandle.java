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

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }
}
