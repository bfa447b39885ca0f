/*
 * Coroutine body that marks pending changes as both seen and handled on the view model's data
 * manager. Invoke builds a fresh copy through create and runs it to completion in one step without
 * suspending. If dataManager is not an AppDataManager, the cast throws before either flag is
 * written.
 */
package settings.screen;

import app.calendar.sync.AppDataManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MarkChangesSeenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public MarkChangesSeenAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkChangesSeenAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and then dropped, because create keeps nothing but the view
        // model.
        return ((MarkChangesSeenAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        ((AppDataManager) this.viewModel.dataManager).changesSeen = true;
        ((AppDataManager) this.viewModel.dataManager).changesHandled = true;
        // Both flags are always written together, so a reader never sees one set without the other
        // after this returns.
        return Unit.INSTANCE;
    }
}
