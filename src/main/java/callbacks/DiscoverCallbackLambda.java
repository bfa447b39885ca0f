package callbacks;

import constraint.ConstrainScope;
import constraint.RowScope;
import kotlin.Unit;

/**
 * The constraint blocks of a Discover card's parts, each relative to another part's reference:
 * 1 the text column under the banner, 2 the date range under the virtual-event badge,
 * 3 the price at the start before the categories, 4 the categories after the price.
 */
public final class DiscoverCallbackLambda implements functions.ClickCallback {
    public final RowScope ref;
    public final int kind;

    public DiscoverCallbackLambda(RowScope ref, int kind) {

        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ConstrainScope scope = (ConstrainScope) scopeArg;
        switch (kind) {
            case 1:
                scope.linkTo("top", ref, "bottom");
                scope.linkTo("start", RowScope.PARENT, "start");
                scope.linkTo("end", RowScope.PARENT, "end");
                break;
            case 2:
                scope.linkTo("top", ref, "bottom");
                scope.linkTo("start", RowScope.PARENT, "start");
                break;
            case 3:
                scope.linkTo("start", RowScope.PARENT, "start");
                scope.linkTo("end", ref, "start");
                break;
            default:
                scope.linkTo("start", ref, "end");
                scope.linkTo("end", RowScope.PARENT, "end");
                break;
        }
        return Unit.INSTANCE;
    }
}
