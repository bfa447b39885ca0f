package layout;

/* Stand-in (Compose renderer, see README): BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
   under an invented name: the node's children stacked at the alignment's gravity. */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static measure.LayoutPolicy boxPolicy(modifier.Alignment alignment, boolean propagateMinConstraints) {
        return node -> {
            node.setOrientation(android.widget.LinearLayout.VERTICAL);
            node.setGravity(alignment.gravity);
        };
    }
}
