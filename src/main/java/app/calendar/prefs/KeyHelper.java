package app.calendar.prefs;

import androidx.datastore.preferences.core.Preferences;

/** The settings key helper, also for preferences handed over under their alias name. */
public final class KeyHelper extends prefs.KeyHelper {
    private KeyHelper() {}

    public static void setFlag(boolean value, f2.b_2 preferences, Preferences.Key key) {
        preferences.f(key, Boolean.valueOf(value));
    }
}
