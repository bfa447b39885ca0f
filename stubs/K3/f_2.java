package K3;

/* Alias of kotlin.enums.EnumEntriesKt.enumEntries under the name the recovered code uses. */
public final class f_2 {
    private f_2() {}

    public static <E extends Enum<E>> Vg.b_2<E> v(E[] values) {
        return new Vg.b_2<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }
}
