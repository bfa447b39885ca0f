package settings.screen;

import composition.Composer;
import composition.ComposerHelpers;
import core.Unit;
import functions.ClickAction;
import functions.Function2;
import internal.Lambda;
import app.calendar.ui.CalendarScreens;
import state.StateHolder;

public final class SettingsContentLambda extends Lambda implements Function2 {
    public final /* synthetic */ StateHolder $stateHolder;
    public final /* synthetic */ SettingsUiState $uiState;
    public final /* synthetic */ ClickAction $onDbSyncNotesButtonClick;
    public final /* synthetic */ ClickAction $onRegionButtonClick;
    public final /* synthetic */ ClickAction $onLanguageButtonClick;
    public final /* synthetic */ ClickAction $onThemeButtonClick;
    public final /* synthetic */ ClickAction $onQuestionButtonClick;
    public final /* synthetic */ ClickAction $onRequestFeatureButtonClick;
    public final /* synthetic */ ClickAction $onRateButtonClick;
    public final /* synthetic */ ClickAction $onReferralButtonClick;
    public final /* synthetic */ ClickAction $onVersionHistoryButtonClick;
    public final /* synthetic */ ClickAction $onPrivacyPolicyButtonClick;
    public final /* synthetic */ ClickAction $onTermOfUseButtonClick;
    public final /* synthetic */ ClickAction $onMonthlyCalendarWidgetClick;
    public final /* synthetic */ ClickAction $onDailyPlannerWidgetClick;
    public final /* synthetic */ ClickAction $onMonthlyPlannerWidgetClick;
    public final /* synthetic */ ClickAction $onWeeklyPlannerWidgetClick;
    public final /* synthetic */ ClickAction $onNextWeekActivitiesWidgetClick;
    public final /* synthetic */ ClickAction $onGoogleCalendarButtonClick;
    public final /* synthetic */ ClickAction $onUploadCalendarDataToBackendButtonClick;
    public final /* synthetic */ ClickAction $onUploadAllEventsToGoogleCalendarClick;
    public final /* synthetic */ ClickAction $onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick;
    public final /* synthetic */ ClickAction $onGoogleCalendarServiceErrorDialogViewCancelButtonClick;
    public final /* synthetic */ ClickAction $onUpgradeDialogSubscriptionLogoClick;
    public final /* synthetic */ ClickAction $onUpgradeDialogShowMeHowClick;
    public final /* synthetic */ ClickAction $onUpgradeDialogRestorePurchaseClick;
    public final /* synthetic */ ClickAction $onUpgradeDialogMonthlySubSelected;
    public final /* synthetic */ ClickAction $onUpgradeDialogYearlySubSelected;
    public final /* synthetic */ ClickAction $onRestorePurchaseButtonClick;
    public final /* synthetic */ ClickAction $onPrivacyOptionsButtonClick;
    public final /* synthetic */ ClickAction $onDeleteAccountButtonForNotSignedInUserButtonClick;
    public final /* synthetic */ ClickAction $onLogoutButtonClickButtonForNotSignedInUserButtonClick;
    public final /* synthetic */ ClickAction $onNotificationSettingsButtonClick;
    public final /* synthetic */ ClickAction $onBirthdayButtonClick;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$changed2;
    public final /* synthetic */ int $$changed3;

    public SettingsContentLambda(SettingsUiState settingsUiState, StateHolder stateHolder, ClickAction onRegionButtonClick, ClickAction onLanguageButtonClick, ClickAction onThemeButtonClick,
                          ClickAction onQuestionButtonClick, ClickAction onRequestFeatureButtonClick, ClickAction onRateButtonClick, ClickAction onReferralButtonClick, ClickAction onVersionHistoryButtonClick,
                          ClickAction onPrivacyPolicyButtonClick, ClickAction onTermOfUseButtonClick, ClickAction onMonthlyCalendarWidgetClick, ClickAction onDailyPlannerWidgetClick, ClickAction onMonthlyPlannerWidgetClick,
                          ClickAction onWeeklyPlannerWidgetClick, ClickAction onNextWeekActivitiesWidgetClick, ClickAction onGoogleCalendarButtonClick, ClickAction onUploadCalendarDataToBackendButtonClick, ClickAction onUploadAllEventsToGoogleCalendarClick,
                          ClickAction onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick, ClickAction onGoogleCalendarServiceErrorDialogViewCancelButtonClick, ClickAction onUpgradeDialogSubscriptionLogoClick, ClickAction onUpgradeDialogShowMeHowClick, ClickAction onUpgradeDialogRestorePurchaseClick,
                          ClickAction onUpgradeDialogMonthlySubSelected, ClickAction onUpgradeDialogYearlySubSelected, ClickAction onRestorePurchaseButtonClick, ClickAction onPrivacyOptionsButtonClick, ClickAction onDeleteAccountButtonForNotSignedInUserButtonClick,
                          ClickAction onLogoutButtonClickButtonForNotSignedInUserButtonClick, ClickAction onDbSyncNotesButtonClick, ClickAction onNotificationSettingsButtonClick, ClickAction onBirthdayButtonClick, int i, int i2, int i3, int i4) {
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
        int updateChangedFlags  = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = ComposerHelpers.updateChangedFlags(this.$$changed2);
        int updateChangedFlags4 = ComposerHelpers.updateChangedFlags(this.$$changed3);
        ClickAction clickAction31 = this.$onNotificationSettingsButtonClick;
        ClickAction clickAction32 = this.$onBirthdayButtonClick;
        CalendarScreens.SettingsScaffold(this.$uiState, this.$stateHolder, this.$onRegionButtonClick, this.$onLanguageButtonClick, this.$onThemeButtonClick, this.$onQuestionButtonClick, this.$onRequestFeatureButtonClick,
                this.$onRateButtonClick, this.$onReferralButtonClick, this.$onVersionHistoryButtonClick, this.$onPrivacyPolicyButtonClick, this.$onTermOfUseButtonClick, this.$onMonthlyCalendarWidgetClick, this.$onDailyPlannerWidgetClick, this.$onMonthlyPlannerWidgetClick,
                this.$onWeeklyPlannerWidgetClick, this.$onNextWeekActivitiesWidgetClick, this.$onGoogleCalendarButtonClick, this.$onUploadCalendarDataToBackendButtonClick, this.$onUploadAllEventsToGoogleCalendarClick, this.$onGoogleCalendarServiceErrorDialogViewSetupGoogleServiceButtonClick, this.$onGoogleCalendarServiceErrorDialogViewCancelButtonClick, this.$onUpgradeDialogSubscriptionLogoClick, this.$onUpgradeDialogShowMeHowClick, this.$onUpgradeDialogRestorePurchaseClick,
                this.$onUpgradeDialogMonthlySubSelected, this.$onUpgradeDialogYearlySubSelected, this.$onRestorePurchaseButtonClick, this.$onPrivacyOptionsButtonClick, this.$onDeleteAccountButtonForNotSignedInUserButtonClick, this.$onLogoutButtonClickButtonForNotSignedInUserButtonClick, this.$onDbSyncNotesButtonClick, clickAction31, clickAction32, (Composer) obj, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4);
        return Unit.a;
    }
}
