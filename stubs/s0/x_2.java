package s0;

/* Alias of R8-outlined Kotlin helpers (hashCode step and string concatenation) under the name the recovered code uses. */
public final class x_2 {
    private x_2() {}

    /** (hash + value.hashCode()) * factor */
    public static int f(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** builder + first + second, as a string */
    public static String m(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** text + value */
    public static String k(String text, Object value) {
        return text + value;
    }

    // settings
    /** The compound key hash set on the node being built (ComposeUiNode.SetCompositeKeyHash). */
    public static void p(int key, Z.p_2 composer, int value, K0.h_2 setter) {
        Z.d_2.d0(composer, setter, value);
    }
}
