package ui;

import kotlin.text.StringsKt;

/* Alias of kotlin.text.StringsKt under the name the recovered code uses. */
public final class h_2 {
    private h_2() {}

    /** isBlank */
    public static boolean H(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith */
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** split */
    public static java.util.List V(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
