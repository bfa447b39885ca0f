package i4;

/* Alias of kotlin library top-level functions under the name the recovered code uses. */
public final class d_2 {
    private d_2() {}

    /** ResultKt.throwOnFailure */
    public static void T0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** listOf(element) */
    public static java.util.List u0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The first locale of a locale list (LocaleListCompat.get(0)) */
    public static java.util.Locale B(android.os.LocaleList locales) {
        return locales.get(0);
    }

    /** App helper merged here by R8: shows a view, then fades it out. */
    public static void O0(android.view.View view) {
        view.setAlpha(1f);
        view.setVisibility(android.view.View.VISIBLE);
        view.animate().alpha(0f).setStartDelay(800).setDuration(400).start();
    }

    /** The app's helpers.SettingsKt.getDisplayName (R8 merged it here): the name of a language code in that language. */
    public static String N(android.content.Context context, String languageCode) {
        return helpers.SettingsKt.getDisplayName(context, languageCode);
    }
}
