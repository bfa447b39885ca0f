package app.ads.presenter;

import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;

/** The view-model base of the Compose screens with ads: no ads while the signed-in account's profile says so. */
public abstract class CalendarStateEffect extends base.BaseAdsPresenter {
    public CalendarStateEffect(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public Ei.i_2 getShouldShowAdsFlow() {
        return Ei.h0_2.w(((AppDataManager) this.dataManager).adPreferences.shouldShowAds, new BaseAdsFlowMapper(this, null));
    }
}
