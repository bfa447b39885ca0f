package app.ui.actions;

import kotlin.Unit;

/* subscription: the built piece of ComposableVariantContent with its variant 2, the subscription screen of
   route id.a_2.r; the whole file, whose variants 0 and 1 call screens that aren't in the first commit, waits at the
   same path in pending/. */
public final class ComposableVariantContent extends ch.n_2 implements bh.p_2 {
    public final int variant;
    public final boolean flag;
    public final Oe.a_2 options;
    public final HomeViewModel owner;
    public final R2.A_2 action;

    public ComposableVariantContent(boolean subscribed, Oe.a_2 options, HomeViewModel owner, R2.A_2 action, int someVal) {
        super(4);
        this.variant = someVal;
        this.flag = subscribed;
        this.options = options;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            default:
                Z.p_2 $composer3 = (Z.p_2) obj3;
                DismissLambda actions3 = new DismissLambda(action, 12);
                BaseScreenHost navigator3 = (BaseScreenHost) owner.screenHost;
                app.calendar.ComposeHelpers.SubscriptionPlanRoute(flag, actions3, options, null, navigator3, $composer3, 0, 8);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
