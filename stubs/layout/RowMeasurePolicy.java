package layout;

import android.widget.LinearLayout;

/* Stand-in (Compose renderer, see README): a Row's measure policy: a horizontal LinearLayout. */
public final class RowMeasurePolicy implements measure.MeasurePolicy {
    private final int gravity;

    public RowMeasurePolicy(Arrangements arrangement, modifier.Alignment alignment) {
        this.gravity = arrangement.gravity | alignment.gravity;
    }

    @Override
    public void arrange(LinearLayout node) {
        node.setOrientation(LinearLayout.HORIZONTAL);
        node.setGravity(gravity);
    }
}
