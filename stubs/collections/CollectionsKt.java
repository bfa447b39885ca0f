package collections;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public final class CollectionsKt {
    private CollectionsKt() {}

    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** listOf(vararg) */
    public static java.util.List F0(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
