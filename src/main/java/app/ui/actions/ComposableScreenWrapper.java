/*
 * A four-argument composable callback that draws the interactive calendar screen from values
 * captured at construction. Each call reads the Composer from the third argument and wraps the
 * navigator in a DismissLambda with code 2. It then forwards the owner, both flags, the ads
 * manager and the three stored callbacks.
 */
package app.ui.actions;

import calendar.CalendarScreens;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import functions.FourArgFunction;
import jvm.Lambda;
import navigation.NavigationController;
import runtime.Composer;
import ads.AdsManager;

public final class ComposableScreenWrapper extends Lambda implements FourArgFunction {
    public final HomeViewModel owner;
    public final boolean flag;
    public final boolean flag2;
    public final AdsManager state;
    public final Function0 onBack;
    public final Function2 onEvent;
    public final Function0 onClick;
    public final NavigationController navigator;

    public ComposableScreenWrapper(HomeViewModel owner, boolean flag, boolean flag2, AdsManager state, Function0 onBack, Function2 onEvent, Function0 onClick, NavigationController navigator) {
        super(4);
        this.owner = owner;
        this.flag = flag;
        this.flag2 = flag2;
        this.state = state;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer $composer = (Composer) obj3;
        // The navigator is cast to R2.A_2 before wrapping, so a controller of another type throws
        // ClassCastException here.
        DismissLambda u1 = new DismissLambda((R2.A_2) navigator, 2);
        Function2 onEvent = this.onEvent;
        Function0 onClick = this.onClick;
        // onBack and the DismissLambda go in as separate arguments, so the screen gets both the
        // stored back callback and one bound to the navigator.
        CalendarScreens.InteractiveCalendarScreen(owner, null, flag, flag2, state, onBack, u1, onEvent, onClick, $composer, 32776, 2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
