package strings;

import kotlin.text.StringsKt;

/* Alias of kotlin.text.StringsKt under the name the recovered code uses: matches contains(other, ignoreCase). */
public final class TextMatching {
    private TextMatching() {}

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
