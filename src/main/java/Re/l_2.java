package Re;

/** A pair of values that the data manager's combined flows hand on (a first, b second). */
public final class l_2 {
    public final Object a;
    public final Object b;

    public l_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
