package ui;

/* Alias of kotlin.text.StringsKt under the name the recovered code uses. */
public final class o_2 {
    private o_2() {}

    /** equals(other, ignoreCase) */
    public static boolean j(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
