/*
 * Suspend body that, when run, binds a screen host to a settings view model by storing it in
 * screenHost; create makes a fresh copy for each start, and invoke builds one and runs its body
 * once, returning Unit.
 */
package settings.screen;

import app.ui.actions.BaseScreenHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import Ug.SuspendLambda;
import bh.Function2;

public final class ActivityBindingContinuation
extends SuspendLambda
implements Function2 {
    public final SettingsViewModel viewModel;
    public final BaseScreenHost host;

    public ActivityBindingContinuation(SettingsViewModel settingsViewModel, BaseScreenHost baseScreenHost, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.host = baseScreenHost;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ActivityBindingContinuation(this.viewModel, this.host, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the copy's body at once; its result is dropped and Unit is returned instead.
        ActivityBindingContinuation continuation = (ActivityBindingContinuation) this.create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        i4.d_2.T0(object);
        // After this, SettingsViewModel.onResume finds a non-null host and names the screen.
        this.viewModel.screenHost = this.host;
        return Unit.INSTANCE;
    }
}
