package layout;

/* Stand-in (Compose renderer, see README): ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {}

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangements arrangement, modifier.Alignment alignment,
            Z.p_2 composer, int changed) {
        // Ignores composer; Compose remembers this policy.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
