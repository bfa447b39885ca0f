package f2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/*
 * Alias of androidx.datastore.preferences.core.MutablePreferences (a final class) under the name the recovered
 * code uses: c reads a key, f writes one; both hand on to the wrapped preferences.
 */
public final class b_2 {
    public final MutablePreferences preferences;

    public b_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** get */
    public Object c(Preferences.Key key) {
        return preferences.get(key);
    }

    /** set */
    public void f(Preferences.Key key, Object value) {
        preferences.set(key, value);
    }
}
