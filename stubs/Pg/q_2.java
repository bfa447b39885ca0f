package Pg;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/* Alias of kotlin.collections.CollectionsKt under the name the recovered code uses. */
public final class q_2 {
    private q_2() {}

    /** getOrNull */
    public static Object c2(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList */
    public static List E2(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static ArrayList G2(java.util.Collection items) {
        return new ArrayList(items);
    }

    /** filterNotNull */
    public static ArrayList X1(Iterable items) {
        return new ArrayList(CollectionsKt.filterNotNull(items));
    }

    /** sorted */
    public static List x2(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** take */
    public static List z2(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
