package K3;

/* Alias of kotlin.enums.EnumEntriesKt.enumEntries under the name the recovered code uses. */
public final class f_2 {
    private f_2() {}

    public static <E extends Enum<E>> Vg.b_2<E> v(E[] values) {
        return new Vg.b_2<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    // day-details area (birthday dialog): TextRange(start, end) (k), packed as T0.H_2 reads it
    public static long k(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
