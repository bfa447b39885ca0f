/*
 * Coroutine body that turns one bundle of settings inputs into the next screen state. It unpacks
 * nine positional values, merges the ads-button values over the current uiState, copies that state
 * with the new fields, stores the result on the view model and wraps it in SettingsSuccessState.
 * The view model's uiState is both the fallback source and the output, so each run builds on the
 * state the previous run left. It completes without suspending.
 */
package settings.screen;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import consent.AdsConsentPreference;
import flowdata.SettingsInputs;
import message.UiMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiStateBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public SettingsUiStateBuilder(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsUiStateBuilder settingsUiStateBuilder = new SettingsUiStateBuilder(this.viewModel, continuation);
        // Each invocation gets a fresh instance holding its own input, so separate runs never
        // share the unpacked values.
        settingsUiStateBuilder.input = obj;
        return settingsUiStateBuilder;
    }

    public Object input;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsUiStateBuilder) create((SettingsInputs) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsUiData copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        // Fields a to i are read by position, and their casts fix what each slot must hold. A slot
        // of the wrong type throws ClassCastException here.
        SettingsInputs settingsInputs = (SettingsInputs) this.input;
        UserProfile userProfile = (UserProfile) settingsInputs.a;
        YunoUser yunoUser = (YunoUser) settingsInputs.b;
        SettingsScreenAdsButtonUiValues settingsScreenAdsButtonUiValues = (SettingsScreenAdsButtonUiValues) settingsInputs.c;
        // adsPair must not be null, since its two fields are read later without a check.
        Og.k adsPair = (Og.k) settingsInputs.d;
        String str = (String) settingsInputs.e;
        String str2 = (String) settingsInputs.f;
        UiMessage message = (UiMessage) settingsInputs.g;
        String str3 = (String) settingsInputs.h;
        UiMessage message2 = (UiMessage) settingsInputs.i;
        SettingsViewModel settingsViewModel = this.viewModel;
        // Both branches compute the same fields the same way. They differ only in the profile
        // passed to copy, which is null here and the loaded profile in the other branch.
        if (userProfile == null) {
            SettingsUiData settingsUiData = settingsViewModel.uiState;
            UiMessage removeAdsButtonTitleUiText;
            // Falls back to the current label when the ads values are missing or give no title, so
            // a null title never replaces one already set.
            if (settingsScreenAdsButtonUiValues == null || (removeAdsButtonTitleUiText = settingsScreenAdsButtonUiValues.getRemoveAdsButtonTitleUiText()) == null) {
                removeAdsButtonTitleUiText = this.viewModel.uiState.removeAdsLabel;
            }
            // Each flag comes from the ads values when they are present and otherwise keeps the
            // current uiState value. For example, with no ads values a previously enabled button
            // stays enabled.
            boolean isRemoveAdsButtonEnabled = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isRemoveAdsButtonEnabled() : this.viewModel.uiState.isRemoveAdsEnabled;
            boolean isRestoreRemoveAdsButtonVisible = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isRestoreRemoveAdsButtonVisible() : this.viewModel.uiState.isRestorePurchaseVisible;
            boolean isReferralButtonVisible = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isReferralButtonVisible() : this.viewModel.uiState.isReferralButtonVisible;
            boolean isPrivacyOptionsButtonVisible = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isPrivacyOptionsButtonVisible() : this.viewModel.uiState.isPrivacyOptionsButtonVisible;
            AdsConsentPreference adsConsentPreference;
            if (settingsScreenAdsButtonUiValues == null || (adsConsentPreference = settingsScreenAdsButtonUiValues.getAdsConsentPreference()) == null) {
                adsConsentPreference = this.viewModel.uiState.adsConsentPreference;
            }
            // True exactly when ads values arrived in this input, whatever their content.
            boolean z = settingsScreenAdsButtonUiValues != null;
            // The promo text counts as visible whenever a promo message is present, and a null
            // message hides it.
            boolean promoTextVisible = message2 != null;
            UiMessage label = (UiMessage) adsPair.a;
            // Unboxing throws NullPointerException if the pair's second value is null.
            boolean isPasswordResetRequestSuccess = (Boolean) adsPair.b;
            // Throws NullPointerException if slot f is null, which aborts the update before
            // uiState changes.
            Intrinsics.checkNotNull(str2);
            // Arguments follow copy's parameter order, so slot f is passed before slot e even
            // though it is read after it.
            copy = SettingsUiData.copy(settingsUiData, null, removeAdsButtonTitleUiText, isRemoveAdsButtonEnabled, isRestoreRemoveAdsButtonVisible, isReferralButtonVisible, isPrivacyOptionsButtonVisible, adsConsentPreference, z, label, isPasswordResetRequestSuccess, message2, promoTextVisible, str2, str, message, str3);
        } else {
            SettingsUiData settingsUiData2 = settingsViewModel.uiState;
            UiMessage removeAdsButtonTitleUiText2;
            if (settingsScreenAdsButtonUiValues == null || (removeAdsButtonTitleUiText2 = settingsScreenAdsButtonUiValues.getRemoveAdsButtonTitleUiText()) == null) {
                removeAdsButtonTitleUiText2 = this.viewModel.uiState.removeAdsLabel;
            }
            boolean isRemoveAdsButtonEnabled2 = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isRemoveAdsButtonEnabled() : this.viewModel.uiState.isRemoveAdsEnabled;
            boolean isRestoreRemoveAdsButtonVisible2 = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isRestoreRemoveAdsButtonVisible() : this.viewModel.uiState.isRestorePurchaseVisible;
            boolean isReferralButtonVisible2 = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isReferralButtonVisible() : this.viewModel.uiState.isReferralButtonVisible;
            boolean isPrivacyOptionsButtonVisible2 = settingsScreenAdsButtonUiValues != null ? settingsScreenAdsButtonUiValues.isPrivacyOptionsButtonVisible() : this.viewModel.uiState.isPrivacyOptionsButtonVisible;
            AdsConsentPreference adsConsentPreference2;
            if (settingsScreenAdsButtonUiValues == null || (adsConsentPreference2 = settingsScreenAdsButtonUiValues.getAdsConsentPreference()) == null) {
                adsConsentPreference2 = this.viewModel.uiState.adsConsentPreference;
            }
            boolean z2 = settingsScreenAdsButtonUiValues != null;
            boolean promoTextVisible = message2 != null ? true : false;
            UiMessage label = (UiMessage) adsPair.a;
            boolean isPasswordResetRequestSuccess = (Boolean) adsPair.b;
            Intrinsics.checkNotNull(str2);
            copy = SettingsUiData.copy(settingsUiData2, userProfile, removeAdsButtonTitleUiText2, isRemoveAdsButtonEnabled2, isRestoreRemoveAdsButtonVisible2, isReferralButtonVisible2, isPrivacyOptionsButtonVisible2, adsConsentPreference2, z2, label, isPasswordResetRequestSuccess, message2, promoTextVisible, str2, str, message, str3);
        }
        // Written before the wrapper is returned, so the next run's fallbacks see this state.
        settingsViewModel.uiState = copy;
        return new SettingsSuccessState(copy);
    }
}
