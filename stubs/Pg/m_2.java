package Pg;

/* Alias of kotlin.collections.ArraysKt under the name the recovered code uses. */
public final class m_2 {
    private m_2() {}

    /** toSet */
    public static java.util.Set v1(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
