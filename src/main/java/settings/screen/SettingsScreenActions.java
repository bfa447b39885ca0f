/*
 * No-argument callback whose variant chooses an action. Variants 0 and 2 show the loading
 * indicator and then hand a refresh or calendar-recompose coroutine, with the view model scope, to
 * Bi.I_2.A. Variant 1 and every other value forward a null argument to onActionClicked.
 */
package settings.screen;

import androidx.lifecycle.ViewModelKt;

import host.ComposeViewHost;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsScreenActions extends Lambda implements Function0 {
    public final int variant;
    public final SettingsViewModel viewModel;

    public SettingsScreenActions(SettingsViewModel settingsViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                ComposeViewHost composeViewHost = (ComposeViewHost) settingsViewModel.screenHost;
                // The indicator is skipped when no host is attached, but the coroutine is still
                // handed off, so the work runs with no loading shown.
                if (composeViewHost != null) {
                    ((BaseComposeActivity) composeViewHost).showLoading();
                }
                Bi.I_2.A(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new RefreshSettingsCoroutine(settingsViewModel, (Continuation) null), 3);
                return unit;
            case 1:
                // This is the same call as the default branch, so every variant except 0 and 2
                // ends in onActionClicked(null).
                this.viewModel.onActionClicked(null);
                return unit;
            case 2:
                SettingsViewModel settingsViewModel2 = this.viewModel;
                ComposeViewHost composeViewHost2 = (ComposeViewHost) settingsViewModel2.screenHost;
                if (composeViewHost2 != null) {
                    ((BaseComposeActivity) composeViewHost2).showLoading();
                }
                // Mirrors variant 0 with a different coroutine, so the same rule for a null host
                // applies.
                Bi.I_2.A(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new CalendarScreenRecomposer(settingsViewModel2, (Continuation) null), 3);
                return unit;
            default:
                this.viewModel.onActionClicked(null);
                return unit;
        }
    }
}
