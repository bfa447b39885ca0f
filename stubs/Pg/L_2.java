package Pg;

/* Alias of kotlin.collections.SetsKt under the name the recovered code uses. */
public final class L_2 {
    private L_2() {}

    /** setOf(vararg) */
    public static java.util.Set I0(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
