package Pg;

/* Alias of kotlin.collections.CollectionsKt under the name the recovered code uses. */
public final class r_2 {
    private r_2() {}

    /** listOf(vararg) */
    public static java.util.List y1(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
