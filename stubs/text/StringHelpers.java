package text;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* R8-outlined step under the name the recovered code uses: text.toLowerCase(locale) (checked not null with the
   message given), then equals(other, ignoreCase). */
public final class StringHelpers {
    private StringHelpers() {}

    public static boolean lowerCaseMatches(String text, Locale locale, String message, String other, boolean ignoreCase) {
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return StringsKt.equals(lower, other, ignoreCase);
    }
}
