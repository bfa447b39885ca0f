/*
 * Coroutine body that joins five flow values with four values captured at construction into one
 * tuple. Invoke copies the captured values into a fresh instance, stores the five arguments on it
 * and runs invokeSuspend at once. InvokeSuspend builds a four-value MonthData and extends it one
 * value at a time.
 */
package settings.screen;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import app.calendar.tuple.MonthData;
import app.calendar.util.CalendarComposeUtils;
import message.UiMessage;

public final class SettingsUiStateCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Captured once per constructor call and carried unchanged into every instance that invoke
     * creates.
     */
    public final UserProfile profile;
    public final YunoUser user;
    public final SettingsScreenAdsButtonUiValues adsButtonValues;
    public final Og.k adsPair;
    /**
     * Filled only by invoke on the new instance and never on the receiver, so the receiver can be
     * invoked again.
     */
    public String language;
    public String region;
    public UiMessage removeAdsButtonTitle;
    public String referralCode;
    public UiMessage promoText;

    public SettingsUiStateCombiner(UserProfile userProfile, YunoUser yunoUser, SettingsScreenAdsButtonUiValues settingsScreenAdsButtonUiValues, Og.k adsPair, Continuation continuation) {
        super(6, continuation);
        this.profile = userProfile;
        this.user = yunoUser;
        this.adsButtonValues = settingsScreenAdsButtonUiValues;
        this.adsPair = adsPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String str = (String) obj;
        String str2 = (String) obj2;
        UiMessage message = (UiMessage) obj3;
        String str3 = (String) obj4;
        UiMessage message2 = (UiMessage) obj5;
        // The sixth argument is the continuation, so only five data values arrive per call.
        Continuation continuation = (Continuation) obj6;
        SettingsUiStateCombiner settingsUiStateCombiner = new SettingsUiStateCombiner(this.profile, this.user, this.adsButtonValues, this.adsPair, continuation);
        settingsUiStateCombiner.language = str;
        settingsUiStateCombiner.region = str2;
        settingsUiStateCombiner.removeAdsButtonTitle = message;
        settingsUiStateCombiner.referralCode = str3;
        settingsUiStateCombiner.promoText = message2;
        return settingsUiStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        // Appends run innermost first: profile, user, ads values and pair, then language, region,
        // title, referral code and promo text, giving nine positions. Reordering any call shifts
        // every later slot that a reader unpacks by position.
        return CalendarComposeUtils.extendTuple8(CalendarComposeUtils.extendTuple7(CalendarComposeUtils.extendTuple6(CalendarComposeUtils.extendTuple5(CalendarComposeUtils.extendTuple4(new MonthData(this.profile, this.user, this.adsButtonValues, this.adsPair), this.language), this.region), this.removeAdsButtonTitle), this.referralCode), this.promoText);
    }
}
