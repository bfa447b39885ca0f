package G;

/* Stand-in (Compose renderer, see README): ColumnMeasurePolicy under its R8 name (see layout.ColumnMeasurePolicy). */
public final class w_2 implements I0.M_2 {
    private final layout.ColumnMeasurePolicy policy;

    w_2(layout.Arrangements arrangement, modifier.Alignment alignment) {
        this.policy = new layout.ColumnMeasurePolicy(arrangement, alignment);
    }

    @Override
    public void arrange(android.widget.LinearLayout node) {
        policy.arrange(node);
    }
}
