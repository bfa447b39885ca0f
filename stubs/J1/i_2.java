package J1;

/* Alias of androidx.core ConfigurationCompat.getLocales under the name the recovered code uses (the framework's LocaleList). */
public final class i_2 {
    private i_2() {}

    public static android.os.LocaleList a(android.content.res.Configuration configuration) {
        return configuration.getLocales();
    }
}
