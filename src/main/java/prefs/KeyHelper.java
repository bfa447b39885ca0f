package prefs;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import kotlin.jvm.internal.Intrinsics;

/** Builds the settings keys whose names are string resources, and writes flags under them. */
public class KeyHelper {
    protected KeyHelper() {}

    public static Preferences.Key resourceKey(Context context, String contextName, int resId, String expression) {
        Intrinsics.checkNotNullParameter(context, contextName);
        String name = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(name, expression);
        return s_2.l(name);
    }

    public static void setBoolean(boolean value, MutablePreferences preferences, Preferences.Key key) {
        preferences.set(key, Boolean.valueOf(value));
    }

    public static void setFlag(boolean value, MutablePreferences preferences, Preferences.Key key) {
        preferences.set(key, Boolean.valueOf(value));
    }
}
