/*
 * Replays one CalendarScreens.SettingsScreen call: the constructor captures six actions, the
 * navigator, the AppState, the view model, the screen host and two int masks, and invoke passes
 * them back with the composer it receives.
 */
package settings.screen;

import app.calendar.ui.CalendarScreens;
import app.ui.actions.BaseScreenHost;
import bh.a_2;
import bh.Function2;
import appstate.AppState;
import ch.Lambda;
import kotlin.Unit;

public final class SettingsSectionFunction
extends Lambda
implements Function2 {
    public final a_2 onFirstAction;
    public final a_2 onSecondAction;
    public final a_2 onThirdAction;
    public final a_2 onFourthAction;
    public final a_2 onFifthAction;
    public final a_2 onSixthAction;
    public final b2.h_2 navigator;
    /**
     * Passed to SettingsScreen in the eighth slot, after the navigator.
     */
    public final AppState actionCallback;
    public final SettingsViewModel viewModel;
    public final BaseScreenHost host;
    public final int changed;
    public final int defaults;

    /**
     * The six actions are stored and forwarded in parameter order, so the first constructor action
     * reaches the first action slot of SettingsScreen.
     */
    public SettingsSectionFunction(a_2 clickAction, a_2 clickAction2, a_2 clickAction3, a_2 clickAction4, a_2 clickAction5, a_2 clickAction6, b2.h_2 navigator, AppState actionCallback, SettingsViewModel settingsViewModel, BaseScreenHost baseScreenHost, int n, int n2) {
        super(2);
        this.onFirstAction = clickAction;
        this.onSecondAction = clickAction2;
        this.onThirdAction = clickAction3;
        this.onFourthAction = clickAction4;
        this.onFifthAction = clickAction5;
        this.onSixthAction = clickAction6;
        this.navigator = navigator;
        this.actionCallback = actionCallback;
        this.viewModel = settingsViewModel;
        this.host = baseScreenHost;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Z.p_2 composer = (Z.p_2) object;
        ((Number) object2).intValue();
        // Only the changed mask is adjusted, with bit 0 forced on before Z.d_2.h0, so changed 6
        // becomes 7; defaults goes through untouched.
        int n = Z.d_2.h0(this.changed | 1);
        SettingsViewModel settingsViewModel = this.viewModel;
        BaseScreenHost baseScreenHost = this.host;
        CalendarScreens.SettingsScreen(this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.navigator, this.actionCallback, settingsViewModel, baseScreenHost, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
