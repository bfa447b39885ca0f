package layout;

import android.widget.LinearLayout;

/* Stand-in (Compose renderer, see README): a Column's measure policy: a vertical LinearLayout. */
public final class ColumnMeasurePolicy implements measure.MeasurePolicy {
    private final int gravity;

    public ColumnMeasurePolicy(Arrangements arrangement, modifier.Alignment alignment) {
        this.gravity = arrangement.gravity | alignment.gravity;
    }

    @Override
    public void arrange(LinearLayout node) {
        node.setOrientation(LinearLayout.VERTICAL);
        node.setGravity(gravity);
    }
}
