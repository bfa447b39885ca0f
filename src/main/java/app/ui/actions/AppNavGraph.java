/*
 * Fills a navigation graph. When invoked with the builder labeled $this$NavHost, it registers one
 * destination per route through a.a_2.I, passing the route string, an optional list of declared
 * arguments and an h0.a_2 wrapper around the screen's content object. Each route string is an
 * id.a_2 constant's field a, sometimes followed by a path or query template such as /{year} or
 * ?date={date}. Every content object gets the same HomeViewModel and nav controller, so all
 * screens share one state and one controller.
 */
package app.ui.actions;

import java.util.List;

/**
 * All constructor values are read only in invoke, where each is passed unchanged to the content
 * objects of the routes.
 */
public final class AppNavGraph extends ch.n_2 implements bh.k {
    public final HomeViewModel $state;
    public final boolean $showBanner;

    public final boolean $isLoggedIn;
    public final ads.AdsManager $onEvent;
    public final bh.a_2 $onBack;
    public final bh.n_2 $onRefresh;
    public final bh.a_2 $onOpen;
    public final R2.A_2 $navController;
    public final bh.a_2 $onSettings;
    public final bh.k $onDateSelected;
    public final bh.k $onYearClick;
    public final bh.k $onMonthClick;
    public final bh.k $onItemClick;
    public final bh.k $onDayClick;
    public final bh.a_2 $onRefresh2;
    public final b2.h_2 $firstDataSource;
    public final Oe.a_2 $messageSource;
    public final b2.h_2 $secondDataSource;
    public final androidx.compose.material3.windowsizeclass.WindowSizeClass $settings;
    public final List $items;

    public AppNavGraph(HomeViewModel state, boolean z, boolean z2, ads.AdsManager onEvent, bh.a_2 onBack, bh.n_2 onRefresh, bh.a_2 onOpen, R2.A_2 navController, bh.a_2 onSettings, bh.k onDateSelected, bh.k onYearClick, bh.k onMonthClick, bh.k onItemClick, bh.k onDayClick, bh.a_2 onRefresh2, b2.h_2 firstDataSource, Oe.a_2 messageSource, b2.h_2 secondDataSource, androidx.compose.material3.windowsizeclass.WindowSizeClass settings, List items) {
        super(1);
        this.$state = state;
        this.$showBanner = z;
        this.$isLoggedIn = z2;
        this.$onEvent = onEvent;
        this.$onBack = onBack;
        this.$onRefresh = onRefresh;
        this.$onOpen = onOpen;
        this.$navController = navController;
        this.$onSettings = onSettings;
        this.$onDateSelected = onDateSelected;
        this.$onYearClick = onYearClick;
        this.$onMonthClick = onMonthClick;
        this.$onItemClick = onItemClick;
        this.$onDayClick = onDayClick;
        this.$onRefresh2 = onRefresh2;
        this.$firstDataSource = firstDataSource;
        this.$messageSource = messageSource;
        this.$secondDataSource = secondDataSource;
        this.$settings = settings;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // This builder receives every destination; each a.a_2.I call below takes it as its first
        // argument.
        R2.y_2 NavHost = (R2.y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        id.c_2 startRoute = id.a_2.m;
        // The first route registered, id.a_2.m, declares no arguments, and its content needs only
        // the view model.
        ViewModelRouteContent startContent = new ViewModelRouteContent(this.$state, 0);
        a.a_2.I(NavHost, startRoute.a, null, new h0.a_2(-1460813988, true, startContent), 254);
        /* pending: route id.a_2.j (ComposableScreenWrapper is in the build; which destination id.a_2.j is isn't named in
           the first commit, and nothing navigates to it)
        id.c_2 screenRoute = id.a_2.j;
        bh.a_2 clickAction = this.$onOpen;
        R2.A_2 navController = this.$navController;
        HomeViewModel state = this.$state;
        boolean showBanner = this.$showBanner;
        boolean isLoggedIn = this.$isLoggedIn;
        // Route id.a_2.j gives ComposableScreenWrapper the banner and login flags plus the event,
        // back, refresh and open callbacks.
        a.a_2.I(NavHost, screenRoute.a, null, new h0.a_2(-575073709, true, new ComposableScreenWrapper(state, showBanner, isLoggedIn, this.$onEvent, this.$onBack, this.$onRefresh, clickAction, navController)), 254);
        */
        id.c_2 dayRoute = id.a_2.i;
        // Only the two query parameters are declared below; {year} and {data} in the path get no
        // declared argument.
        String dayZoomRoute = R4.e_2.j(dayRoute.a, "/{year}/{data}?day-of-month={day-of-month}&zoom={zoom}");
        R2.g_2 argumentBuilder = new R2.g_2(0);
        argumentBuilder.e0();
        // The spec lives in the builder's field a. Its flag b is forced to true before it is read,
        // and a missing type c falls back to R2.H_2.e, so both go into R2.f_2 together.
        D.x0_2 argument = (D.x0_2) argumentBuilder.a;
        argument.b = true;
        R2.H_2 type = (R2.H_2) argument.c;
        if (type == null) {
            type = R2.H_2.e;
        }
        R2.H_2 resolvedType = type;
        boolean nullableAllowed = argument.b;
        R2.f_2 navType = new R2.f_2(resolvedType, nullableAllowed);
        // Named exactly as the {day-of-month} placeholder in the route template.
        R2.e_2 navArgument = new R2.e_2("day-of-month", navType);
        R2.g_2 argumentBuilder2 = new R2.g_2(0);
        argumentBuilder2.e0();
        D.x0_2 argument2 = (D.x0_2) argumentBuilder2.a;
        argument2.b = true;
        R2.H_2 type2 = (R2.H_2) argument2.c;
        if (type2 == null) {
            type2 = R2.H_2.e;
        }
        R2.H_2 resolvedType2 = type2;
        boolean nullableAllowed2 = argument2.b;
        R2.f_2 navType2 = new R2.f_2(resolvedType2, nullableAllowed2);
        R2.e_2 navArgument2 = new R2.e_2("zoom", navType2);
        // The same recipe, repeated for zoom, yields the second entry, and both are registered for
        // the one route.
        List list = Pg.r_2.y1(new R2.e_2[]{navArgument, navArgument2});
        boolean showBanner2 = this.$showBanner;
        boolean isLoggedIn2 = this.$isLoggedIn;
        R2.A_2 navController2 = this.$navController;
        HomeViewModel state2 = this.$state;
        DateArgumentsComposable dateArgumentsComposable = new DateArgumentsComposable(showBanner2, isLoggedIn2, state2, navController2);
        // Every call with an argument list passes 252 as its last value, and every call with null
        // passes 254.
        a.a_2.I(NavHost, dayZoomRoute, list, new h0.a_2(-353162028, true, dateArgumentsComposable), 252);
        // Same base route as above, but with dayOfMonth as a third path segment in place of the
        // query parameters; only dayOfMonth is declared.
        String dayOfMonthRoute = s0.x_2.m(new StringBuilder(), dayRoute.a, "/{year}/{data}/{dayOfMonth}");
        R2.g_2 argumentBuilder3 = new R2.g_2(0);
        argumentBuilder3.e0();
        D.x0_2 argument3 = (D.x0_2) argumentBuilder3.a;
        argument3.b = true;
        R2.H_2 type3 = (R2.H_2) argument3.c;
        if (type3 == null) {
            type3 = R2.H_2.e;
        }
        R2.H_2 resolvedType3 = type3;
        boolean nullableAllowed3 = argument3.b;
        R2.f_2 navType3 = new R2.f_2(resolvedType3, nullableAllowed3);
        List dayOfMonthArguments = i4.d_2.u0(new R2.e_2("dayOfMonth", navType3));
        HomeViewModel state3 = this.$state;
        R2.A_2 navController3 = this.$navController;
        // Arguments go in by position. $showBanner fills the first flag and $onSettings the
        // onNavigate slot. Each click callback lands one slot earlier: $onDateSelected fills
        // onDayClick, $onYearClick fills onDateSelected, $onMonthClick fills onYearClick,
        // $onItemClick fills onMonthClick and $onDayClick fills onItemClick. $onRefresh2 becomes
        // onClose.
        CalendarRouteContent calendarRouteContent = new CalendarRouteContent(this.$showBanner, this.$onSettings, this.$onDateSelected, this.$onYearClick, this.$onMonthClick, this.$onItemClick, this.$onDayClick, this.$onRefresh2, state3, navController3);
        a.a_2.I(NavHost, dayOfMonthRoute, dayOfMonthArguments, new h0.a_2(-131250347, true, calendarRouteContent), 252);
        id.c_2 dateScreen = id.a_2.c;
        String dateRoute = R4.e_2.j(dateScreen.a, "?date={date}");
        R2.g_2 argumentBuilder4 = new R2.g_2(0);
        argumentBuilder4.e0();
        D.x0_2 argument4 = (D.x0_2) argumentBuilder4.a;
        argument4.b = true;
        R2.H_2 type4 = (R2.H_2) argument4.c;
        if (type4 == null) {
            type4 = R2.H_2.e;
        }
        R2.H_2 resolvedType4 = type4;
        boolean nullableAllowed4 = argument4.b;
        R2.f_2 navType4 = new R2.f_2(resolvedType4, nullableAllowed4);
        List dateArguments = i4.d_2.u0(new R2.e_2("date", navType4));
        // Each NavGraphLambda route gets its own trailing int from 0 to 5, alongside the same
        // flag, view model and controller.
        NavGraphLambda navGraphLambda3 = new NavGraphLambda(this.$showBanner, this.$state, this.$navController, 5);
        a.a_2.I(NavHost, dateRoute, dateArguments, new h0.a_2(90661334, true, navGraphLambda3), 252);
        // notes: the same screen at /{year}/{date} too, the form that the home page's upcoming note opens (HomeActionHandler 6)
        a.a_2.I(NavHost, s0.x_2.m(new StringBuilder(), dateScreen.a, "/{year}/{date}"), null, new h0.a_2(90661334, true, navGraphLambda3), 254);
        id.c_2 yearScreen = id.a_2.k;
        String yearRoute = R4.e_2.j(yearScreen.a, "/{year}");
        // id.a_2.k and id.a_2.g are each registered twice, as /{year} and as /{year}/{date}, with
        // no declared arguments.
        NavGraphLambda navGraphLambda4 = new NavGraphLambda(this.$showBanner, this.$state, this.$navController, 0);
        a.a_2.I(NavHost, yearRoute, null, new h0.a_2(312573015, true, navGraphLambda4), 254);
        String yearDateRoute = s0.x_2.m(new StringBuilder(), yearScreen.a, "/{year}/{date}");
        NavGraphLambda navGraphLambda5 = new NavGraphLambda(this.$showBanner, this.$state, this.$navController, 1);
        a.a_2.I(NavHost, yearDateRoute, null, new h0.a_2(534484696, true, navGraphLambda5), 254);
        id.c_2 yearScreen2 = id.a_2.g;
        String yearRoute2 = R4.e_2.j(yearScreen2.a, "/{year}");
        NavGraphLambda navGraphLambda6 = new NavGraphLambda(this.$showBanner, this.$state, this.$navController, 2);
        a.a_2.I(NavHost, yearRoute2, null, new h0.a_2(756396377, true, navGraphLambda6), 254);
        String yearDateRoute2 = s0.x_2.m(new StringBuilder(), yearScreen2.a, "/{year}/{date}");
        NavGraphLambda navGraphLambda7 = new NavGraphLambda(this.$showBanner, this.$state, this.$navController, 3);
        a.a_2.I(NavHost, yearDateRoute2, null, new h0.a_2(978308058, true, navGraphLambda7), 254);
        /* pending: the routes below wait for their contents (see the report of the navigation area): Bf.k,
           SourceListRouteContent, SourceRouteContent, SettingsComposableContent, ComposableVariantContent
        id.c_2 messageScreen = id.a_2.p;
        String route = R4.e_2.j(messageScreen.a, "?message={message}");
        R2.g_2 argumentBuilder5 = new R2.g_2(0);
        D.x0_2 argument5 = (D.x0_2) argumentBuilder5.a;
        argument5.b = true;
        R2.H_2 type5 = (R2.H_2) argument5.c;
        if (type5 == null) {
            type5 = R2.H_2.e;
        }
        R2.H_2 resolvedType5 = type5;
        boolean nullableAllowed5 = argument5.b;
        R2.f_2 navType5 = new R2.f_2(resolvedType5, nullableAllowed5);
        List messageArguments = i4.d_2.u0(new R2.e_2("message", navType5));
        b2.h_2 firstDataSource = this.$firstDataSource;
        Oe.a_2 messageSource = this.$messageSource;
        // Bf.k is built in two forms: this one with the view model, the first data source, the
        // message source, the controller and 2; the next with the second data source, the view
        // model, $settings and $items.
        Bf.k kVar = new Bf.k(this.$state, firstDataSource, messageSource, this.$navController, 2);
        a.a_2.I(NavHost, route, messageArguments, new h0.a_2(1200219739, true, kVar), 252);
        Y.b_2 bottomNavItems = this.$settings;
        List sideNavItems = this.$items;
        b2.h_2 secondDataSource = this.$secondDataSource;
        Bf.k kVar2 = new Bf.k(secondDataSource, this.$state, bottomNavItems, sideNavItems);
        // Routes from here on use the constant's bare route, with no template and no declared
        // arguments.
        a.a_2.I(NavHost, id.a_2.l.a, null, new h0.a_2(245789767, true, kVar2), 254);
        // Reuses the second data source, $settings and $items, and adds the nav controller.
        SourceListRouteContent sourceListRouteContent = new SourceListRouteContent(secondDataSource, this.$state, bottomNavItems, sideNavItems, this.$navController);
        a.a_2.I(NavHost, id.a_2.f.a, null, new h0.a_2(467701448, true, sourceListRouteContent), 254);
        // SourceRouteContent serves both id.a_2.o, with the first data source and 0, and id.a_2.h,
        // with the second data source and 1.
        SourceRouteContent sourceRouteContent = new SourceRouteContent(firstDataSource, this.$state, this.$navController, 0);
        a.a_2.I(NavHost, id.a_2.o.a, null, new h0.a_2(689613129, true, sourceRouteContent), 254);
        SourceRouteContent sourceRouteContent2 = new SourceRouteContent(secondDataSource, this.$state, this.$navController, 1);
        a.a_2.I(NavHost, id.a_2.h.a, null, new h0.a_2(911524810, true, sourceRouteContent2), 254);
        id.c_2 settingsScreen = id.a_2.n;
        // id.a_2.n and id.a_2.b share SettingsComposableContent and differ only by its leading
        // int, 0 or 1.
        SettingsComposableContent composableContent = new SettingsComposableContent(0, this.$navController, this.$state);
        a.a_2.I(NavHost, settingsScreen.a, null, new h0.a_2(1133436491, true, composableContent), 254);
        id.c_2 settingsScreen2 = id.a_2.b;
        SettingsComposableContent composableContent2 = new SettingsComposableContent(1, this.$navController, this.$state);
        a.a_2.I(NavHost, settingsScreen2.a, null, new h0.a_2(1355348172, true, composableContent2), 254);
        id.c_2 variantScreen = id.a_2.d;
        // Routes id.a_2.d, e and r share ComposableVariantContent with the message source and
        // differ by the trailing 0, 1 or 2.
        ComposableVariantContent composableVariantContent = new ComposableVariantContent(this.$showBanner, messageSource, this.$state, this.$navController, 0);
        a.a_2.I(NavHost, variantScreen.a, null, new h0.a_2(1577259853, true, composableVariantContent), 254);
        id.c_2 variantScreen2 = id.a_2.e;
        ComposableVariantContent composableVariantContent2 = new ComposableVariantContent(this.$showBanner, messageSource, this.$state, this.$navController, 1);
        a.a_2.I(NavHost, variantScreen2.a, null, new h0.a_2(1799171534, true, composableVariantContent2), 254);
        id.c_2 variantScreen3 = id.a_2.r;
        ComposableVariantContent composableVariantContent3 = new ComposableVariantContent(this.$showBanner, messageSource, this.$state, this.$navController, 2);
        a.a_2.I(NavHost, variantScreen3.a, null, new h0.a_2(2021083215, true, composableVariantContent3), 254);
        */
        // subscription: route id.a_2.r through ComposableVariantContent's variant 2 (its piece), while its variants 0 and 1
        // wait for their screens (CalendarScreens.CalendarCellSettingsScreen, AppFunctions.OptionsScreen)
        ComposableVariantContent composableVariantContent3 = new ComposableVariantContent(this.$showBanner, this.$messageSource, this.$state, this.$navController, 2);
        a.a_2.I(NavHost, id.a_2.r.a, null, new h0.a_2(2021083215, true, composableVariantContent3), 254);
        id.c_2 yearScreen3 = id.a_2.q;
        String yearRoute3 = R4.e_2.j(yearScreen3.a, "/{year}");
        // id.a_2.q gets only the /{year} form and uses NavGraphLambda value 4.
        NavGraphLambda navGraphLambda8 = new NavGraphLambda(this.$showBanner, this.$state, this.$navController, 4);
        a.a_2.I(NavHost, yearRoute3, null, new h0.a_2(-2051972400, true, navGraphLambda8), 254);
        return kotlin.Unit.INSTANCE;
    }
}
