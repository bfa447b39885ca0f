package callbacks;

import java.util.Map;

import constraint.ScrollState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The semantics block of a Discover card's inner ConstraintLayouts (2: title rows, 3: date rows): it names their measurer as the design-info provider. */
public final class DiscoverScrollLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    public final ScrollState measurer;
    public final int kind;

    public DiscoverScrollLambda(ScrollState measurer, int kind) {
        super(1);
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver) {
        ((Map<String, Object>) receiver).put("designInfoProvider", measurer);
        return Unit.INSTANCE;
    }
}
