package Pg;

/* Alias of kotlin.collections.CollectionsKt under the name the recovered code uses. */
public final class s_2 {
    private s_2() {}

    /** collectionSizeOrDefault */
    public static int F1(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
