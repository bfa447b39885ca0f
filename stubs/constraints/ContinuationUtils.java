package constraints;

/* Stand-in (Compose renderer, see README): ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy under an
   invented name: the measure policy (the children in a row, as the renderer lays a constraint layout out) and the
   invalidation that sets the remembered state, so that a pass reading it composes again. */
public final class ContinuationUtils {
    private ContinuationUtils() {}

    public static core.ValuePair rememberMeasurePolicy(constraintui.ConstraintScope scope, runtime.MutableStateHolder state,
            constraintui.LayoutMeasurer measurer, Z.p_2 composer) {
        measure.LayoutPolicy policy = node -> {
            node.setOrientation(android.widget.LinearLayout.HORIZONTAL);
            node.setGravity(android.view.Gravity.CENTER_VERTICAL);
        };
        functions.ClickAction invalidate = () -> {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
            return kotlin.Unit.INSTANCE;
        };
        return new core.ValuePair(policy, invalidate);
    }
}
