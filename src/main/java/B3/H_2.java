package B3;

import java.text.DateFormatSymbols;
import java.util.Locale;

/** Date text helpers. */
public final class H_2 {
    private H_2() {
    }

    /** The short weekday name of a Calendar.DAY_OF_WEEK (1 Sunday to 7 Saturday) in a language code such as "en" or "zh_tw". */
    public static String o0(int dayOfWeek, String language) {
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        return DateFormatSymbols.getInstance(locale).getShortWeekdays()[dayOfWeek];
    }
}
