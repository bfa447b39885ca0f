package layout;

/* Stand-in (Compose renderer, see README): a Column's measure policy under an invented name: a vertical
   LinearLayout, as ColumnMeasurePolicy arranges it. */
public final class ColumnPolicy implements measure.LayoutPolicy {
    private final ColumnMeasurePolicy column;

    public ColumnPolicy(Arrangements arrangement, modifier.Alignment alignment) {
        this.column = new ColumnMeasurePolicy(arrangement, alignment);
    }

    @Override
    public void arrange(android.widget.LinearLayout node) {
        column.arrange(node);
    }
}
