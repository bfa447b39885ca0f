/*
 * Builds the settings screen. SettingsScreen gets a SettingsViewModel (creating one when its
 * defaults bit is set), starts effects built from ActivityBindingContinuation,
 * SettingsChangeHandler, BranchLambda and UserLoadedContinuation, reads uiStateFlow and turns the
 * model's click methods into callback objects. SettingsScaffold hands the state and every callback
 * to a SettingsScaffoldFunction inside AppThemeDefaults.ThemedButton. SettingsItems turns
 * SettingsUiData and resource flags into an ordered list of SettingsSection values for
 * CalendarSyncHelper.SettingsList. SectionLabel draws text on a rounded, padded background of the
 * given colour.
 */
package app.calendar.ui;

import Z.i0_2;

import androidx.compose.material3.d3_2;
import androidx.compose.material3.f3_2;
import androidx.compose.material3.g3_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import appstate.AppState;
import references.ActionReference;
import app.ui.actions.BaseScreenHost;
import app.ui.actions.BranchLambda;
import settings.screen.SettingsChangeHandler;
import settings.screen.SettingsClickHandler;
import settings.screen.ActivityBindingContinuation;
import settings.screen.SettingsSectionFunction;
import settings.screen.SettingsViewModel;
import settings.screen.UserLoadedContinuation;
import de.SwitchingLambda;
import calendarsync.CalendarSyncHelper;
import items.CalendarDataVersionItem;
import labels.SectionLabelLambda;
import settings.SettingsComposables;
import settings.screen.SettingsContentFunction;
import settings.screen.SettingsContentLambda;
import settings.screen.SettingsScaffoldFunction;
import settings.screen.SettingsUiData;
import settings.screen.SettingsUiState;
import settingsitems.SettingsItem;
import settingsitems.SettingsSection;
import message.UiMessage;
import app.theme.AppThemeDefaults;

import java.util.ArrayList;
import com.velrobex.yunocalendar.R;

/**
 * Holds only static composable functions; it has no state or instances.
 */
public abstract class CalendarScreens {
	/**
	 * Builds up to eight sections, in this order: subscription, calendar, backup, app, a second
	 * subscription section, widgets, legal and support. Items inside each section appear in the
	 * order they are added below. The changed words are used only in the remove-ads click cache.
	 */
	public static final void SettingsItems(
			SettingsUiData settingsUiData,
			b2.h_2 reminderUserPreferencesDataStore,
			bh.a_2 onPaidFunctionSubscriptionPlanClick,
			bh.a_2 onRemoveAdsClick,
			bh.a_2 onEarnAdFreeDaysClick,
			bh.a_2 onRestoreRemoveAdsPurchaseClick,
			bh.a_2 onPrivacyOptionsClick,
			bh.a_2 onShowCalendarDataVersionClick,
			bh.a_2 onDownloadLatestCalendarDataVersionClick,
			bh.a_2 onCalendarSettingsClick,
			bh.a_2 onReminderSettingsClick,
			bh.a_2 onNotificationSettingsClick,
			bh.a_2 onHomeScreenSettingsClick,
			bh.a_2 onChangeLanguageClick,
			bh.a_2 onChangeThemeClick,
			bh.a_2 onChangeBirthdayClick,
			bh.a_2 onBackupNotesAndBirthdaysClicked,
			bh.a_2 onRestoreNotesAndBirthdaysClicked,
			bh.a_2 onAppVersionClick,
			bh.a_2 onRateUsClick,
			bh.a_2 onShareClick,
			bh.a_2 onMoreAppsClick,
			bh.a_2 onLogoutClick,
			bh.a_2 onRequestAccountDeletionClick,
			bh.a_2 onAddCalendarCellDetailWidgetClick,
			bh.a_2 onAddCalendarMonthWidgetClick,
			bh.a_2 onTermsOfUseClick,
			bh.a_2 onPrivacyPolicyClick,
			bh.a_2 onFaqClick,
			bh.a_2 onContactUsClick,
			bh.a_2 onFeedbackClick,
			Z.p_2 composer,
			int changed,
			int changed1,
			int changed2,
			int changed3
			) {
		composer.g0(-46602448);
		// The first list becomes either the paid-functions section or the subscription section,
		// depending on settings_paid_function_enabled.
		ArrayList subscriptionItems = new ArrayList<>();
		composer.e0(-1073893258);
		if (Y1.h_2.K(R.bool.settings_paid_function_enabled, composer)) {
			String paidFunctionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_paid_function_plan, composer);
			subscriptionItems.add(new SettingsItem(paidFunctionTitle, null, null, false,
					onPaidFunctionSubscriptionPlanClick, 26));
		}
		composer.s(false);
		// A fixed remove-ads label, and a cached click wrapper that is always enabled, are used
		// only when the alternate flag is off and removing ads is enabled. Otherwise the label
		// comes from settingsUiData.removeAdsLabel, falling back to an empty string when that
		// message or its resolved text is null, and the item's enabled value follows
		// isRemoveAdsEnabled.
		boolean alternateRemoveAdsItem = Y1.h_2.K(R.bool.settings_remove_ads_alternate_item, composer);
		UiMessage removeAdsTitle = settingsUiData.removeAdsLabel;
		if (!alternateRemoveAdsItem && settingsUiData.isRemoveAdsEnabled) {
			composer.e0(1070459856);
			String removeAdsLabel = com.google.common.util.concurrent.o_2.P(R.string.settings_item_remove_ads, composer);
			composer.e0(-1073836193);
			// The cached click handler is rebuilt when onRemoveAdsClick changed.
			boolean invalid = (((changed & 0x1c00) ^ 0xc00) > 2048 && composer.f(onRemoveAdsClick))
					|| (changed & 0xc00) == 2048;
			// onRemoveAdsClick owns slot 3 of changed (0x1c00). A slot value of 4 (0x800) makes
			// the cache invalid outright. A value of 2 (0x400) does not: 0x400 ^ 0xc00 is 2048,
			// which is not greater than 2048, and 0x400 & 0xc00 is not 2048, so the stored wrapper
			// is reused. Values 0, 1 and 3 fall back to composer.f.
			Object cached = composer.S();
			// A cache slot equal to Z.l_2.a also forces a new SwitchingLambda, so the first
			// composition always creates the wrapper.
			if (invalid || cached == Z.l_2.a) {
				cached = new SwitchingLambda(24, onRemoveAdsClick);
				composer.o0(cached);
			}
			bh.a_2 onRemoveAdsItemClick = (bh.a_2) cached;
			composer.s(false);
			subscriptionItems.add(new SettingsItem(removeAdsLabel, null, null, true, onRemoveAdsItemClick, 10));
			composer.s(false);
		} else {
			composer.e0(1069559740);
			String resolvedTitle;
			if (removeAdsTitle == null) {
				resolvedTitle = null;
			} else {
				resolvedTitle = removeAdsTitle.resolve(composer);
			}
			String removeAdsLabel = resolvedTitle == null ? "" : resolvedTitle;
			boolean removeAdsItemEnabled = settingsUiData.isRemoveAdsEnabled;
			subscriptionItems.add(new SettingsItem(removeAdsLabel, null, null, removeAdsItemEnabled, onRemoveAdsClick,
					10));
			composer.s(false);
		}
		composer.e0(-1073833366);
		// The restore item appears only when isRestorePurchaseVisible is set. Its title names the
		// paid function or ad removal, following the same resource flag.
		if (settingsUiData.isRestorePurchaseVisible) {
			if (Y1.h_2.K(R.bool.settings_paid_function_enabled, composer)) {
				composer.e0(1071025885);
				String restoreTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_restore_paid_function, composer);
				subscriptionItems.add(new SettingsItem(restoreTitle, null, null, false, onRestoreRemoveAdsPurchaseClick,
						26));
				composer.s(false);
			} else {
				composer.e0(1071499658);
				String restoreTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_restore_remove_ads, composer);
				subscriptionItems.add(new SettingsItem(restoreTitle, null, null, false, onRestoreRemoveAdsPurchaseClick,
						26));
				composer.s(false);
			}
		}
		composer.s(false);
		boolean paidFunctionEnabled = Y1.h_2.K(R.bool.settings_paid_function_enabled, composer);
		boolean earnAdFreeDaysVisible = settingsUiData.isReferralButtonVisible;
		SettingsSection subscriptionSection;
		// The earn-ad-free-days item joins this section only when paid functions are off. When
		// they are on, it goes into freeSubscriptionSection instead, so it never appears twice.
		if (paidFunctionEnabled) {
			composer.e0(1071964410);
			String sectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_paid_functions, composer);
			subscriptionSection = new SettingsSection(sectionTitle, subscriptionItems);
			composer.s(false);
		} else {
			composer.e0(1072204474);
			composer.e0(-1073791192);
			if (earnAdFreeDaysVisible) {
				String earnAdFreeDaysTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_earn_ad_free_days, composer);
				subscriptionItems.add(new SettingsItem(earnAdFreeDaysTitle, null, null, false, onEarnAdFreeDaysClick,
						26));
			}
			composer.s(false);
			String sectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_subscription, composer);
			subscriptionSection = new SettingsSection(sectionTitle, subscriptionItems);
			composer.s(false);
		}
		// This second section is always built but is added to sections only when paid functions
		// are on and the referral button is visible. Its remove-ads item repeats the
		// removeAdsLabel fallback to an empty string.
		ArrayList freeSubscriptionItems = new ArrayList<>();
		composer.e0(-1073764461);
		String resolvedPrice;
		if (removeAdsTitle == null) {
			resolvedPrice = null;
		} else {
			resolvedPrice = removeAdsTitle.resolve(composer);
		}
		composer.s(false);
		String removeAdsPriceLabel = resolvedPrice == null ? "" : resolvedPrice;
		boolean removeAdsEnabled = settingsUiData.isRemoveAdsEnabled;
		freeSubscriptionItems.add(new SettingsItem(removeAdsPriceLabel, null, null, removeAdsEnabled, onRemoveAdsClick,
				10));
		composer.e0(-1073758627);
		if (earnAdFreeDaysVisible) {
			String earnAdFreeDaysTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_earn_ad_free_days, composer);
			freeSubscriptionItems.add(new SettingsItem(earnAdFreeDaysTitle, null, null, false, onEarnAdFreeDaysClick,
					26));
		}
		composer.s(false);
		String freeSubscriptionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_subscription, composer);
		SettingsSection freeSubscriptionSection = new SettingsSection(freeSubscriptionTitle, freeSubscriptionItems);
		ArrayList calendarItems = new ArrayList<>();
		composer.e0(-1073738762);
		String dataVersionTitle = com.google.common.util.concurrent.o_2.P(R.string.title_calendar_data_version, composer);
		UiMessage dataVersionDescription = settingsUiData.calendarDataSummary;
		String dataVersionSummary = dataVersionDescription == null ? null : dataVersionDescription.resolve(composer);
		// The data-version item's click is a CalendarDataVersionItem holding settingsUiData and
		// both data-version callbacks, and its summary is calendarDataSummary resolved, or null.
		CalendarDataVersionItem onCalendarDataVersionClick = new CalendarDataVersionItem(25, settingsUiData,
				onShowCalendarDataVersionClick, onDownloadLatestCalendarDataVersionClick);
		calendarItems.add(new SettingsItem(dataVersionTitle, dataVersionSummary, null, false, onCalendarDataVersionClick,
				24));
		composer.s(false);
		String calendarSettingsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_calendar_settings, composer);
		calendarItems.add(new SettingsItem(calendarSettingsTitle, null, null, false, onCalendarSettingsClick, 26));
		// The warning icon is shared by the reminder and notification items below.
		h0.a_2 eventsReminderIcon;
		if (settingsUiData.showNotificationSettingsWarningIcon) {
			eventsReminderIcon = SettingsComposables.attentionIcon;
		} else {
			eventsReminderIcon = null;
		}
		String reminderSettingsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_reminder_settings, composer);
		composer.e0(-1073698029);
		// Both the reminder item and the notification item resolve notificationSettingsSummary, so
		// they show the same summary.
		UiMessage reminderSummary = settingsUiData.notificationSettingsSummary;
		String reminderSummaryText = reminderSummary == null ? null : reminderSummary.resolve(composer);
		composer.s(false);
		calendarItems.add(new SettingsItem(reminderSettingsTitle, reminderSummaryText, eventsReminderIcon, false,
				onReminderSettingsClick, 16));
		String notificationSettingsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_notification_settings, composer);
		composer.e0(-1073686893);
		String notificationSummaryText = reminderSummary == null ? null : reminderSummary.resolve(composer);
		composer.s(false);
		calendarItems.add(new SettingsItem(notificationSettingsTitle, notificationSummaryText, eventsReminderIcon, false,
				onNotificationSettingsClick, 16));
		String homeScreenTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_home_screen, composer);
		calendarItems.add(new SettingsItem(homeScreenTitle, null, null, false, onHomeScreenSettingsClick, 26));
		String languageTitle = com.google.common.util.concurrent.o_2.P(R.string.title_language, composer);
		String languageName = settingsUiData.languageText;
		calendarItems.add(new SettingsItem(languageTitle, languageName, null, false, onChangeLanguageClick, 24));
		String themeTitle = com.google.common.util.concurrent.o_2.P(R.string.title_theme, composer);
		composer.e0(-1073660365);
		UiMessage themeName = settingsUiData.themeUiText;
		String themeSummary = themeName == null ? null : themeName.resolve(composer);
		composer.s(false);
		calendarItems.add(new SettingsItem(themeTitle, themeSummary, null, false, onChangeThemeClick, 24));
		composer.e0(-1073656459);
		// The birthday item is added only when isBirthdayButtonVisible is set, with birthdayText
		// as its summary.
		if (settingsUiData.isBirthdayButtonVisible) {
			String birthdayTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_birthday, composer);
			String birthdaySummary = settingsUiData.birthdayText;
			calendarItems.add(new SettingsItem(birthdayTitle, birthdaySummary, null, false, onChangeBirthdayClick, 24));
		}
		composer.s(false);
		String calendarSectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_calendar, composer);
		SettingsSection calendarSection = new SettingsSection(calendarSectionTitle, calendarItems);
		ArrayList backupItems = new ArrayList<>();
		String backupTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_backup, composer);
		backupItems.add(new SettingsItem(backupTitle, null, null, false, onBackupNotesAndBirthdaysClicked, 26));
		String restoreNotesTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_restore, composer);
		backupItems.add(new SettingsItem(restoreNotesTitle, null, null, false, onRestoreNotesAndBirthdaysClicked, 26));
		String backupSectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_backup, composer);
		SettingsSection backupAndRestoreSection = new SettingsSection(backupSectionTitle, backupItems);
		ArrayList appItems = new ArrayList<>();
		String appVersionTitle = com.google.common.util.concurrent.o_2.P(R.string.version_info_title, composer);
		appItems.add(new SettingsItem(appVersionTitle, null, null, false, onAppVersionClick, 26));
		String rateUsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_rate_us, composer);
		appItems.add(new SettingsItem(rateUsTitle, null, null, false, onRateUsClick, 26));
		String shareTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_share, composer);
		appItems.add(new SettingsItem(shareTitle, null, null, false, onShareClick, 26));
		composer.e0(-1073584542);
		String moreAppsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_more_apps, composer);
		appItems.add(new SettingsItem(moreAppsTitle, null, null, false, onMoreAppsClick, 26));
		composer.s(false);
		// This group opens and closes with nothing inside it.
		composer.e0(-1073572847);
		composer.s(false);
		String appSectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_app, composer);
		SettingsSection sharingSection = new SettingsSection(appSectionTitle, appItems);
		ArrayList widgetItems = new ArrayList<>();
		// Each widget item depends on its own resource flag. If both flags are off, the list stays
		// empty and the widget section is left out at the end.
		composer.e0(-1073538452);
		if (Y1.h_2.K(R.bool.settings_day_widget_item, composer)) {
			String cellWidgetTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_day_widget, composer);
			widgetItems.add(new SettingsItem(cellWidgetTitle, null, null, false, onAddCalendarCellDetailWidgetClick, 26));
		}
		composer.s(false);
		composer.e0(-1073525884);
		if (Y1.h_2.K(R.bool.settings_month_widget_item, composer)) {
			String monthWidgetTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_month_widget, composer);
			widgetItems.add(new SettingsItem(monthWidgetTitle, null, null, false, onAddCalendarMonthWidgetClick, 26));
		}
		composer.s(false);
		String widgetSectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_widgets, composer);
		SettingsSection widgetSection = new SettingsSection(widgetSectionTitle, widgetItems);
		ArrayList legalItems = new ArrayList<>();
		String termsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_terms, composer);
		legalItems.add(new SettingsItem(termsTitle, null, null, false, onTermsOfUseClick, 26));
		String privacyPolicyTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_privacy_policy, composer);
		legalItems.add(new SettingsItem(privacyPolicyTitle, null, null, false, onPrivacyPolicyClick, 26));
		composer.e0(-1073489237);
		// Privacy options join the legal section only when isPrivacyOptionsButtonVisible is set.
		if (settingsUiData.isPrivacyOptionsButtonVisible) {
			String privacyOptionsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_privacy_options, composer);
			legalItems.add(new SettingsItem(privacyOptionsTitle, null, null, false, onPrivacyOptionsClick, 26));
		}
		composer.s(false);
		String legalSectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_legal, composer);
		SettingsSection legalSection = new SettingsSection(legalSectionTitle, legalItems);
		ArrayList supportItems = new ArrayList<>();
		String faqTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_faq, composer);
		supportItems.add(new SettingsItem(faqTitle, null, null, false, onFaqClick, 26));
		String contactUsTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_contact_us, composer);
		supportItems.add(new SettingsItem(contactUsTitle, null, null, false, onContactUsClick, 26));
		String feedbackTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_item_feedback, composer);
		supportItems.add(new SettingsItem(feedbackTitle, null, null, false, onFeedbackClick, 26));
		String supportSectionTitle = com.google.common.util.concurrent.o_2.P(R.string.settings_section_support, composer);
		SettingsSection feedbackSection = new SettingsSection(supportSectionTitle, supportItems);
		// Four sections are always added first and two always last; the optional ones sit between
		// the app section and the legal section.
		ArrayList sections = new ArrayList<>();
		sections.add(subscriptionSection);
		sections.add(calendarSection);
		sections.add(backupAndRestoreSection);
		sections.add(sharingSection);
		if (Y1.h_2.K(R.bool.settings_paid_function_enabled, composer) && earnAdFreeDaysVisible) {
			sections.add(freeSubscriptionSection);
		}
		if (!widgetItems.isEmpty()) {
			sections.add(widgetSection);
		}
		sections.add(legalSection);
		sections.add(feedbackSection);
		// The data store is handed to SettingsList along with the sections.
		CalendarSyncHelper.SettingsList(sections, reminderUserPreferencesDataStore, null, null, false, composer, 72, 28);
		i0_2 scope = composer.x();
		if (scope != null) {
			// The stored SettingsContentFunction holds every argument and the four changed words
			// unchanged.
			scope.d = new SettingsContentFunction(settingsUiData, reminderUserPreferencesDataStore,
					onPaidFunctionSubscriptionPlanClick, onRemoveAdsClick, onEarnAdFreeDaysClick,
					onRestoreRemoveAdsPurchaseClick, onPrivacyOptionsClick, onShowCalendarDataVersionClick,
					onDownloadLatestCalendarDataVersionClick, onCalendarSettingsClick, onReminderSettingsClick,
					onNotificationSettingsClick, onHomeScreenSettingsClick, onChangeLanguageClick, onChangeThemeClick,
					onChangeBirthdayClick, onBackupNotesAndBirthdaysClicked, onRestoreNotesAndBirthdaysClicked,
					onAppVersionClick, onRateUsClick, onShareClick, onMoreAppsClick, onLogoutClick,
					onRequestAccountDeletionClick, onAddCalendarCellDetailWidgetClick, onAddCalendarMonthWidgetClick,
					onTermsOfUseClick, onPrivacyPolicyClick, onFaqClick, onContactUsClick, onFeedbackClick, changed,
					changed1, changed2, changed3);
		}
	}

	/**
	 * Renders nothing itself: all arguments go into a SettingsScaffoldFunction, built with
	 * onBackClick first and onConsumeRemoveAdsLongClick last, and that function is the content of
	 * AppThemeDefaults.ThemedButton. The flag words are read only by the recomposer object below.
	 */
	public static final void SettingsScaffold(
			SettingsUiState uiState,
			b2.h_2 reminderUserPreferencesDataStore,
			bh.a_2 onAccountHeaderClick,
			bh.a_2 onPaidFunctionSubscriptionPlanClick,
			bh.a_2 onRemoveAdsClick,
			bh.a_2 onConsumeRemoveAdsLongClick,
			bh.a_2 onEarnAdFreeDaysClick,
			bh.a_2 onRestoreRemoveAdsPurchaseClick,
			bh.a_2 onPrivacyOptionsClick,
			bh.a_2 onShowCalendarDataVersionClick,
			bh.a_2 onDownloadLatestCalendarDataVersionClick,
			bh.a_2 onCalendarSettingsClick,
			bh.a_2 onReminderSettingsClick,
			bh.a_2 onNotificationSettingsClick,
			bh.a_2 onHomeScreenSettingsClick,
			bh.a_2 onChangeLanguageClick,
			bh.a_2 onChangeThemeClick,
			bh.a_2 onChangeBirthdayClick,
			bh.a_2 onBackupNotesAndBirthdaysClicked,
			bh.a_2 onRestoreNotesAndBirthdaysClicked,
			bh.a_2 onAppVersionClick,
			bh.a_2 onRateUsClick,
			bh.a_2 onShareClick,
			bh.a_2 onMoreAppsClick,
			bh.a_2 onLogoutClick,
			bh.a_2 onRequestAccountDeletionClick,
			bh.a_2 onAddCalendarCellDetailWidgetClick,
			bh.a_2 onAddCalendarMonthWidgetClick,
			bh.a_2 onTermsOfUseClick,
			bh.a_2 onPrivacyPolicyClick,
			bh.a_2 onFaqClick,
			bh.a_2 onContactUsClick,
			bh.a_2 onFeedbackClick,
			bh.a_2 onBackClick,
			Z.p_2 composer,
			int changed,
			int changed1,
			int changed2,
			int changed3
			) {
		composer.g0(-664184930);
		// The content is built through h0.b_2.d with the composer and the
		// SettingsScaffoldFunction, then passed with false, 48 and 1.
		AppThemeDefaults.ThemedButton(false,
				h0.b_2.d(-1805794419, composer,
				new SettingsScaffoldFunction(onBackClick, uiState, onAccountHeaderClick,
				reminderUserPreferencesDataStore, onPaidFunctionSubscriptionPlanClick, onRemoveAdsClick,
				onEarnAdFreeDaysClick, onRestoreRemoveAdsPurchaseClick, onPrivacyOptionsClick,
				onShowCalendarDataVersionClick, onDownloadLatestCalendarDataVersionClick, onCalendarSettingsClick,
				onReminderSettingsClick, onNotificationSettingsClick, onHomeScreenSettingsClick, onChangeLanguageClick,
				onChangeThemeClick, onChangeBirthdayClick, onBackupNotesAndBirthdaysClicked,
				onRestoreNotesAndBirthdaysClicked, onAppVersionClick, onRateUsClick, onShareClick, onMoreAppsClick,
				onLogoutClick, onRequestAccountDeletionClick, onAddCalendarCellDetailWidgetClick,
				onAddCalendarMonthWidgetClick, onTermsOfUseClick, onPrivacyPolicyClick, onFaqClick, onContactUsClick,
				onFeedbackClick, onConsumeRemoveAdsLongClick)), (runtime.Composer) composer, 48, 1);
		i0_2 scope = composer.x();
		if (scope != null) {
			// The stored SettingsContentLambda holds the same arguments and flag words for a later
			// call.
			scope.d = new SettingsContentLambda(uiState, reminderUserPreferencesDataStore, onAccountHeaderClick,
					onPaidFunctionSubscriptionPlanClick, onRemoveAdsClick, onConsumeRemoveAdsLongClick,
					onEarnAdFreeDaysClick, onRestoreRemoveAdsPurchaseClick, onPrivacyOptionsClick,
					onShowCalendarDataVersionClick, onDownloadLatestCalendarDataVersionClick, onCalendarSettingsClick,
					onReminderSettingsClick, onNotificationSettingsClick, onHomeScreenSettingsClick,
					onChangeLanguageClick, onChangeThemeClick, onChangeBirthdayClick, onBackupNotesAndBirthdaysClicked,
					onRestoreNotesAndBirthdaysClicked, onAppVersionClick, onRateUsClick, onShareClick, onMoreAppsClick,
					onLogoutClick, onRequestAccountDeletionClick, onAddCalendarCellDetailWidgetClick,
					onAddCalendarMonthWidgetClick, onTermsOfUseClick, onPrivacyPolicyClick, onFaqClick,
					onContactUsClick, onFeedbackClick, onBackClick, changed, changed1, changed2, changed3);
		}
	}

	/**
	 * The flag word comes first and the label last; label owns slot 0 (0xe) and backgroundColor
	 * slot 1 (0x70).
	 */
	public static final void SectionLabel(int changed, long backgroundColor, Z.p_2 composer, String label) {
		composer.g0(813201146);
		int dirty;
		if ((changed & 0xe) == 0) {
			dirty = (composer.f(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x70) == 0) {
			dirty |= composer.e(backgroundColor) ? 32 : 16;
		}
		// 0x5b keeps bit 0 and bits 1 and 3 of each slot, and 18 (0x12) is the value 2 in both
		// slots. The body is skipped only when neither slot holds 4 and composer.H() is true.
		if ((dirty & 0x5b) == 18 && composer.H()) {
			composer.X();
		} else {
			l0.o_2 modifier = l0.o_2.b;
			float verticalPadding = 2;
			float horizontalPadding = 8;
			// Uses 8 for the horizontal and 2 for the vertical value in both padding calls, here
			// and after the background. The corner radius 4 is used both for the background shape
			// and for the x call on it.
			l0.r_2 paddedModifier = androidx.compose.foundation.layout.c_2.u(
					androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding), null, 3);
			float cornerRadius = 4;
			l0.r_2 labelModifier = androidx.compose.foundation.layout.a_2.l(
					android.support.v4.media.session.a_2.x(androidx.compose.foundation.a_2.b(paddedModifier,
					backgroundColor, M.e_2.a(cornerRadius)), M.e_2.a(cornerRadius)), horizontalPadding,
					verticalPadding);
			T0.I_2 textStyle = ((f3_2) composer.k(g3_2.a)).n;
			// Only the label's slot (dirty & 0xe) is forwarded to the text call, with 0x180 added.
			// The text style is field n of the value read through g3_2.a.
			d3_2.b(label, labelModifier, s0.u_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					textStyle, composer, dirty & 0xe | 0x180, 0, 65528);
		}
		i0_2 scope = composer.x();
		if (scope != null) {
			// The stored SectionLabelLambda keeps the label, the colour and the original changed
			// word.
			scope.d = new SectionLabelLambda(label, backgroundColor, changed);
		}
	}

	/**
	 * Bit 0x100 of defaults is the ninth parameter, viewModel. No other defaults bit is read, and
	 * no skip test is made.
	 */
	public static final void SettingsScreen(
			bh.a_2 onPaidFunctionSubscriptionPlanClick,
			bh.a_2 onRemoveAdsClick,
			bh.a_2 onConsumeRemoveAdsLongClick,
			bh.a_2 onRestoreRemoveAdsPurchaseClick,
			bh.a_2 onPrivacyOptionsClick,
			bh.a_2 onBackClick,
			b2.h_2 reminderUserPreferencesDataStore,
			AppState appState,
			SettingsViewModel viewModel,
			BaseScreenHost screenHost,
			Z.p_2 composer,
			int changed,
			int defaults
			) {
		composer.g0(-821960619);
		int dirty;
		SettingsViewModel settingsViewModel;
		if ((defaults & 0x100) != 0) {
			composer.f0(1890788296);
			// As in the calendar screen, a missing ViewModelStoreOwner ends composition with an
			// IllegalStateException. The model is requested with a null key, unlike
			// CalendarScreen's date key.
			ViewModelStoreOwner owner = L2.b_2.a(composer);
			if (owner == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
						.toString());
			}
			androidx.lifecycle.ViewModelProvider.Factory factory = i4.b_2.y(owner, composer);
			composer.f0(1729797275);
			androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
					? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
					: K2.a_2.b;
			ViewModel created = (ViewModel) Re.e_2.Y(SettingsViewModel.class, owner, null, factory, extras, composer);
			composer.s(false);
			composer.s(false);
			settingsViewModel = (SettingsViewModel) created;
			// 0xf1ffffff clears bits 25 to 27, slot 8, which belongs to the view model that was
			// just created.
			dirty = changed & 0xf1ffffff;
		} else {
			settingsViewModel = viewModel;
			dirty = changed;
		}
		// The first effect is keyed on the constant Boolean.TRUE. The user effect below is keyed
		// on appState.currentUser, so its key changes whenever that field does.
		Boolean key = Boolean.TRUE;
		Z.d_2.f(composer, new ActivityBindingContinuation(settingsViewModel, screenHost, null), key);
		a.a_2.g(kotlin.Unit.INSTANCE, null, new SettingsChangeHandler(settingsViewModel, 2), composer, 6, 2);
		LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(J2.j_2.a);
		// The lifecycle owner read through J2.j_2.a is both the key of this call and a value
		// captured by the BranchLambda, along with the view model.
		Z.d_2.c(lifecycleOwner, new BranchLambda(17, lifecycleOwner, settingsViewModel), composer);
		Z.d_2.f(composer, new UserLoadedContinuation(settingsViewModel, appState, null), appState.currentUser);
		// The state value is read once per composition and passed straight to SettingsScaffold.
		SettingsUiState uiState = (SettingsUiState) Yc.q_2.z(settingsViewModel.uiStateFlow, composer).getValue();
		// Each callback below wraps one no-argument method of the view model by name. The last
		// constructor argument differs for each one, from 0 to 29, across ActionReference and
		// SettingsClickHandler.
		ActionReference onAccountHeaderClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onAccountClicked", "onAccountClicked()V", 0, 27);
		ActionReference onEarnAdFreeDaysClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onEarnAdFreeDaysClicked", "onEarnAdFreeDaysClicked()V", 0, 28);
		ActionReference onShowCalendarDataVersionClick = new ActionReference(0, settingsViewModel,
				SettingsViewModel.class, "onShowCalendarDataVersionClicked", "onShowCalendarDataVersionClicked()V", 0,
				29);
		SettingsClickHandler onDownloadLatestCalendarDataVersionClick = new SettingsClickHandler(0, settingsViewModel,
				SettingsViewModel.class, "onDownloadLatestCalendarDataVersionClicked",
				"onDownloadLatestCalendarDataVersionClicked()V", 0, 0);
		SettingsClickHandler onCalendarSettingsClick = new SettingsClickHandler(0, settingsViewModel,
				SettingsViewModel.class, "onCalendarSettingsClicked", "onCalendarSettingsClicked()V", 0, 1);
		ActionReference onReminderSettingsClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onReminderSettingsClicked", "onReminderSettingsClicked()V", 0, 6);
		ActionReference onNotificationSettingsClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onNotificationSettingsClicked", "onNotificationSettingsClicked()V", 0, 7);
		ActionReference onHomeScreenSettingsClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onHomeScreenSettingsClicked", "onHomeScreenSettingsClicked()V", 0, 8);
		ActionReference onChangeLanguageClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onChangeLanguageClicked", "onChangeLanguageClicked()V", 0, 9);
		ActionReference onChangeThemeClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onChangeThemeClicked", "onChangeThemeClicked()V", 0, 10);
		ActionReference onChangeBirthdayClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onChangeBirthdayClicked", "onChangeBirthdayClicked()V", 0, 11);
		ActionReference onBackupNotesAndBirthdaysClicked = new ActionReference(0, settingsViewModel,
				SettingsViewModel.class, "onBackupNotesAndBirthdaysClicked", "onBackupNotesAndBirthdaysClicked()V", 0,
				12);
		ActionReference onRestoreNotesAndBirthdaysClicked = new ActionReference(0, settingsViewModel,
				SettingsViewModel.class, "onRestoreNotesAndBirthdaysClicked", "onRestoreNotesAndBirthdaysClicked()V",
				0, 13);
		ActionReference onAppVersionClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onAppVersionClicked", "onAppVersionClicked()V", 0, 14);
		ActionReference onRateUsClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onRateUsClicked", "onRateUsClicked()V", 0, 15);
		ActionReference onShareClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onShareClicked", "onShareClicked()V", 0, 16);
		ActionReference onMoreAppsClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onMoreAppsClicked", "onMoreAppsClicked()V", 0, 17);
		ActionReference onLogoutClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onLogoutClicked", "onLogoutClicked()V", 0, 18);
		ActionReference onRequestAccountDeletionClick = new ActionReference(0, settingsViewModel,
				SettingsViewModel.class, "onRequestAccountDeletionClicked", "onRequestAccountDeletionClicked()V", 0,
				19);
		ActionReference onAddCalendarCellDetailWidgetClick = new ActionReference(0, settingsViewModel,
				SettingsViewModel.class, "onAddCalendarCellDetailWidgetClick", "onAddCalendarCellDetailWidgetClick()V",
				0, 20);
		ActionReference onAddCalendarMonthWidgetClick = new ActionReference(0, settingsViewModel,
				SettingsViewModel.class, "onAddCalendarMonthWidgetClick", "onAddCalendarMonthWidgetClick()V", 0, 21);
		ActionReference onTermsOfUseClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onTermsOfUseClicked", "onTermsOfUseClicked()V", 0, 22);
		ActionReference onPrivacyPolicyClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onPrivacyPolicyClicked", "onPrivacyPolicyClicked()V", 0, 23);
		ActionReference onFaqClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onFaqClicked", "onFaqClicked()V", 0, 24);
		ActionReference onContactUsClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onContactUsClicked", "onContactUsClicked()V", 0, 25);
		ActionReference onFeedbackClick = new ActionReference(0, settingsViewModel, SettingsViewModel.class,
				"onFeedbackClicked", "onFeedbackClicked()V", 0, 26);
		// These shifts move the caller's slots into SettingsScaffold's positions. For example,
		// onPaidFunctionSubscriptionPlanClick moves from slot 0 (bits 1 to 3) by 9 bits to slot 3
		// (0x1c00), and onRestoreRemoveAdsPurchaseClick moves from slot 3 by 12 bits to slot 7
		// (0x1c00000). dirty >> 6 & 0x1c00 puts onBackClick from slot 5 into slot 3 of the fourth
		// word. The constant 0x40 puts 4 in the data store's slot, and the two middle words are 0.
		int dirtyShl9 = dirty << 9;
		int dirtyShl12 = dirty << 12;
		SettingsScaffold(uiState, reminderUserPreferencesDataStore, onAccountHeaderClick,
				onPaidFunctionSubscriptionPlanClick, onRemoveAdsClick, onConsumeRemoveAdsLongClick,
				onEarnAdFreeDaysClick, onRestoreRemoveAdsPurchaseClick, onPrivacyOptionsClick,
				onShowCalendarDataVersionClick, onDownloadLatestCalendarDataVersionClick, onCalendarSettingsClick,
				onReminderSettingsClick, onNotificationSettingsClick, onHomeScreenSettingsClick, onChangeLanguageClick,
				onChangeThemeClick, onChangeBirthdayClick, onBackupNotesAndBirthdaysClicked,
				onRestoreNotesAndBirthdaysClicked, onAppVersionClick, onRateUsClick, onShareClick, onMoreAppsClick,
				onLogoutClick, onRequestAccountDeletionClick, onAddCalendarCellDetailWidgetClick,
				onAddCalendarMonthWidgetClick, onTermsOfUseClick, onPrivacyPolicyClick, onFaqClick, onContactUsClick,
				onFeedbackClick, onBackClick, composer,
				dirtyShl9 & 0x70000 | (dirtyShl9 & 0x1c00 | 0x40 | dirtyShl9 & 0xe000) | dirtyShl12 & 0x1c00000
				| dirtyShl12 & 0xe000000, 0, 0, dirty >> 6 & 0x1c00);
		i0_2 scope = composer.x();
		if (scope != null) {
			// The stored SettingsSectionFunction keeps settingsViewModel, the resolved model, but
			// also the original changed and defaults values.
			scope.d = new SettingsSectionFunction(onPaidFunctionSubscriptionPlanClick, onRemoveAdsClick,
					onConsumeRemoveAdsLongClick, onRestoreRemoveAdsPurchaseClick, onPrivacyOptionsClick, onBackClick,
					reminderUserPreferencesDataStore, appState, settingsViewModel, screenHost, changed, defaults);
		}
	}
}
