package G;

/* Stand-in (Compose renderer, see README): RowMeasurePolicy under its R8 name: a horizontal LinearLayout. */
public final class o0_2 implements I0.M_2 {
    private final int gravity;

    o0_2(layout.Arrangements arrangement, modifier.Alignment alignment) {
        this.gravity = arrangement.gravity | alignment.gravity;
    }

    @Override
    public void arrange(android.widget.LinearLayout node) {
        node.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        node.setGravity(gravity);
    }
}
