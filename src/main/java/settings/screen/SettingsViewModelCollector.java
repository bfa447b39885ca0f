/*
 * FlowCollector bound to a SettingsViewModel, where kind picks how each emitted value is handled.
 * Kind 0 takes account settings strings: it flags a backup when a signed-in, loaded model sees a
 * different non-blank value, then stores the value. Kind 1 passes a new MarkChangesSeenAction to
 * Bi.I_2.A on each emission. Any other kind takes a Flag and rebuilds the ads button values in
 * accountFlow. Every branch returns Unit.
 */
package settings.screen;

import ads.consent.ConsentManager;
import ads.ConsentManagerCompanion;
import ads.consent.Flag;

import androidx.lifecycle.V;

import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import consent.AdsConsentPreference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;
import kotlinx.coroutines.flow.FlowCollector;
import Ei.u0_2;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import tasks.BuildersKt;
import message.MessageSource;
import ui.StringUtils;
import com.velrobex.yunocalendar.R;

public final /* synthetic */ class SettingsViewModelCollector implements FlowCollector {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SettingsViewModel viewModel;

    public /* synthetic */ SettingsViewModelCollector(SettingsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // A null emission throws here, before anything is logged or stored.
                Intrinsics.checkNotNull(str);
                AppLogger.log("onAccountSettingsUpdated _accountSettingsJson: " + str);
                // Runs before the update below, so str is compared against the previously stored
                // value in currentRoute. A backup is requested only when isLoading is already
                // true, the user is signed in, and str is both different from that value and not
                // blank.
                if (settingsViewModel.isLoading && settingsViewModel.isUserSignedIn()
                        && !settingsViewModel.currentRoute.contentEquals(str) && !StringUtils.isBlank(str)) {
                    AppLogger.log("dataManager.setIsBackupAccountSettingsRequired(true) _accountSettings: " + str);
                    ((AppDataManager) settingsViewModel.dataManager).setIsBackupAccountSettingsRequired(true);
                }
                // Blank values are logged but never stored, so the next non-blank value is
                // compared against the last non-blank one.
                if (!StringUtils.isBlank(str)) {
                    settingsViewModel.isLoading = true;
                    settingsViewModel.currentRoute = str;
                }
                return unit;
            }
            case 1: {
                String str2 = (String) obj;
                Bi.I_2.A(V.k(settingsViewModel), null, null, new MarkChangesSeenAction(settingsViewModel, null), 3);
                return unit;
            }
            default: {
                Flag flag = (Flag) obj;
                // updateAdsFlag runs before the loop, which reads getAdsFlag to choose the button
                // values.
                settingsViewModel.updateAdsFlag(flag);
                AppLogger.log("updateAdsButtonUi");
                u0_2 requestSink;
                Object value;
                boolean hasUserProfile;
                boolean isPrivacyOptionsButtonVisible;
                AdsConsentPreference adsConsentPreference;
                // Compare-and-set loop: rebuild the ads button values from the cached profile and
                // the consent manager, and retry if accountFlow changed in the meantime. With flag
                // NO, all four booleans are false and the label says ads are removed. Otherwise
                // the values are true, true, hasUserProfile and isPrivacyOptionsButtonVisible,
                // with the remove-ads label. The consent preference is passed in both cases.
                do {
                    requestSink = settingsViewModel.accountFlow;
                    value = requestSink.getValue();
                    DataManager dataManager = settingsViewModel.dataManager;
                    UserProfile userProfile = ((AppDataManager) dataManager).cachedUserProfile;
                    // Only whether a cached profile exists feeds hasUserProfile.
                    if (userProfile != null) {
                        userProfile.isPremium();
                        userProfile.getShowAds();
                        hasUserProfile = true;
                    } else {
                        hasUserProfile = false;
                    }
                    ConsentManagerCompanion companion = ConsentManager.Companion;
                    AppDataManager appDataManager = (AppDataManager) dataManager;
                    isPrivacyOptionsButtonVisible = companion.getInstance(appDataManager.context).isPrivacyOptionsRequired();
                    adsConsentPreference = companion.getInstance(appDataManager.context).getAdsConsentPreference();
                    AppLogger.log("isPrivacyOptionsButtonVisible: " + isPrivacyOptionsButtonVisible);
                    AppLogger.log("adsConsentPreference: " + adsConsentPreference);
                } while (!requestSink.compareAndSet(value,
                        settingsViewModel.getAdsFlag() == Flag.NO
                        ? new SettingsScreenAdsButtonUiValues(new MessageSource(R.string.settings_item_ads_removed), false, false, false, false,
                        adsConsentPreference)
                        : new SettingsScreenAdsButtonUiValues(new MessageSource(R.string.settings_item_remove_ads), true, true, hasUserProfile,
                        isPrivacyOptionsButtonVisible, adsConsentPreference)));
                return unit;
            }
        }
    }
}
