package app.calendar.settings;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.transition.s_2;
import kotlin.jvm.internal.Intrinsics;
import prefs.KeyHelper;

public final class PreferenceKeys {

    public static Preferences.Key getPrimaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952464);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.W(string);
    }

    public static Preferences.Key getSecondaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952465);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.W(string);
    }

    public static Preferences.Key getTertiaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952470);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getQuaternaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952471);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getQuinaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952472);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.W(string);
    }

    public static Preferences.Key getSenaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952509);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getSeptenaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952508);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getOctonaryKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952510);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.X(string);
    }

    public static Preferences.Key getNonaryKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952478, "getString(...)");
    }

    public static Preferences.Key getDecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952480, "getString(...)");
    }

    public static Preferences.Key getUndecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952466, "getString(...)");
    }

    public static Preferences.Key getDuodecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952467, "getString(...)");
    }

    public static Preferences.Key getTridecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952486, "getString(...)");
    }

    public static Preferences.Key getQuattuordecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952468, "getString(...)");
    }

    public static Preferences.Key getQuindecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952487, "getString(...)");
    }

    public static Preferences.Key getSexdecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952469, "getString(...)");
    }

    public static Preferences.Key getSeptendecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952488, "getString(...)");
    }

    public static Preferences.Key getOctodecimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952517, "getString(...)");
    }

    public static Preferences.Key getNovendecimalKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952521);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return s_2.L(string);
    }

    public static Preferences.Key getVigesimalKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952494, "getString(...)");
    }

    public static Preferences.Key getVigesimalFirstKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952495, "getString(...)");
    }

    public static Preferences.Key getVigesimalSecondKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952496, "getString(...)");
    }

    public static Preferences.Key getVigesimalThirdKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952497, "getString(...)");
    }

    public static Preferences.Key getVigesimalFourthKey(Context context) {
        return KeyHelper.resourceKey(context, "context", 2131952493, "getString(...)");
    }
}
