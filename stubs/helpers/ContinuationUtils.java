package helpers;

import android.widget.LinearLayout;

/* Stand-in (Compose renderer, see README): rememberConstraintLayoutMeasurePolicy(scope, remeasureRequester,
   measurer): the ConstraintLayout's measure policy (a vertical LinearLayout: children stacked in order) and the
   callback run when its helpers change (it asks for a new measure pass). */
public final class ContinuationUtils {
    private ContinuationUtils() {}

    public static core.Pair rememberLayoutPair(constraint.Modifier scope, runtime.MutableState remeasureRequester,
            constraint.ScrollState measurer, Z.p_2 composer) {
        measure.MeasurePolicy policy = node -> node.setOrientation(LinearLayout.VERTICAL);
        functions.ClickAction onHelpersChanged = () -> {
            measurer.remeasureRequests++;
            remeasureRequester.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        return new core.Pair(policy, onHelpersChanged);
    }

    // settings: Icons.AutoMirrored.Filled.ArrowBack (its getter, merged here by R8)
    private static final vector.VectorImage ARROW_BACK = new vector.VectorImage("AutoMirrored.Filled.ArrowBack");

    public static vector.VectorImage arrowBackIcon() {
        return ARROW_BACK;
    }
}
