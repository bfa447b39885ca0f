/*
 * Draws one of two screens when called as a four-argument composable callback: variant 0 draws the
 * callback screen and any other variant the page screen. Both read the Composer from the third
 * argument and wrap the navigation controller in a DismissLambda with code 8 or 9. Both pass the
 * owner's host cast to ComposeViewHost.
 */
package app.ui.actions;

import kotlin.Unit;
import functions.FourArgFunction;
import jvm.Lambda;
import navigation.NavigationController;
import pages.PageFunctions;
import runtime.Composer;
import shared.ScreenFunctions;

public final class SettingsComposableContent extends Lambda implements FourArgFunction {
    public final int variant;
    public final HomeViewModel owner;
    public final NavigationController action;

    /**
     * Unlike the sibling content classes, this constructor takes the variant as its first
     * parameter.
     */
    public SettingsComposableContent(int someVal, NavigationController action, HomeViewModel owner) {
        super(4);
        this.variant = someVal;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj3;
                DismissLambda actions = new DismissLambda(action, 8);
                ScreenFunctions.CallbackScreen(actions, null, (ComposeViewHost) this.owner.host, $composer, 0, 2);
                Unit unit = Unit.INSTANCE;
                return unit;

            default:
                Composer $composer2 = (Composer) obj3;
                DismissLambda actions2 = new DismissLambda(action, 9);
                PageFunctions.PageScreen(actions2, null, (ComposeViewHost) owner.host, $composer2, 0, 2);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
