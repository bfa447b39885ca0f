/*
 * One-argument callback whose variant picks the job. Variant 0 applies a chosen language code, 1
 * applies a chosen theme, and any other value runs the resume-effect body, which notifies the view
 * model and returns a disposable handle. The language and theme paths each pass the view model
 * scope and a new coroutine object to Bi.I_2.A, then publish a derived value into a view model
 * flow.
 */
package settings.screen;

import Ei.u0_2;

import app.calendar.sync.AppDataManager;
import effects.SettingsDisposableHandle;
import logging.AppLogger;
import theme.CalendarUiHelpers;
import message.MessageSource;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.compose.LifecycleResumeEffectScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsChangeHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction. Only 0 and 1 have their own cases, so a value like 2 or -1 falls to
     * default.
     */
    public final int variant;
    public final SettingsViewModel viewModel;

    public SettingsChangeHandler(SettingsViewModel settingsViewModel, int i) {
        super(1);
        this.variant = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // Throws if the argument is null, before anything is logged or started.
                Intrinsics.checkNotNullParameter(str, "selectedLanguageCode");
                SettingsViewModel settingsViewModel = this.viewModel;
                settingsViewModel.getClass();
                AppLogger.log("setLanguage: ".concat(str));
                Bi.I_2.A(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new CalendarDayDetailRecomposer(settingsViewModel, str, (Continuation) null), 3);
                // The value written to searchQueryFlow comes from the context and the raw code,
                // not from the flow's current value. The loop below re-reads the current value
                // only to pass it as the expected one.
                String N = i4.d_2.N(((AppDataManager) settingsViewModel.dataManager).context, str);
                u0_2 requestSink = settingsViewModel.searchQueryFlow;
                // Retry until the compare-and-set succeeds
                do {
                } while (!requestSink.i(requestSink.getValue(), N));
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "selectedTheme");
                SettingsViewModel settingsViewModel2 = this.viewModel;
                settingsViewModel2.getClass();
                Bi.I_2.A(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new SetThemeCoroutine(settingsViewModel2, str2, (Continuation) null), 3);
                // The theme name becomes an int resource id, which is wrapped in a MessageSource
                // before being written to screenFlow.
                int a = CalendarUiHelpers.themeResourceId(str2);
                u0_2 requestSink2 = settingsViewModel2.screenFlow;
                do {
                } while (!requestSink2.i(requestSink2.getValue(), new MessageSource(a)));
                return unit;
            default:
                LifecycleResumeEffectScope lifecycleResumeEffectScope = (LifecycleResumeEffectScope) obj;
                Intrinsics.checkNotNullParameter(lifecycleResumeEffectScope, "$this$LifecycleResumeEffect");
                SettingsViewModel settingsViewModel3 = this.viewModel;
                // This runs each time the effect starts, and the returned handle receives the same
                // scope and view model.
                settingsViewModel3.onScreenResumed();
                return new SettingsDisposableHandle(lifecycleResumeEffectScope, settingsViewModel3, 13);
        }
    }
}
