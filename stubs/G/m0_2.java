package G;

/* Stand-in (Compose renderer, see README): RowKt.rowMeasurePolicy (b) under its R8 name. */
public final class m0_2 {
    private m0_2() {}

    public static o0_2 b(layout.Arrangements arrangement, modifier.Alignment alignment, Z.p_2 composer, int changed) {
        return new o0_2(arrangement, alignment);
    }
}
