package discovery;

import constraint.ConstrainScope;
import constraint.RowScope;
import functions.ClickCallback;
import kotlin.Unit;

/** The constraint blocks of a Discover card's first parts: the banner on top, the virtual-event badge at the top start. */
public final class DiscoverConstraints {
    public static final ClickCallback bannerConstraints = scopeArg -> {
        ConstrainScope scope = (ConstrainScope) scopeArg;
        scope.linkTo("top", RowScope.PARENT, "top");
        scope.linkTo("start", RowScope.PARENT, "start");
        scope.linkTo("end", RowScope.PARENT, "end");
        return Unit.INSTANCE;
    };

    public static final ClickCallback badgeConstraints = scopeArg -> {
        ConstrainScope scope = (ConstrainScope) scopeArg;
        scope.linkTo("top", RowScope.PARENT, "top");
        scope.linkTo("start", RowScope.PARENT, "start");
        return Unit.INSTANCE;
    };

    private DiscoverConstraints() {}
}
