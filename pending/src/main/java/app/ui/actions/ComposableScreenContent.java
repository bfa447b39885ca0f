/*
 * Adapts a four-argument composable callback into one of two screen bodies, chosen by the stored
 * variant. Only the third argument, the Composer, is read. Variant 0 draws the navigator screen
 * with the owner's host. Every other variant collects two of the owner's flows as state, starts a
 * launch effect, and passes both state values to the home content along with a set of callbacks
 * bound to the owner.
 */
package app.ui.actions;

import common.AppFunctions;
import kotlin.Unit;
import effects.EffectFunctions;
import flows.FlowStateFunctions;
import functions.FourArgFunction;
import jvm.Lambda;
import runtime.Composer;
import runtime.ReadableState;
import screens.HomeScreens;

public final class ComposableScreenContent extends Lambda implements FourArgFunction {
    public final HomeViewModel owner;
    public final int variant;

    public ComposableScreenContent(HomeViewModel owner, int someVal) {
        super(4);
        this.variant = someVal;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any value other than 0 takes the default branch, so 1, 2 or -1 all draw the home
        // content.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj3;
                AppFunctions.NavigatorScreen(null, (ComposeViewHost) this.owner.host, $composer, 0, 1);
                Unit unit = Unit.INSTANCE;
                return unit;

            default:
                Composer $composer2 = (Composer) obj3;
                HomeViewModel viewModel = owner;
                // Both flows are collected through the same Composer on every call. The first
                // value is cast to AppInstanceIdClient and the second to Boolean before they reach
                // the home content.
                ReadableState state = FlowStateFunctions.collectAsState(viewModel.firstFlow, $composer2);
                ReadableState state2 = FlowStateFunctions.collectAsState(viewModel.secondFlow, $composer2);
                Unit unit2 = Unit.INSTANCE;

                // The key is Unit.INSTANCE, a constant that never changes between calls. The
                // handler built with code 9 is the effect body.
                EffectFunctions.launchEffect(unit2, null, new HomeActionHandler(viewModel, 9), $composer2, 6, 2);

                HomeScreens.HomeContent((AppInstanceIdClient) state.getValue(), (Boolean) state2.getValue(), new MainScreenActions(viewModel, 14), new HomeActionHandler(viewModel, 10), new HomeActionHandler(viewModel, 11), new HomeActionHandler(viewModel, 12), new MainScreenActions(viewModel, 15), new MainScreenActions(viewModel, 16), new MainScreenActions(viewModel, 17), $composer2, 0);
                return unit2;
        }
    }
}
