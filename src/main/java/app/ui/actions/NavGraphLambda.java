/*
 * Four-argument callable that builds one screen's click handlers and passes them, with the
 * animated flag and the view model's screenHost, to one of four outside screen functions chosen by
 * caseId. Each call creates new OnClickLambda and MainActionLambda objects from the captured view
 * model and target, so calls share no handler object. p0 and p1 are checked for null but not
 * otherwise used, p2 is the composer passed along, and p3 is read as a Number and discarded.
 */
package app.ui.actions;

import app.calendar.data2.CalendarUiUtils;

public final class NavGraphLambda extends ch.n_2 implements bh.p_2 {
    public final boolean animated;
    public final HomeViewModel owner;
    public final R2.A_2 target;
    /**
     * Values 0 to 4 select explicit branches; any other value falls to default, which uses
     * OnClickLambda case 7.
     */
    public final int caseId;

    public NavGraphLambda(boolean animated, HomeViewModel viewModel, R2.A_2 callback, int caseId) {
        super(4);
        this.caseId = caseId;
        this.animated = animated;
        this.owner = viewModel;
        this.target = callback;
    }

    @Override
    public final Object b(Object p0, Object p1, Object p2, Object p3) {
        switch(this.caseId) {
            case 0: {
                x.h_2 scope = (x.h_2) p0;
                R2.h_2 it = (R2.h_2) p1;
                Z.p_2 composer = (Z.p_2) p2;
                ((Number) p3).intValue();
                // checkNotNullParameter throws when scope or it is null, so no handler is built
                // from a null argument.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel viewModel = this.owner;
                // When clicked, OnClickLambda 0 wraps target in DismissLambda 0; MainActionLambda
                // ids 21 and 22 form the pair that goes to a.a_2.l with it.
                OnClickLambda onClickLambda = new OnClickLambda(0, this.target, viewModel);
                MainActionLambda mainActionLambda = new MainActionLambda(viewModel, 21);
                MainActionLambda secondActionLambda = new MainActionLambda(viewModel, 22);
                // The cast throws ClassCastException when screenHost is not a BaseScreenHost.
                BaseScreenHost screenHost = (BaseScreenHost) viewModel.screenHost;
                a.a_2.l(this.animated, onClickLambda, mainActionLambda, secondActionLambda, null, screenHost, composer, 0, 16);
                break;
            }
            case 1: {
                x.h_2 scope = (x.h_2) p0;
                R2.h_2 it = (R2.h_2) p1;
                Z.p_2 composer = (Z.p_2) p2;
                ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel viewModel = this.owner;
                // Same shape as case 0, using ids 1, 23 and 24.
                OnClickLambda onClickLambda = new OnClickLambda(1, this.target, viewModel);
                MainActionLambda mainActionLambda = new MainActionLambda(viewModel, 23);
                MainActionLambda secondActionLambda = new MainActionLambda(viewModel, 24);
                BaseScreenHost screenHost = (BaseScreenHost) viewModel.screenHost;
                a.a_2.l(this.animated, onClickLambda, mainActionLambda, secondActionLambda, null, screenHost, composer, 0, 16);
                break;
            }
            case 2: {
                x.h_2 scope = (x.h_2) p0;
                R2.h_2 it = (R2.h_2) p1;
                Z.p_2 composer = (Z.p_2) p2;
                ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel viewModel = this.owner;
                OnClickLambda onClickLambda = new OnClickLambda(2, this.target, viewModel);
                // Cases 2 and 3 give o_2.c one MainActionLambda, id 25 or 26, instead of a pair.
                MainActionLambda mainActionLambda = new MainActionLambda(viewModel, 25);
                BaseScreenHost screenHost = (BaseScreenHost) viewModel.screenHost;
                com.google.common.util.concurrent.o_2.c(this.animated, onClickLambda, mainActionLambda, null, screenHost, composer, 0, 8);
                break;
            }
            case 3: {
                x.h_2 scope = (x.h_2) p0;
                R2.h_2 it = (R2.h_2) p1;
                Z.p_2 composer = (Z.p_2) p2;
                ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel viewModel = this.owner;
                OnClickLambda onClickLambda = new OnClickLambda(3, this.target, viewModel);
                MainActionLambda mainActionLambda = new MainActionLambda(viewModel, 26);
                BaseScreenHost screenHost = (BaseScreenHost) viewModel.screenHost;
                com.google.common.util.concurrent.o_2.c(this.animated, onClickLambda, mainActionLambda, null, screenHost, composer, 0, 8);
                break;
            }
            case 4: {
                x.h_2 scope = (x.h_2) p0;
                R2.h_2 it = (R2.h_2) p1;
                Z.p_2 composer = (Z.p_2) p2;
                ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel viewModel = this.owner;
                // OnClickLambda 4 leads to DismissLambda 13, and this case gives ye.u_2.b no
                // MainActionLambda.
                OnClickLambda onClickLambda = new OnClickLambda(4, this.target, viewModel);
                BaseScreenHost screenHost = (BaseScreenHost) viewModel.screenHost;
                ye.u_2.b(this.animated, onClickLambda, null, screenHost, composer, 0, 4);
                break;
            }
            default: {
                x.h_2 scope = (x.h_2) p0;
                R2.h_2 it = (R2.h_2) p1;
                Z.p_2 composer = (Z.p_2) p2;
                ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel viewModel = this.owner;
                // Id 7 reaches OnClickLambda's default branch, which creates DismissLambda 16.
                OnClickLambda onClickLambda = new OnClickLambda(7, this.target, viewModel);
                BaseScreenHost screenHost = (BaseScreenHost) viewModel.screenHost;
                CalendarUiUtils.d(this.animated, onClickLambda, null, screenHost, composer, 0, 4);
            }
        }
        // Every branch returns Unit; default has no break because it is the last branch.
        return kotlin.Unit.INSTANCE;
    }
}
