/*
 * Marks the AppDataManager as initialised: invokeSuspend sets both initialised and
 * initialisationDone to true and returns Unit without suspending. AdsPresenter.markInitialised
 * hands it to Bi.I_2.A.
 */
package app.ads.presenter;

public final class MarkInitialisedAction extends Ug.i_2 implements bh.n_2 {
    public final AdsPresenter presenter;

    public MarkInitialisedAction(
            AdsPresenter AdsPresenter,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.presenter = AdsPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; only the presenter and continuation are carried over.
        return new MarkInitialisedAction(
                this.presenter, continuation
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MarkInitialisedAction action = (MarkInitialisedAction) this.create(
                (Bi.F_2) p1, (kotlin.coroutines.Continuation) p2
        );
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned in its place.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(result);
        app.ads.presenter.AdsPresenter AdsPresenter = this.presenter;
        app.calendar.sync.AppDataManager appDataManager =
                (app.calendar.sync.AppDataManager) AdsPresenter.dataManager;
        // Both flags are set together; dataManager must be an AppDataManager or the cast throws.
        appDataManager.initialised = true;
        ((app.calendar.sync.AppDataManager) AdsPresenter.dataManager).initialisationDone = true;
        return kotlin.Unit.INSTANCE;
    }
}
