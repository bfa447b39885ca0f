/*
 * Builds the content for one navigation destination. When called with the destination scope, its
 * entry and a composer, it creates a NavControllerAction of kind 6 over the captured nav
 * controller and view model, and takes the host from the view model's field c. It then forwards
 * these, with all the captured flags and callbacks, to yh.b_2.a. The field names only follow the
 * constructor's order, and AppNavGraph fills them by position.
 */
package app.ui.actions;

public final class CalendarRouteContent extends ch.n_2 implements bh.p_2 {
    public final boolean $showBottomBar;
    public final bh.a_2 $onNavigate;
    public final bh.k $onDayClick;
    public final bh.k $onDateSelected;
    public final bh.k $onYearClick;
    public final bh.k $onMonthClick;
    public final bh.k $onItemClick;
    public final bh.a_2 onClose;
    public final HomeViewModel $viewModel;
    public final R2.A_2 $navController;

    public CalendarRouteContent(boolean z, bh.a_2 onNavigate, bh.k onDayClick, bh.k onDateSelected, bh.k onYearClick, bh.k onMonthClick, bh.k onItemClick, bh.a_2 onClose, HomeViewModel viewModel, R2.A_2 navController) {
        super(4);
        this.$showBottomBar = z;
        this.$onNavigate = onNavigate;
        this.$onDayClick = onDayClick;
        this.$onDateSelected = onDateSelected;
        this.$onYearClick = onYearClick;
        this.$onMonthClick = onMonthClick;
        this.$onItemClick = onItemClick;
        this.onClose = onClose;
        this.$viewModel = viewModel;
        this.$navController = navController;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        x.h_2 scope = (x.h_2) obj;
        R2.h_2 it = (R2.h_2) obj2;
        Z.p_2 composer = (Z.p_2) obj3;
        ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        HomeViewModel homeViewModel = this.$viewModel;
        OnClickLambda navControllerAction = new OnClickLambda(6, this.$navController, homeViewModel);
        BaseScreenHost c = (BaseScreenHost) homeViewModel.screenHost;
        yh.b_2.a(null, this.$showBottomBar, this.$onNavigate, this.$onDayClick, this.$onDateSelected, this.$onYearClick, this.$onMonthClick, this.$onItemClick, this.onClose, navControllerAction, c, composer, 0, 0, 1);
        return kotlin.Unit.INSTANCE;
    }
}
