package R4;

/* Alias of an R8-outlined helper under the name the recovered code uses: n starts a StringBuilder. */
public final class e_2 {
    private e_2() {}

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
