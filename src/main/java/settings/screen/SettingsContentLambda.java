/*
 * Two-argument lambda that captures the settings UI state, a state holder, thirty-two click
 * callbacks and four changed bitmasks, and makes a single CalendarScreens.SettingsScaffold call
 * with them. invoke receives an object cast to Z.p_2 and an int it does not use. It converts the
 * stored masks and forwards everything in the scaffold's fixed parameter order. None of the
 * callbacks is invoked here; they are only handed on.
 */
package settings.screen;

import runtime.ComposerHelpers;
import kotlin.Unit;
import functions.Function2;
import internal.Lambda;
import app.calendar.ui.CalendarScreens;

public final class SettingsContentLambda extends Lambda implements Function2 {
    /**
     * Passed unchanged as the second scaffold argument, right after $uiState.
     */
    public final /* synthetic */ b2.h_2 $stateHolder;
    /**
     * Passed unchanged as the first scaffold argument.
     */
    public final /* synthetic */ SettingsUiState $uiState;
    /**
     * First of thirty-two click callbacks, each stored once and forwarded as is. In the scaffold
     * call, this one sits after the logout callback and before the notification and birthday
     * callbacks.
     */
    public final /* synthetic */ bh.a_2 $onDbSyncNotesButtonClick;
    public final /* synthetic */ bh.a_2 $onRegionButtonClick;
    public final /* synthetic */ bh.a_2 $onLanguageButtonClick;
    public final /* synthetic */ bh.a_2 $onThemeButtonClick;
    public final /* synthetic */ bh.a_2 $onQuestionButtonClick;
    public final /* synthetic */ bh.a_2 $onRequestFeatureButtonClick;
    public final /* synthetic */ bh.a_2 $onRateButtonClick;
    public final /* synthetic */ bh.a_2 $onReferralButtonClick;
    public final /* synthetic */ bh.a_2 $onVersionHistoryButtonClick;
    public final /* synthetic */ bh.a_2 $onPrivacyPolicyButtonClick;
    public final /* synthetic */ bh.a_2 $onTermOfUseButtonClick;
    public final /* synthetic */ bh.a_2 $onMonthlyCalendarWidgetClick;
    public final /* synthetic */ bh.a_2 $onDailyPlannerWidgetClick;
    public final /* synthetic */ bh.a_2 $onMonthlyPlannerWidgetClick;
    public final /* synthetic */ bh.a_2 $onWeeklyPlannerWidgetClick;
    public final /* synthetic */ bh.a_2 $onNextWeekActivitiesWidgetClick;
    public final /* synthetic */ bh.a_2 $onGoogleCalendarButtonClick;
    public final /* synthetic */ bh.a_2 $onUploadCalendarDataToBackendButtonClick;
    public final /* synthetic */ bh.a_2 $onUploadAllEventsToGoogleCalendarClick;
    public final /* synthetic */ bh.a_2 $onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick;
    public final /* synthetic */ bh.a_2 $onGoogleCalendarServiceErrorDialogViewCancelButtonClick;
    public final /* synthetic */ bh.a_2 $onUpgradeDialogSubscriptionLogoClick;
    public final /* synthetic */ bh.a_2 $onUpgradeDialogShowMeHowClick;
    public final /* synthetic */ bh.a_2 $onUpgradeDialogRestorePurchaseClick;
    public final /* synthetic */ bh.a_2 $onUpgradeDialogMonthlySubSelected;
    public final /* synthetic */ bh.a_2 $onUpgradeDialogYearlySubSelected;
    public final /* synthetic */ bh.a_2 $onRestorePurchaseButtonClick;
    public final /* synthetic */ bh.a_2 $onPrivacyOptionsButtonClick;
    public final /* synthetic */ bh.a_2 $onDeleteAccountButtonForNotSignedInUserButtonClick;
    public final /* synthetic */ bh.a_2 $onLogoutButtonClickButtonForNotSignedInUserButtonClick;
    public final /* synthetic */ bh.a_2 $onNotificationSettingsButtonClick;
    public final /* synthetic */ bh.a_2 $onBirthdayButtonClick;
    /**
     * $$changed to $$changed3 are the four bitmasks as given to the constructor. invoke runs each
     * through ComposerHelpers.updateChangedFlags before forwarding it.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$changed2;
    public final /* synthetic */ int $$changed3;

    /**
     * Arguments arrive in the same order SettingsScaffold takes them: state, holder, the
     * thirty-two callbacks, then the four int masks. Each is stored without change. Adding or
     * moving a callback means editing this constructor, the fields and the call in invoke
     * together.
     */
    public SettingsContentLambda(SettingsUiState settingsUiState, b2.h_2 stateHolder, bh.a_2 onRegionButtonClick, bh.a_2 onLanguageButtonClick, bh.a_2 onThemeButtonClick,
                          bh.a_2 onQuestionButtonClick, bh.a_2 onRequestFeatureButtonClick, bh.a_2 onRateButtonClick, bh.a_2 onReferralButtonClick, bh.a_2 onVersionHistoryButtonClick,
                          bh.a_2 onPrivacyPolicyButtonClick, bh.a_2 onTermOfUseButtonClick, bh.a_2 onMonthlyCalendarWidgetClick, bh.a_2 onDailyPlannerWidgetClick, bh.a_2 onMonthlyPlannerWidgetClick,
                          bh.a_2 onWeeklyPlannerWidgetClick, bh.a_2 onNextWeekActivitiesWidgetClick, bh.a_2 onGoogleCalendarButtonClick, bh.a_2 onUploadCalendarDataToBackendButtonClick, bh.a_2 onUploadAllEventsToGoogleCalendarClick,
                          bh.a_2 onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick, bh.a_2 onGoogleCalendarServiceErrorDialogViewCancelButtonClick, bh.a_2 onUpgradeDialogSubscriptionLogoClick, bh.a_2 onUpgradeDialogShowMeHowClick, bh.a_2 onUpgradeDialogRestorePurchaseClick,
                          bh.a_2 onUpgradeDialogMonthlySubSelected, bh.a_2 onUpgradeDialogYearlySubSelected, bh.a_2 onRestorePurchaseButtonClick, bh.a_2 onPrivacyOptionsButtonClick, bh.a_2 onDeleteAccountButtonForNotSignedInUserButtonClick,
                          bh.a_2 onLogoutButtonClickButtonForNotSignedInUserButtonClick, bh.a_2 onDbSyncNotesButtonClick, bh.a_2 onNotificationSettingsButtonClick, bh.a_2 onBirthdayButtonClick, int i, int i2, int i3, int i4) {
        // super(2) declares the arity as two, matching invoke(Object, Object).
        super(2);
        this.$uiState = settingsUiState;
        this.$stateHolder = stateHolder;
        this.$onRegionButtonClick = onRegionButtonClick;
        this.$onLanguageButtonClick = onLanguageButtonClick;
        this.$onThemeButtonClick = onThemeButtonClick;
        this.$onQuestionButtonClick = onQuestionButtonClick;
        this.$onRequestFeatureButtonClick = onRequestFeatureButtonClick;
        this.$onRateButtonClick = onRateButtonClick;
        this.$onReferralButtonClick = onReferralButtonClick;
        this.$onVersionHistoryButtonClick = onVersionHistoryButtonClick;
        this.$onPrivacyPolicyButtonClick = onPrivacyPolicyButtonClick;
        this.$onTermOfUseButtonClick = onTermOfUseButtonClick;
        this.$onMonthlyCalendarWidgetClick = onMonthlyCalendarWidgetClick;
        this.$onDailyPlannerWidgetClick = onDailyPlannerWidgetClick;
        this.$onMonthlyPlannerWidgetClick = onMonthlyPlannerWidgetClick;
        this.$onWeeklyPlannerWidgetClick = onWeeklyPlannerWidgetClick;
        this.$onNextWeekActivitiesWidgetClick = onNextWeekActivitiesWidgetClick;
        this.$onGoogleCalendarButtonClick = onGoogleCalendarButtonClick;
        this.$onUploadCalendarDataToBackendButtonClick = onUploadCalendarDataToBackendButtonClick;
        this.$onUploadAllEventsToGoogleCalendarClick = onUploadAllEventsToGoogleCalendarClick;
        this.$onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick = onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick;
        this.$onGoogleCalendarServiceErrorDialogViewCancelButtonClick = onGoogleCalendarServiceErrorDialogViewCancelButtonClick;
        this.$onUpgradeDialogSubscriptionLogoClick = onUpgradeDialogSubscriptionLogoClick;
        this.$onUpgradeDialogShowMeHowClick = onUpgradeDialogShowMeHowClick;
        this.$onUpgradeDialogRestorePurchaseClick = onUpgradeDialogRestorePurchaseClick;
        this.$onUpgradeDialogMonthlySubSelected = onUpgradeDialogMonthlySubSelected;
        this.$onUpgradeDialogYearlySubSelected = onUpgradeDialogYearlySubSelected;
        this.$onRestorePurchaseButtonClick = onRestorePurchaseButtonClick;
        this.$onPrivacyOptionsButtonClick = onPrivacyOptionsButtonClick;
        this.$onDeleteAccountButtonForNotSignedInUserButtonClick = onDeleteAccountButtonForNotSignedInUserButtonClick;
        this.$onLogoutButtonClickButtonForNotSignedInUserButtonClick = onLogoutButtonClickButtonForNotSignedInUserButtonClick;
        this.$onDbSyncNotesButtonClick = onDbSyncNotesButtonClick;
        this.$onNotificationSettingsButtonClick = onNotificationSettingsButtonClick;
        this.$onBirthdayButtonClick = onBirthdayButtonClick;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
        this.$$changed3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first mask is ORed with 1 before conversion, which sets its lowest bit; the
        // other three are converted as stored. For example, a stored $$changed of 6 becomes 7
        // before updateChangedFlags is applied.
        int updateChangedFlags  = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = ComposerHelpers.updateChangedFlags(this.$$changed2);
        int updateChangedFlags4 = ComposerHelpers.updateChangedFlags(this.$$changed3);
        // The last two callbacks are read into locals first but are passed in the same positions
        // they would take if read inline.
        bh.a_2 clickAction31 = this.$onNotificationSettingsButtonClick;
        bh.a_2 clickAction32 = this.$onBirthdayButtonClick;
        // The first invoke argument, cast to Z.p_2, goes after all thirty-two callbacks and before
        // the four converted masks. A wrong type there fails with ClassCastException.
        CalendarScreens.SettingsScaffold(this.$uiState, this.$stateHolder, this.$onRegionButtonClick, this.$onLanguageButtonClick, this.$onThemeButtonClick, this.$onQuestionButtonClick, this.$onRequestFeatureButtonClick,
                this.$onRateButtonClick, this.$onReferralButtonClick, this.$onVersionHistoryButtonClick, this.$onPrivacyPolicyButtonClick, this.$onTermOfUseButtonClick, this.$onMonthlyCalendarWidgetClick, this.$onDailyPlannerWidgetClick, this.$onMonthlyPlannerWidgetClick,
                this.$onWeeklyPlannerWidgetClick, this.$onNextWeekActivitiesWidgetClick, this.$onGoogleCalendarButtonClick, this.$onUploadCalendarDataToBackendButtonClick, this.$onUploadAllEventsToGoogleCalendarClick, this.$onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick, this.$onGoogleCalendarServiceErrorDialogViewCancelButtonClick, this.$onUpgradeDialogSubscriptionLogoClick, this.$onUpgradeDialogShowMeHowClick, this.$onUpgradeDialogRestorePurchaseClick,
                this.$onUpgradeDialogMonthlySubSelected, this.$onUpgradeDialogYearlySubSelected, this.$onRestorePurchaseButtonClick, this.$onPrivacyOptionsButtonClick, this.$onDeleteAccountButtonForNotSignedInUserButtonClick, this.$onLogoutButtonClickButtonForNotSignedInUserButtonClick, this.$onDbSyncNotesButtonClick, clickAction31, clickAction32, (Z.p_2) obj, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4);
        // Always returns Unit, whatever the scaffold call does.
        return Unit.INSTANCE;
    }
}
