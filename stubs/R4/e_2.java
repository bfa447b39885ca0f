package R4;

/* Alias of an R8-outlined helper under the name the recovered code uses: n starts a StringBuilder, j concatenates. */
public final class e_2 {
    private e_2() {}

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }

    /** j concatenates two strings. */
    public static String j(String start, String end) {
        return start + end;
    }

    // viewmodel factory: t is the outlined cast of a pending observer to its listener type before R8's
    // "throw null" (no listener type is kept): it fails on null like the cast's call would.
    public static void t(Object observer) {
        java.util.Objects.requireNonNull(observer);
    }
}
