package Pg;

/* Alias of kotlin.collections.EmptyList under the name the recovered code uses. */
public final class z_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private z_2() {}
}
