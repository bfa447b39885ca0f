package layout;

/* Stand-in (Compose renderer, see README): RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowPolicyFactory {
    private RowPolicyFactory() {}

    public static RowMeasurePolicy rowMeasurePolicy(Arrangements arrangement, modifier.Alignment alignment,
            Z.p_2 composer, int changed) {
        // Ignores composer; Compose remembers this policy.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
