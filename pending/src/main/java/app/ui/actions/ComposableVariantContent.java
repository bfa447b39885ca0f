/*
 * Picks one of three settings-style screens to draw by the stored variant, reading only the third
 * argument as the Composer. Each branch wraps the navigation controller in a DismissLambda with
 * its own code (10, 11 or 12). It then hands the screen the stored flag, the options and the
 * owner's host cast to ComposeViewHost. The branches differ only in which screen function they
 * call and which code they give.
 */
package app.ui.actions;

import calendar.CalendarScreens;
import common.AppFunctions;
import app.calendar.ComposeHelpers;
import kotlin.Unit;
import functions.FourArgFunction;
import jvm.Lambda;
import navigation.NavigationController;
import options.ScreenOptions;
import runtime.Composer;

public final class ComposableVariantContent extends Lambda implements FourArgFunction {
    public final int variant;
    public final boolean flag;
    public final ScreenOptions options;
    public final HomeViewModel owner;
    public final NavigationController action;

    /**
     * The parameter order differs from the field order: the variant comes last and the subscribed
     * argument first.
     */
    public ComposableVariantContent(boolean subscribed, ScreenOptions options, HomeViewModel owner, NavigationController action, int someVal) {
        super(4);
        this.variant = someVal;
        this.flag = subscribed;
        this.options = options;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Variant 0 draws the calendar cell settings screen and 1 the options screen. Any other
        // value draws the subscription plan route.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj3;
                DismissLambda actions = new DismissLambda(action, 10);
                ComposeViewHost navigator = (ComposeViewHost) owner.host;
                // The flag passed first is the constructor's subscribed argument, forwarded
                // unchanged.
                CalendarScreens.CalendarCellSettingsScreen(flag, actions, options, null, navigator, $composer, 0, 8);
                Unit unit = Unit.INSTANCE;
                return unit;

            case 1:
                Composer $composer2 = (Composer) obj3;
                DismissLambda actions2 = new DismissLambda(action, 11);
                ComposeViewHost navigator2 = (ComposeViewHost) owner.host;
                AppFunctions.OptionsScreen(flag, actions2, options, null, navigator2, $composer2, 0, 8);
                Unit unit2 = Unit.INSTANCE;
                return unit2;

            default:
                Composer $composer3 = (Composer) obj3;
                DismissLambda actions3 = new DismissLambda(action, 12);
                ComposeViewHost navigator3 = (ComposeViewHost) owner.host;
                ComposeHelpers.SubscriptionPlanRoute(flag, actions3, options, null, navigator3, $composer3, 0, 8);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
