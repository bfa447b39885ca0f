package androidx.transition;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/* Alias of the DataStore key builders (androidx.datastore.preferences.core.PreferencesKeys) under the name the recovered code uses. */
public final class s_2 {
    private s_2() {}

    /** booleanPreferencesKey */
    public static Preferences.Key l(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    /** intPreferencesKey */
    public static Preferences.Key L(String name) {
        return PreferencesKeys.intKey(name);
    }

    /** longPreferencesKey */
    public static Preferences.Key O(String name) {
        return PreferencesKeys.longKey(name);
    }

    /** stringPreferencesKey */
    public static Preferences.Key W(String name) {
        return PreferencesKeys.stringKey(name);
    }

    /** stringSetPreferencesKey */
    public static Preferences.Key X(String name) {
        return PreferencesKeys.stringSetKey(name);
    }
}
