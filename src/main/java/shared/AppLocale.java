package shared;

import java.util.Locale;

/** The locale the app shows its texts in, as the language choice last set it. */
public final class AppLocale {
    private AppLocale() {}

    public static Locale current;
}
