package G;

/* Stand-in (Compose renderer, see README): ColumnKt.columnMeasurePolicy (a) under its R8 name. */
public final class u_2 {
    private u_2() {}

    public static w_2 a(layout.Arrangements arrangement, modifier.Alignment alignment, Z.p_2 composer, int changed) {
        return new w_2(arrangement, alignment);
    }
}
