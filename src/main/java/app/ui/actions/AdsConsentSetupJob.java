/*
 * Runs as a coroutine body that applies stored ad consent and then decides whether to start ads.
 * invokeSuspend reads the consent status for the activity; when it is PERSONALIZED, it grants four
 * consent types through updateConsent. Then InitializeAdsJob is launched in the activity's
 * lifecycle scope, but only if the personalized flag given at construction is true; otherwise it
 * logs and skips. The onDone callback runs last on both paths.
 */
package app.ui.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import ads.AdsConsentStatus;
import analytics.ConsentStatus;
import analytics.ConsentType;
import async.Coroutines;
import collections.MapFunctions;
import common.AppFunctions;
import ads.consent.ConsentManager;
import consent.ConsentManagerCompanion;
import kotlin.coroutines.Continuation;
import core.Pair;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import lambdas.SuspendLambda;
import logging.AppLogger;

import java.util.Map;

public final class AdsConsentSetupJob extends SuspendLambda implements Function2 {
    public final Main2Activity activity;
    public final boolean personalized;
    public final Function0 onDone;

    public AdsConsentSetupJob(Main2Activity activity, boolean isPersonalized, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.personalized = isPersonalized;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean isPersonalized = this.personalized;
        Function0 onDone = this.onDone;
        return new AdsConsentSetupJob(this.activity, isPersonalized, onDone, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away through create and invokeSuspend with Unit. It always returns
        // Unit, discarding whatever invokeSuspend yields.
        AdsConsentSetupJob job = (AdsConsentSetupJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConsentManagerCompanion companion = ConsentManager.Companion;
        Main2Activity activity = this.activity;
        AdsConsentStatus adsConsentStatus = companion.getInstance(activity).getConsentStatus();
        // Any other status leaves consent untouched. The personalized flag checked below is
        // independent of this status.
        if (adsConsentStatus == AdsConsentStatus.PERSONALIZED) {
            ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
            ConsentStatus granted = ConsentStatus.GRANTED;
            Pair analyticsPair = new Pair(analyticsStorage, granted);
            ConsentType adStorage = ConsentType.AD_STORAGE;
            Pair adStoragePair = new Pair(adStorage, granted);
            ConsentType adUserData = ConsentType.AD_USER_DATA;
            Pair adUserDataPair = new Pair(adUserData, granted);
            ConsentType adPersonalization = ConsentType.AD_PERSONALIZATION;
            Pair adPersonalizationPair = new Pair(adPersonalization, granted);

            // The map holds four entries, each consent type mapped to GRANTED.
            Map allowedList = MapFunctions.mapOfPairs(analyticsPair, adStoragePair, adUserDataPair, adPersonalizationPair);
            AppFunctions.updateConsent(activity, allowedList);
        }

        if (this.personalized) {
            // The launched job is not awaited, so onDone runs as soon as the launch call returns.
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new InitializeAdsJob(activity, null), 3);
        } else {
            AppLogger.log("onPrivacyOptionsFormNotRequired. Not initializing Ads SDK...");
        }
        // Called on both branches, after any launch has been requested.
        onDone.invoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
