/*
 * Mapping step for a flag stream tied to a CalendarStateEffect presenter: create makes a fresh
 * instance holding the incoming Flag, and invokeSuspend returns that flag unless the
 * AppDataManager's cached profile says ads are off, in which case it returns Flag.NO.
 */
package app.ads.presenter;

import ads.consent.Flag;

public final class BaseAdsFlowMapper extends Ug.i_2 implements bh.n_2 {

    /**
     * Set only by create; invokeSuspend reads it, so it must run on an instance made by create.
     */
    public Object item;
    public final   CalendarStateEffect presenter;

    public BaseAdsFlowMapper(
            app.ads.presenter.CalendarStateEffect yearView,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.presenter = yearView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BaseAdsFlowMapper mapper = new BaseAdsFlowMapper(this.presenter, continuation);
        mapper.item = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BaseAdsFlowMapper) this.create((Flag) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(
                kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(result);
        Flag baseFlag = (Flag) this.item;
        com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile cachedUserProfile =
                ((app.calendar.sync.AppDataManager) this.presenter.dataManager).cachedUserProfile;
        // Example: any base flag with a profile whose showAds is false gives Flag.NO; with no
        // cached profile the base flag passes unchanged.
        return (cachedUserProfile == null || cachedUserProfile.getShowAds())
               ? baseFlag : Flag.NO;
    }
}
