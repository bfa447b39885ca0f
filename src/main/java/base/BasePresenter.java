package base;

import app.calendar.sync.DataManager;

/** The presenter base of the data-bound screens with ads: whether ads show comes from the subclass. */
public abstract class BasePresenter extends core.BaseViewModelHolder {
    public final calendar.db.tasks.SchedulerProvider schedulerProvider;

    public BasePresenter(DataManager dataManager, calendar.db.tasks.SchedulerProvider schedulerProvider) {
        super(dataManager);
        this.schedulerProvider = schedulerProvider;
    }

    /** Flag.YES while ads may show on the screen. */
    public abstract Ei.i_2 getShouldShowAdsFlow();
}
