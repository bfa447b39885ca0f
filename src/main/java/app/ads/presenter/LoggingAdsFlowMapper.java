/*
 * Same ad-flag mapping as the other flow mappers, bound to a SignInViewModel, with two text lines
 * passed to Fj.a_2.a first: the incoming flag and the cached profile's showAds value. The result
 * is Flag.NO when a cached profile has showAds false, otherwise the incoming flag.
 */
package app.ads.presenter;

import app.onboarding.SignInViewModel;

import ads.consent.Flag;

import core.BaseViewModelHolder;

public final class LoggingAdsFlowMapper extends Ug.i_2 implements bh.n_2 {

    /**
     * Filled by create before invokeSuspend runs; holds the Flag being mapped.
     */
    public Object item;
    public final   SignInViewModel presenter;

    public LoggingAdsFlowMapper(
            SignInViewModel SignInViewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.presenter = SignInViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoggingAdsFlowMapper mapper = new LoggingAdsFlowMapper(this.presenter, continuation);
        mapper.item = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each value gets its own mapper instance, so item is never shared between values.
        return ((LoggingAdsFlowMapper) this.create((Flag) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(
                kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(result);
        Flag baseFlag = (Flag) this.item;
        Fj.a_2.a("super.getShouldShowAdsFlow().mapLatest { shouldShowAds -> " + baseFlag);

        BaseViewModelHolder viewModel = this.presenter;
        com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile cachedUserProfile =
                ((app.calendar.sync.AppDataManager) viewModel.dataManager).cachedUserProfile;

        // Prints null when no profile is cached.
        Fj.a_2.a(
                "cachedUserProfile?.isShowAds: " +
                        (cachedUserProfile != null ? cachedUserProfile.getShowAds() : null));

        // The profile is read again here, so the decision uses the value current at this read,
        // which may differ from the logged one if it changed in between.
        com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile cachedUserProfile2 =
                ((app.calendar.sync.AppDataManager) viewModel.dataManager).cachedUserProfile;

        return (cachedUserProfile2 == null || cachedUserProfile2.getShowAds())
               ? baseFlag : Flag.NO;
    }
}
