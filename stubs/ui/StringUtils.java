package ui;

import kotlin.text.StringsKt;

/* Alias of kotlin.text.StringsKt under the name the recovered code uses. */
public final class StringUtils {
    private StringUtils() {}

    /** removeSuffix(suffix) */
    public static String removeTrailing(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** isBlank */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

}