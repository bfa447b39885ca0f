package layout;

/* Stand-in (Compose renderer, see README): ColumnKt.columnMeasurePolicy under an invented name. */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnPolicy columnPolicy(Arrangements arrangement, modifier.Alignment alignment, Z.p_2 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
