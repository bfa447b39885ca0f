package app.ads.presenter;

public final class MarkInitialisedAction extends Ug.i_2 implements bh.n_2 {
    public final AdsPresenter presenter;

    public MarkInitialisedAction(
            AdsPresenter AdsPresenter,
            Sg.d_2 continuation
    ) {
        super(2, continuation);
        this.presenter = AdsPresenter;
    }

    @Override
    public final Sg.d_2 create(Object value, Sg.d_2 continuation) {
        return new MarkInitialisedAction(
                this.presenter, continuation
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MarkInitialisedAction action = (MarkInitialisedAction) this.create(
                (Bi.F_2) p1, (Sg.d_2) p2
        );
        Og.A_2 unit = Og.A_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Tg.a_2 coroutineSuspended = Tg.a_2.COROUTINE_SUSPENDED;
        i4.d_2.T0(result);
        app.ads.presenter.AdsPresenter AdsPresenter = this.presenter;
        app.calendar.sync.AppDataManager appDataManager =
                (app.calendar.sync.AppDataManager) AdsPresenter.dataManager;
        appDataManager.initialised = true;
        ((app.calendar.sync.AppDataManager) AdsPresenter.dataManager).initialisationDone = true;
        return Og.A_2.a;
    }
}
