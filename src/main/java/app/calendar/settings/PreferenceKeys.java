/*
 * Turns string resources into DataStore Preferences.Key objects, with one static getter per
 * resource and no state. Each getter resolves its resource string through the given Context on
 * every call and passes the text to a key-building helper. s_2.W serves three getters, s_2.X five
 * and s_2.L one. KeyHelper.resourceKey serves the other fifteen and receives the context and
 * resource id directly. In this document the getSenaryKey and getSeptenaryKey keys are read as
 * Sets, and the getTridecimalKey key is written through KeyHelper.setBoolean.
 */
package app.calendar.settings;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import kotlin.jvm.internal.Intrinsics;
import prefs.KeyHelper;
import com.velrobex.yunocalendar.R;

public final class PreferenceKeys {

    /**
     * Throws before touching resources when context is null. The key is built from the resource
     * text, not the method name, and getString resolves that text for the context's current
     * configuration.
     */
    public static Preferences.Key getPrimaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_primary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.W(string);
    }

    public static Preferences.Key getSecondaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_secondary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.W(string);
    }

    /**
     * Uses s_2.X rather than s_2.W, as getQuaternaryKey, getSenaryKey, getSeptenaryKey and
     * getOctonaryKey also do.
     */
    public static Preferences.Key getTertiaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_tertiary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getQuaternaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_quaternary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    /**
     * The third getter built with s_2.W, alongside getPrimaryKey and getSecondaryKey.
     */
    public static Preferences.Key getQuinaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_quinary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.W(string);
    }

    /**
     * SecondRegionIdMembershipCheck reads a Set of region id strings under this key and uses
     * bundled defaults when it is absent.
     */
    public static Preferences.Key getSenaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_senary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    /**
     * RegionIdMembershipCheck reads its Set of region id strings under this key. Entries must be
     * plain decimal ints such as "7" for its membership test to match.
     */
    public static Preferences.Key getSeptenaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_septenary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getOctonaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_octonary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    /**
     * Delegates to KeyHelper.resourceKey, passing the context, the resource id and the same labels
     * the inline getters give their null checks.
     */
    public static Preferences.Key getNonaryKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_nonary, "getString(...)");
    }

    public static Preferences.Key getDecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_decimal, "getString(...)");
    }

    public static Preferences.Key getUndecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_undecimal, "getString(...)");
    }

    public static Preferences.Key getDuodecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_duodecimal, "getString(...)");
    }

    /**
     * SettingsKeyWriter writes a boolean under this key through KeyHelper.setBoolean.
     */
    public static Preferences.Key getTridecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_tridecimal, "getString(...)");
    }

    public static Preferences.Key getQuattuordecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_quattuordecimal, "getString(...)");
    }

    public static Preferences.Key getQuindecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_quindecimal, "getString(...)");
    }

    public static Preferences.Key getSexdecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_sexdecimal, "getString(...)");
    }

    public static Preferences.Key getSeptendecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_septendecimal, "getString(...)");
    }

    public static Preferences.Key getOctodecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_octodecimal, "getString(...)");
    }

    /**
     * The only getter that builds its key with s_2.L.
     */
    public static Preferences.Key getNovendecimalKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.preference_key_novendecimal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.L(string);
    }

    /**
     * This getter and the four vigesimal ordinal getters after it follow the resourceKey pattern,
     * each with its own resource id.
     */
    public static Preferences.Key getVigesimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_vigesimal, "getString(...)");
    }

    public static Preferences.Key getVigesimalFirstKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_vigesimal_first, "getString(...)");
    }

    public static Preferences.Key getVigesimalSecondKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_vigesimal_second, "getString(...)");
    }

    public static Preferences.Key getVigesimalThirdKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_vigesimal_third, "getString(...)");
    }

    public static Preferences.Key getVigesimalFourthKey(Context context) {
        return KeyHelper.resourceKey(context, "context", R.string.preference_key_vigesimal_fourth, "getString(...)");
    }
}
