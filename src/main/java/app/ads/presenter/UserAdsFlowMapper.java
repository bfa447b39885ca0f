/*
 * Mapping step behind AdsPresenter.getShouldShowAdsFlow: create stores each incoming Flag in a
 * fresh instance and invokeSuspend returns it, or Flag.NO when the AppDataManager's cached profile
 * has showAds false.
 */
package app.ads.presenter;

import ads.consent.Flag;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

public final class UserAdsFlowMapper extends Ug.i_2 implements bh.n_2 {

    /**
     * Set by create before invokeSuspend reads it; holds the flag being mapped.
     */
    public Object item;
    public final   AdsPresenter presenter;

    public UserAdsFlowMapper(
            AdsPresenter AdsPresenter,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.presenter = AdsPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UserAdsFlowMapper mapper = new UserAdsFlowMapper(this.presenter, continuation);
        mapper.item = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new mapper per value keeps item from being shared between values.
        return (
                (UserAdsFlowMapper) this.create((Flag) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(
                kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(result);
        Flag baseFlag = (Flag) this.item;
        // A cached profile without ads overrides the base flag
        UserProfile cachedUserProfile =
                ((app.calendar.sync.AppDataManager) this.presenter.dataManager).cachedUserProfile;
        // Example: a profile with showAds false turns any incoming flag into Flag.NO; with no
        // profile or showAds true the incoming flag is returned.
        return (cachedUserProfile == null || cachedUserProfile.getShowAds())
               ? baseFlag : Flag.NO;
    }
}
