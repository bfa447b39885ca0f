package settings.screen;

import app.calendar.ui.CalendarScreens;
import app.ui.actions.BaseScreenHost;
import bh.Function0;
import bh.Function2;
import callback.ActionCallback;
import ch.Lambda;
import Og.Unit;

public final class SettingsSectionFunction
extends Lambda
implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final b2.h_2 navigator;
    public final ActionCallback actionCallback;
    public final SettingsViewModel viewModel;
    public final BaseScreenHost host;
    public final int changed;
    public final int defaults;

    public SettingsSectionFunction(Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, Function0 clickAction6, b2.h_2 navigator, ActionCallback actionCallback, SettingsViewModel settingsViewModel, BaseScreenHost baseScreenHost, int n, int n2) {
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
        int n = Z.d_2.h0(this.changed | 1);
        SettingsViewModel settingsViewModel = this.viewModel;
        BaseScreenHost baseScreenHost = this.host;
        CalendarScreens.SettingsScreen(this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.navigator, this.actionCallback, settingsViewModel, baseScreenHost, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
