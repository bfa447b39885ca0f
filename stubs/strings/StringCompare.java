package strings;

import kotlin.text.StringsKt;

/* Alias of kotlin.text.StringsKt under the name the recovered code uses: areEqual equals(other, ignoreCase). */
public final class StringCompare {
    private StringCompare() {}

    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
