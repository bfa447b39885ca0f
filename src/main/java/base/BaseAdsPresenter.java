package base;

import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;

/**
 * The view-model base of the Compose screens: the data manager and the screen host (the activity the
 * screen runs in, set as the screen first asks for its view model; callers name it screenHost or host).
 */
public abstract class BaseAdsPresenter extends androidx.lifecycle.ViewModel {
    public final DataManager dataManager;

    /** The screen whose view model is being made (BaseComposeActivity names itself here as it first asks for it), so
     * that the work a view model starts as it is made reaches its screen. */
    public static Object screenBeingCreated;

    public Object screenHost = screenBeingCreated;

    public BaseAdsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final Object getHost() {
        return screenHost;
    }

    public final void setHost(Object host) {
        this.screenHost = host;
    }

    public final DataManager getDataManager() {
        return dataManager;
    }

    public final String getString(int resId) {
        return ((AppDataManager) dataManager).context.getString(resId);
    }

    /** Flag.YES while ads may show on the screen. */
    public abstract Ei.i_2 getShouldShowAdsFlow();

    // ads: the screen's ads flag as the ads collector hands it over (AdsCollector kinds 3, 10, 18)
    public final kotlinx.coroutines.flow.MutableStateFlow<ads.consent.Flag> shouldShowAdsState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ads.consent.Flag.YES);

    public final void onShouldShowAdsChanged(ads.consent.Flag flag) {
        shouldShowAdsState.setValue(flag);
    }

    public final void setShouldShowAds(ads.consent.Flag flag) {
        onShouldShowAdsChanged(flag);
    }
}
