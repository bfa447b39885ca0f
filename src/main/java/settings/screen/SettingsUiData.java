/*
 * Immutable snapshot of what the settings screen shows: the user profile, ads and purchase
 * controls, consent preference, calendar data and notification summaries, region, language, theme
 * and birthday text, and a set of visibility flags. equals and hashCode cover all twenty-one
 * fields, so snapshots with identical values compare equal and hash alike. copy builds a new
 * snapshot that keeps only the region button flag from its source. It forces the account header on
 * and forces the birthday, delete-account and logout flags off.
 */
package settings.screen;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import consent.AdsConsentPreference;
import format.KeyHelper;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import message.UiMessage;

public final class SettingsUiData {
    public final UiMessage calendarDataSummary;
    /**
     * Paired with calendarDataSummary. Both are taken from the caller in the constructor and in
     * copy.
     */
    public final boolean calendarDataIsUpdated;
    public final AdsConsentPreference adsConsentPreference;
    public final boolean isAdsCategoryLoaded;
    public final String birthdayText;
    public final boolean isBirthdayButtonVisible;
    /**
     * Together with the next flag, this one can be set true only through the constructor, because
     * copy always passes false.
     */
    public final boolean isDeleteAccountButtonForNonBackendVersionVisible;
    public final boolean isLogoutButtonForNonBackendVersionVisible;
    /**
     * copy always sets this to true, whatever the source snapshot held.
     */
    public final boolean isAccountHeaderVisible;
    public final UiMessage removeAdsLabel;
    public final boolean isRemoveAdsEnabled;
    public final boolean isRestorePurchaseVisible;
    public final boolean isReferralButtonVisible;
    public final boolean isPrivacyOptionsButtonVisible;
    public final UiMessage notificationSettingsSummary;
    public final boolean showNotificationSettingsWarningIcon;
    /**
     * Non-null: the constructor rejects a null regionText even though copy does not check it
     * itself.
     */
    public final String regionText;
    /**
     * The only value copy carries over from the source snapshot; every other field comes from
     * copy's parameters or is fixed.
     */
    public final boolean isRegionButtonVisible;
    public final String languageText;
    /**
     * May be null. equals compares it with Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public final UserProfile userProfile;
    public final UiMessage themeUiText;

    /**
     * Only adsConsentPreference and the three texts regionText, languageText and birthdayText are
     * null-checked and throw on null. The profile and the four UiMessage fields may be null.
     */
    public SettingsUiData(UserProfile userProfile, boolean isAccountHeaderVisible, UiMessage removeAdsLabel, boolean isRemoveAdsEnabled, boolean isRestorePurchaseVisible,
                          boolean isReferralButtonVisible, boolean isPrivacyOptionsButtonVisible, AdsConsentPreference adsConsentPreference, boolean isAdsCategoryLoaded, UiMessage calendarDataSummary,
                          boolean calendarDataIsUpdated, UiMessage notificationSettingsSummary, boolean showNotificationSettingsWarningIcon, String regionText, boolean isRegionButtonVisible,
                          String languageText, UiMessage themeUiText, String birthdayText, boolean isBirthdayButtonVisible, boolean isDeleteAccountButtonForNonBackendVersionVisible, boolean isLogoutButtonForNonBackendVersionVisible) {
        Intrinsics.checkNotNullParameter(adsConsentPreference, "adsConsentPreference");
        Intrinsics.checkNotNullParameter(regionText, "regionText");
        Intrinsics.checkNotNullParameter(languageText, "languageText");
        Intrinsics.checkNotNullParameter(birthdayText, "birthdayText");
        this.userProfile = userProfile;
        this.isAccountHeaderVisible = isAccountHeaderVisible;
        this.removeAdsLabel = removeAdsLabel;
        this.isRemoveAdsEnabled = isRemoveAdsEnabled;
        this.isRestorePurchaseVisible = isRestorePurchaseVisible;
        this.isReferralButtonVisible = isReferralButtonVisible;
        this.isPrivacyOptionsButtonVisible = isPrivacyOptionsButtonVisible;
        this.adsConsentPreference = adsConsentPreference;
        this.isAdsCategoryLoaded = isAdsCategoryLoaded;
        this.calendarDataSummary = calendarDataSummary;
        this.calendarDataIsUpdated = calendarDataIsUpdated;
        this.notificationSettingsSummary = notificationSettingsSummary;
        this.showNotificationSettingsWarningIcon = showNotificationSettingsWarningIcon;
        this.regionText = regionText;
        this.isRegionButtonVisible = isRegionButtonVisible;
        this.languageText = languageText;
        this.themeUiText = themeUiText;
        this.birthdayText = birthdayText;
        this.isBirthdayButtonVisible = isBirthdayButtonVisible;
        this.isDeleteAccountButtonForNonBackendVersionVisible = isDeleteAccountButtonForNonBackendVersionVisible;
        this.isLogoutButtonForNonBackendVersionVisible = isLogoutButtonForNonBackendVersionVisible;
    }

    /**
     * Despite taking settingsUiData, copy reads only its isRegionButtonVisible. Everything else
     * comes from the parameters or is fixed. For example, a source with isBirthdayButtonVisible
     * true yields a copy where it is false and isAccountHeaderVisible is true.
     */
    public static SettingsUiData copy(SettingsUiData settingsUiData, UserProfile userProfile, UiMessage removeAdsLabel, boolean isRemoveAdsEnabled, boolean isRestorePurchaseVisible,
                                            boolean isReferralButtonVisible, boolean isPrivacyOptionsButtonVisible, AdsConsentPreference adsConsentPreference, boolean isAdsCategoryLoaded, UiMessage calendarDataSummary,
                                            boolean calendarDataIsUpdated, UiMessage notificationSettingsSummary, boolean showNotificationSettingsWarningIcon, String regionText, String languageText,
                                            UiMessage themeUiText, String birthdayText) {
        boolean isRegionButtonVisible = settingsUiData.isRegionButtonVisible;
        settingsUiData.getClass();
        Intrinsics.checkNotNullParameter(adsConsentPreference, "adsConsentPreference");
        // regionText is not checked here, but the constructor call below checks it, so a null
        // still throws.
        Intrinsics.checkNotNullParameter(languageText, "languageText");
        Intrinsics.checkNotNullParameter(birthdayText, "birthdayText");
        return new SettingsUiData(userProfile, true, removeAdsLabel, isRemoveAdsEnabled, isRestorePurchaseVisible, isReferralButtonVisible, isPrivacyOptionsButtonVisible, adsConsentPreference, isAdsCategoryLoaded, calendarDataSummary,
                calendarDataIsUpdated, notificationSettingsSummary, showNotificationSettingsWarningIcon, regionText, isRegionButtonVisible, languageText, themeUiText, birthdayText, false, false, false);
    }

    /**
     * Compares fields in constructor order and returns false at the first difference.
     * adsConsentPreference is compared by reference; the nullable objects and strings use
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiData)) {
            return false;
        }
        SettingsUiData other2 = (SettingsUiData) other;
        UserProfile otherUserProfile = other2.userProfile;
        if (!Intrinsics.areEqual(this.userProfile, otherUserProfile)) {
            return false;
        }
        if (this.isAccountHeaderVisible != other2.isAccountHeaderVisible) {
            return false;
        }
        UiMessage otherRemoveAdsLabel = other2.removeAdsLabel;
        if (!Intrinsics.areEqual(this.removeAdsLabel, otherRemoveAdsLabel)) {
            return false;
        }
        if (this.isRemoveAdsEnabled != other2.isRemoveAdsEnabled) {
            return false;
        }
        if (this.isRestorePurchaseVisible != other2.isRestorePurchaseVisible) {
            return false;
        }
        if (this.isReferralButtonVisible != other2.isReferralButtonVisible) {
            return false;
        }
        if (this.isPrivacyOptionsButtonVisible != other2.isPrivacyOptionsButtonVisible) {
            return false;
        }
        if (this.adsConsentPreference != other2.adsConsentPreference) {
            return false;
        }
        if (this.isAdsCategoryLoaded != other2.isAdsCategoryLoaded) {
            return false;
        }
        UiMessage otherCalendarDataSummary = other2.calendarDataSummary;
        if (!Intrinsics.areEqual(this.calendarDataSummary, otherCalendarDataSummary)) {
            return false;
        }
        if (this.calendarDataIsUpdated != other2.calendarDataIsUpdated) {
            return false;
        }
        UiMessage otherNotificationSettingsSummary = other2.notificationSettingsSummary;
        if (!Intrinsics.areEqual(this.notificationSettingsSummary, otherNotificationSettingsSummary)) {
            return false;
        }
        if (this.showNotificationSettingsWarningIcon != other2.showNotificationSettingsWarningIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionText, other2.regionText)) {
            return false;
        }
        if (this.isRegionButtonVisible != other2.isRegionButtonVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageText, other2.languageText)) {
            return false;
        }
        UiMessage otherThemeUiText = other2.themeUiText;
        if (!Intrinsics.areEqual(this.themeUiText, otherThemeUiText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthdayText, other2.birthdayText)) {
            return false;
        }
        if (this.isBirthdayButtonVisible != other2.isBirthdayButtonVisible) {
            return false;
        }
        if (this.isDeleteAccountButtonForNonBackendVersionVisible != other2.isDeleteAccountButtonForNonBackendVersionVisible) {
            return false;
        }
        return this.isLogoutButtonForNonBackendVersionVisible == other2.isLogoutButtonForNonBackendVersionVisible;
    }

    /**
     * Builds a 31-multiplier chain in field order: each step multiplies the running hash by 31 and
     * adds the next field. Booleans add 1231 for true and 1237 for false, as Boolean.hashCode
     * does, and nulls add 0.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        UserProfile userProfile = this.userProfile;
        // Example: a null profile with isAccountHeaderVisible true gives (0 * 31 + 1231) * 31 =
        // 38161 before removeAdsLabel is added.
        int hashCode = (((userProfile == null ? 0 : userProfile.hashCode()) * 31) + (this.isAccountHeaderVisible ? 1231 : 1237)) * 31;
        UiMessage removeAdsLabel = this.removeAdsLabel;
        int hashCode2 = (((((((((((hashCode + (removeAdsLabel == null ? 0 : removeAdsLabel.hashCode())) * 31) + (this.isRemoveAdsEnabled ? 1231 : 1237)) * 31) + (this.isRestorePurchaseVisible ? 1231 : 1237)) * 31) + (this.isReferralButtonVisible ? 1231 : 1237)) * 31) + (this.isPrivacyOptionsButtonVisible ? 1231 : 1237)) * 31) + this.adsConsentPreference.hashCode()) * 31;
        int i2 = (hashCode2 + (this.isAdsCategoryLoaded ? 1231 : 1237)) * 31;
        UiMessage calendarDataSummary = this.calendarDataSummary;
        int hashCode3 = (((i2 + (calendarDataSummary == null ? 0 : calendarDataSummary.hashCode())) * 31) + (this.calendarDataIsUpdated ? 1231 : 1237)) * 31;
        UiMessage notificationSettingsSummary = this.notificationSettingsSummary;
        // The non-null strings regionText, languageText and birthdayText are folded in through
        // HashUtils.combine rather than inline, interleaved with the flags that follow them.
        int hashCode4 = HashUtils.combine((HashUtils.combine((((hashCode3 + (notificationSettingsSummary == null ? 0 : notificationSettingsSummary.hashCode())) * 31) + (this.showNotificationSettingsWarningIcon ? 1231 : 1237)) * 31, 31, this.regionText) + (this.isRegionButtonVisible ? 1231 : 1237)) * 31, 31, this.languageText);
        UiMessage themeUiText = this.themeUiText;
        return ((((HashUtils.combine((hashCode4 + (themeUiText != null ? themeUiText.hashCode() : 0)) * 31, 31, this.birthdayText) + (this.isBirthdayButtonVisible ? 1231 : 1237)) * 31) + (this.isDeleteAccountButtonForNonBackendVersionVisible ? 1231 : 1237)) * 31) + (this.isLogoutButtonForNonBackendVersionVisible ? 1231 : 1237);
    }

    /**
     * Lists every field as name=value in constructor order. The last boolean and the closing
     * parenthesis are handed to KeyHelper.appendAndBuild, whose result is returned.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsUiData(userProfile=");
        sb.append(this.userProfile);
        sb.append(", isAccountHeaderVisible=");
        sb.append(this.isAccountHeaderVisible);
        sb.append(", removeAdsLabel=");
        sb.append(this.removeAdsLabel);
        sb.append(", isRemoveAdsEnabled=");
        sb.append(this.isRemoveAdsEnabled);
        sb.append(", isRestorePurchaseVisible=");
        sb.append(this.isRestorePurchaseVisible);
        sb.append(", isReferralButtonVisible=");
        sb.append(this.isReferralButtonVisible);
        sb.append(", isPrivacyOptionsButtonVisible=");
        sb.append(this.isPrivacyOptionsButtonVisible);
        sb.append(", adsConsentPreference=");
        sb.append(this.adsConsentPreference);
        sb.append(", isAdsCategoryLoaded=");
        sb.append(this.isAdsCategoryLoaded);
        sb.append(", calendarDataSummary=");
        sb.append(this.calendarDataSummary);
        sb.append(", calendarDataIsUpdated=");
        sb.append(this.calendarDataIsUpdated);
        sb.append(", notificationSettingsSummary=");
        sb.append(this.notificationSettingsSummary);
        sb.append(", showNotificationSettingsWarningIcon=");
        sb.append(this.showNotificationSettingsWarningIcon);
        sb.append(", regionText=");
        sb.append(this.regionText);
        sb.append(", isRegionButtonVisible=");
        sb.append(this.isRegionButtonVisible);
        sb.append(", languageText=");
        sb.append(this.languageText);
        sb.append(", themeUiText=");
        sb.append(this.themeUiText);
        sb.append(", birthdayText=");
        sb.append(this.birthdayText);
        sb.append(", isBirthdayButtonVisible=");
        sb.append(this.isBirthdayButtonVisible);
        sb.append(", isDeleteAccountButtonForNonBackendVersionVisible=");
        sb.append(this.isDeleteAccountButtonForNonBackendVersionVisible);
        sb.append(", isLogoutButtonForNonBackendVersionVisible=");
        return KeyHelper.appendAndBuild(sb, this.isLogoutButtonForNonBackendVersionVisible, ")");
    }
}
