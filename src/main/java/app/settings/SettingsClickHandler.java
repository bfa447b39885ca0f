/*
 * Runs one of many settings and home-screen actions against the receiver bound to this function
 * reference, chosen by the actionId fixed at construction. The receiver's expected type depends on
 * the id: ids 0 and 1 cast it to BaseAdsPresenter, ids 2 to 5 to HomeViewModel, and every other id
 * to SettingsViewModel, so a mismatched pair fails with ClassCastException. Most branches read the
 * receiver's screenHost and do nothing when it is null. Otherwise they cast the host to
 * Main2Activity to navigate, log events, open dialogs or start intents. Ids 3, 11 and 24 instead
 * launch a coroutine, and invoke always returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;

import os.LocaleListCompat;
import androidx.lifecycle.ViewModelKt;

import analytics.CalendarSyncHelper;
import app.calendar.ComposeHelpers;
import base.BaseAdsPresenter;
import app.ui.actions.BaseScreenHost;
import app.ui.actions.LanguageOrThemeSelectAction;
import app.ui.actions.MainActivityCallbacks;
import app.ui.actions.RatingPromptCallback;
import app.calendar.data2.RemoteConfigAccessKt;
import callbacks.CallbackWrapper;
import dialogs.ActivityCallback;
import errors.ErrorMessageAction;
import helpers.OnBoardingNavigation;
import helpers.SettingsKt;
import logging.AppLogger;
import app.ui.actions.HomeViewModel;
import main.screen.MainViewModelAction;
import message.MessageSource;
import message.MessageText;
import notification.NotificationHelper;
import permissions.PermissionHelper;
import prefs.PreferenceStore;
import review.InAppReviewHelper;
import id.Destinations;
import options.NavOptionBuilders;
import settings.screen.OpenFaqAction;
import settings.screen.SettingsChangeHandler;
import settings.screen.SettingsCoroutine;
import settings.screen.SettingsScreenActions;
import settings.screen.SettingsViewModel;
import executors.HandlerExecutor;
import versioncheck.VersionCallback;
import handlers.MainHandler;

import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.remoteconfig.RemoteConfig;
import com.velrobex.remoteconfig.RemoteConfigException;
import com.velrobex.remoteconfig.RemoteConfigInitalisationException;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.velrobex.yunocalendar.R;

public class SettingsClickHandler extends internal.FunctionReference implements bh.a_2 {
   /**
    * Selects the branch taken by invoke. Because the field is final, each instance always performs
    * the same action.
    */
   public final int actionId;

   /**
    * Arity, flags, owner, receiver, name and signature go to the function-reference base class;
    * only actionId is kept here.
    */
   public SettingsClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
      super(arity, flags, owner, receiver, name, signature);
      this.actionId = actionId;
   }

   @Override
   public final Object invoke() {
      // Stays null unless the navigate call in branch 8 or 20 ran. Those branches use it to log a
      // failure when navController was null. Only one branch runs per call, so sharing the
      // variable is harmless.
      Unit navigated = null;
      Unit unit = Unit.INSTANCE;
      // The receiver bound to the reference; each branch casts it to the type that branch needs.
      Object target = this.receiver;
      switch(this.actionId) {
      case 0: {
         BaseScreenHost host = (BaseScreenHost)((BaseAdsPresenter)target).screenHost;
         // A null host turns this branch, like the other host-based ones, into a no-op.
         if (host != null) {
            ((Main2Activity)host).openPremiumScreen();
         }
         break;
      }
      case 1: {
         BaseScreenHost host = (BaseScreenHost)((BaseAdsPresenter)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).openAccountOrLogin();
         }
         break;
      }
      case 2: {
         HomeViewModel mainViewModel = (HomeViewModel)target;
         BaseScreenHost host = (BaseScreenHost)mainViewModel.screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            // Notification channels and channel groups exist only from API 26 on, so older devices
            // skip straight to the permission request.
            if (Build.VERSION.SDK_INT >= 26) {
               (new NotificationHelper(activity)).createChannel();
               (new NotificationHelper(activity)).createChannelGroup();
            }
         }

         // screenHost is read and null-checked again, so the permission request does not depend on
         // the API check above.
         BaseScreenHost permissionHost = (BaseScreenHost)mainViewModel.screenHost;
         if (permissionHost != null) {
            Main2Activity activity = (Main2Activity)permissionHost;
            PermissionHelper.requestPermission(activity, new MainActivityCallbacks(activity, 2));
         }
         break;
      }
      case 3: {
         HomeViewModel mainViewModel = (HomeViewModel)target;
         // Launched in viewModelScope, so the coroutine is cancelled when the view model is
         // cleared. This branch never touches screenHost.
         BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModelAction(mainViewModel, null));
         break;
      }
      case 4: {
         BaseScreenHost host = (BaseScreenHost)((HomeViewModel)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).openWhatsNew();
         }
         break;
      }
      case 5: {
         BaseScreenHost host = (BaseScreenHost)((HomeViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launcher entry; that case opens the market listing instead.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.velrobex.chineselunarcalendar");
            if (launchIntent != null) {
               activity.startActivity(launchIntent);
            } else {
               OnBoardingNavigation.openMarket(activity, "com.velrobex.chineselunarcalendar");
            }
         }
         break;
      }
      case 6: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).openPremiumScreen();
         }
         break;
      }
      case 7: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            // The event is tracked before the permission request, whatever the request's outcome.
            activity.trackEvent("Settings", "Notification Settings");
            PermissionHelper.requestNotificationPermission(activity);
         }
         break;
      }
      case 8: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logScreenView(activity, "Home Settings Screen", null);
            // navController can be null. navigate runs only when it is set, and only then is
            // navigated marked.
            R2.A_2 navController = activity.getNavigator().navController;
            if (navController != null) {
               navController.navigate(Destinations.HOME_SETTINGS.route, NavOptionBuilders.DEFAULT);
               navigated = unit;
            }

            // Still null here means navigation was skipped, so the failure is logged rather than
            // thrown.
            if (navigated == null) {
               AppLogger.log("Fail to navigate to Home Settings Screen because navController is NULL");
            }
         }
         break;
      }
      case 9: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         BaseScreenHost host = (BaseScreenHost)settingsViewModel.screenHost;
         if (host != null) {
            // Variant 0 handler, passed to the selection action built at the end of this branch.
            SettingsChangeHandler languageHandler = new SettingsChangeHandler(settingsViewModel, 0);
            Main2Activity activity = (Main2Activity)host;
            // One code is produced for each entry of settings_languages, in array order.
            String[] languageNames = activity.getResources().getStringArray(R.array.settings_languages);
            ArrayList<String> languageCodes = new ArrayList<>(languageNames.length);

            // Map each language display name to its language code, falling back to English
            for (String languageName : languageNames) {
               // Defaults to "en", which covers empty names, the English name, and any name that
               // matches none of the strings below.
               String code = "en";
               // Comparisons ignore case, so a name that differs from a language string only in
               // letter case still matches.
               if (!TextUtils.isEmpty(languageName) && !StringsKt.equals(languageName, activity.getString(R.string.language_english), true)) {
                  if (StringsKt.equals(languageName, activity.getString(R.string.language_danish), true)) {
                     code = "da";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_german), true)) {
                     code = "de";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_spanish), true)) {
                     code = "es";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_french), true)) {
                     code = "fr";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_hindi), true)) {
                     code = "hi";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_indonesian), true)) {
                     code = "in";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_italian), true)) {
                     code = "it";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_japanese), true)) {
                     code = "ja";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_korean), true)) {
                     code = "ko";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_malay), true)) {
                     code = "ms";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_dutch), true)) {
                     code = "nl";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_portuguese), true)) {
                     code = "pt";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_romanian), true)) {
                     code = "ro";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_russian), true)) {
                     code = "ru";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_thai), true)) {
                     code = "th";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_chinese_simplified), true)) {
                     // The Chinese variants use the underscore-joined codes zh_cn and zh_tw rather
                     // than hyphenated tags.
                     code = "zh_cn";
                  } else if (StringsKt.equals(languageName, activity.getString(R.string.language_chinese_traditional), true)) {
                     code = "zh_tw";
                  }
               }

               languageCodes.add(code);
            }

            // The LinkedHashSet drops duplicate codes while keeping first-seen order; for example,
            // [en, de, en] becomes [en, de]. Codes from the locale config are appended to it
            // later.
            LinkedHashSet<String> codes = new LinkedHashSet<>(languageCodes);
            ArrayList<String> localeTags = new ArrayList<>();

            // Collect the locales declared in the app's locale config resource
            XmlResourceParser xml = activity.getResources().getXml(R.xml.locales_config);
            try {
               // Event type 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the loop walks
               // the whole document and stops at each locale element.
               while(xml.getEventType() != 1) {
                  if (xml.getEventType() == 2 && "locale".equals(xml.getName())) {
                     // Only attribute index 0 is read, so the tag must be the first attribute of
                     // each locale element.
                     localeTags.add(xml.getAttributeValue(0));
                  }

                  xml.next();
               }
            } catch (XmlPullParserException e) {
               e.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               // finally closes the parser on every path, including after either exception.
               xml.close();
            }

            // Tags are joined with commas for forLanguageTags. A limit of -1 means no truncation,
            // so "..." never appears. Each locale is then re-emitted through Locale.toLanguageTag.
            LocaleListCompat localeList = LocaleListCompat.forLanguageTags(CollectionsKt.joinToString(localeTags, ",", "", "", -1, "...", null));
            ArrayList<String> languageTags = new ArrayList<>();
            int size = localeList.size();

            for(int index = 0; index < size; ++index) {
               Locale locale = localeList.get(index);
               // Null entries from the locale list are skipped.
               if (locale != null) {
                  languageTags.add(locale.toLanguageTag());
               }
            }

            // Each config tag becomes an app language code. Adding a code already in the set has
            // no effect, so only new codes land after those from the string array; for example,
            // set [en, de] with config codes en and fr ends as [en, de, fr].
            for (String languageTag : languageTags) {
               Locale locale = SettingsKt.getLocaleForTag(languageTag);
               String code = SettingsKt.getLanguageCodeOf(locale);
               AppLogger.log("Pre-Parse LanguageCode: " + languageTag + " App Locale: " + locale.toLanguageTag() + "  LanguageCode: " + code);
               codes.add(code);
            }

            // collectionSizeOrDefault returns the set's real size here; the 10 applies only to
            // non-collections.
            ArrayList<Pair<String, String>> languageOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
            for (String code : codes) {
               String displayName = SettingsKt.getDisplayName(activity, code);
               // Rows are built from these pairs in the same order, so row i in the dialog
               // corresponds to pair i handed to the selection action.
               languageOptions.add(new Pair<>(code, displayName));
            }

            MessageSource title = new MessageSource(R.string.settings_choose_option);
            ArrayList<MessageText> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageOptions, 10));
            for (Pair<String, String> option : languageOptions) {
               items.add(new MessageText(option.getSecond()));
            }

            // The cast adapts the selection action to the Function1 parameter of showListDialog.
            activity.showListDialog(title, items, (kotlin.jvm.functions.Function1) new LanguageOrThemeSelectAction(languageOptions, languageHandler, activity));
         }
         break;
      }
      case 10: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         BaseScreenHost host = (BaseScreenHost)settingsViewModel.screenHost;
         if (host != null) {
            // Variant 1 handler, given to the theme selection action together with the raw theme
            // list.
            SettingsChangeHandler themeHandler = new SettingsChangeHandler(settingsViewModel, 1);
            Main2Activity activity = (Main2Activity)host;
            String[] themeNames = activity.getResources().getStringArray(R.array.settings_themes);
            // asList keeps array order, so dialog rows and the list passed to the action line up
            // index for index.
            List<String> themes = ArraysKt.asList(themeNames);
            MessageSource title = new MessageSource(R.string.settings_choose_option);
            ArrayList<MessageText> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themes, 10));
            for (String theme : themes) {
               items.add(new MessageText(theme));
            }

            activity.showListDialog(title, items, (kotlin.jvm.functions.Function1) new LanguageOrThemeSelectAction(themes, activity, themeHandler));
         }
         break;
      }
      case 11: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         // Same scoped launch as branch 3: no host check, and cancelled with the view model.
         BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCoroutine(settingsViewModel, null));
         break;
      }
      case 12: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed Backup Notes and Birthdays");
            Date date = new Date();
            // The pattern uses only digits and underscores, so the name has no colons or spaces.
            // The time is rendered in the device's default zone.
            String timestamp = DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss").withZone(ZoneId.systemDefault()).format(date.toInstant());
            String fileName = "c2u_notes_birthday_backup_" + timestamp + ".json";
            // The generated name, ending in .json, is passed as the launcher's input.
            activity.getOpenSettingsLauncher().launch(fileName);
         }
         break;
      }
      case 13: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed Restore Notes and Birthdays");
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("*/*");
            activity.getLoginLauncher().launch(intent);
         }
         break;
      }
      case 14: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed App Version");
            // Loading is shown before the check starts; both caught failures below call
            // onCancelClicked on checkCallback.
            activity.showLoading();
            Context context = activity.getActivityContext();
            RatingPromptCallback checkCallback = new RatingPromptCallback(activity, 0);
            System.currentTimeMillis();
            // The check time is stored before fetching, so it is recorded even when the fetch
            // fails.
            PreferenceStore.putLong(context, "lastCheckTime", System.currentTimeMillis());

            try {
               int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
               // contains is evaluated on two fixed strings; "google" does not contain "huawei",
               // so the key is always "latest_version_number".
               String configKey = StringsKt.contains("google", "huawei", false) ? "latest_version_number_hms" : "latest_version_number";
               VersionCallback versionCallback = new VersionCallback(versionCode, 8, checkCallback);
               RemoteConfig remoteConfig = RemoteConfigAccessKt.remoteConfigInstance;
               // With no remote config instance, an exception is thrown instead of fetching.
               if (remoteConfig == null) {
                  throw new RemoteConfigInitalisationException();
               }

               remoteConfig.fetch(configKey, versionCallback);
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               checkCallback.onCancelClicked();
            } catch (RemoteConfigException e) {
               e.printStackTrace();
               checkCallback.onCancelClicked();
            }
         }
         break;
      }
      case 15: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            (new InAppReviewHelper(activity.getActivityContext(), new CallbackWrapper(5, new RatingPromptCallback(activity, 2)))).show(activity.getActivityContext());
            // The event is logged after show has been called on the review helper.
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed Rate Us");
         }
         break;
      }
      case 16: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            activity.trackEvent("Settings", "Pressed Share");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The share text is a formatted resource that takes the share link string as its
            // argument.
            intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share_app_text, activity.getString(R.string.share_app_link)));
            // createChooser makes the system show the app picker every time instead of using a
            // remembered default.
            activity.getActivityContext().startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser_title)));
         }
         break;
      }
      case 17: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            activity.trackEvent("Settings", "Pressed More Apps");
            // An explicit intent on a class in this app, started from the activity itself.
            activity.startActivity(new Intent(activity.getActivityContext(), PromoAppActivity.class));
         }
         break;
      }
      case 18: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         BaseScreenHost host = (BaseScreenHost)settingsViewModel.screenHost;
         if (host != null) {
            // Variants 1 and 2 are passed as the confirm and cancel callbacks of the dialog.
            SettingsScreenActions onConfirmReset = new SettingsScreenActions(settingsViewModel, 1);
            SettingsScreenActions onCancelReset = new SettingsScreenActions(settingsViewModel, 2);
            ((Main2Activity)host).showConfirmDialog(onConfirmReset, onCancelReset);
         }
         break;
      }
      case 19: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         BaseScreenHost host = (BaseScreenHost)settingsViewModel.screenHost;
         if (host != null) {
            SettingsScreenActions onConfirm = new SettingsScreenActions(settingsViewModel, 3);
            Main2Activity activity = (Main2Activity)host;
            MessageSource title = new MessageSource(R.string.account_log_out_cancel);
            MessageSource message = new MessageSource(R.string.account_delete_message);
            MessageSource positiveText = new MessageSource(android.R.string.ok);
            MessageSource negativeText = new MessageSource(android.R.string.cancel);
            // onPositive, wrapping the variant 3 action, is the only callback passed; the other
            // callback slot is null.
            ActivityCallback onPositive = new ActivityCallback(19, activity, onConfirm);
            activity.showDialog(title, null, message, positiveText, negativeText, onPositive, null, false);
         }
         break;
      }
      case 20: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logScreenView(activity, "Daily Widget Settings Screen", null);
            R2.A_2 navController = activity.getNavigator().navController;
            if (navController != null) {
               // Same null-safe navigation and failure log as branch 8, here to the cell detail
               // widget settings route.
               navController.navigate(Destinations.CALENDAR_CELL_DETAIL_WIDGET_SETTINGS.route, NavOptionBuilders.DEFAULT);
               navigated = unit;
            }

            if (navigated == null) {
               AppLogger.log("Fail to navigate to Calendar Cell Detail Widget Settings Screen because navController is NULL");
            }
         }
         break;
      }
      case 21: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).navigateToCalendarMonthWidgetSettings();
         }
         break;
      }
      case 22: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed Terms Of Use");
            // The event is logged before the terms page is opened.
            OnBoardingNavigation.openTermsOfUse(activity);
         }
         break;
      }
      case 23: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed Privacy Policy");
            OnBoardingNavigation.openPrivacyPolicy(activity);
         }
         break;
      }
      case 24: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         // Another viewModelScope launch, independent of screenHost.
         BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenFaqAction(settingsViewModel, null));
         break;
      }
      case 25: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).openContactUs(R.string.settings_item_contact_us);
         }
         break;
      }
      case 26: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            Main2Activity activity = (Main2Activity)host;
            CalendarSyncHelper.logEvent(activity, "Settings", "Pressed Feedback");
            // The sender label is the app name followed by " User"; for example, an app name "Cal"
            // gives "Cal User".
            OnBoardingNavigation.showRatingFeedback(activity.getActivityContext(), activity.getString(R.string.rating_feedback_email), activity.getString(R.string.rating_feedback_subject), activity.getString(R.string.app_name) + " User", activity.getString(R.string.rating_feedback_prompt), "", R.string.feedback_chooser_title, activity.inAppPurchaseLauncher);
         }
         break;
      }
      case 27: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).openAccountOrLogin();
         }
         break;
      }
      case 28: {
         BaseScreenHost host = (BaseScreenHost)((SettingsViewModel)target).screenHost;
         if (host != null) {
            ((Main2Activity)host).navigateToReferralScreen();
         }
         break;
      }
      // Reached for any actionId outside 0 to 28, including negative values.
      default: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)target;
         // Both stored strings must be non-empty; otherwise the generic try-again error is shown
         // instead.
         if (!TextUtils.isEmpty(settingsViewModel.lastError) && !TextUtils.isEmpty(settingsViewModel.lastTitle)) {
            // isVersionGreater(lastError, lastTitle) returning false selects the up-to-date text;
            // true selects the newer-available text.
            boolean notGreater = !ComposeHelpers.isVersionGreater(settingsViewModel.lastError, settingsViewModel.lastTitle);
            // lastSyncTime is read as epoch milliseconds and formatted in the default locale's
            // date-time style.
            String syncTime = DateFormat.getDateTimeInstance().format(new Date(settingsViewModel.lastSyncTime));
            String status = settingsViewModel.getString(notGreater ? R.string.calendar_data_version_up_to_date : R.string.calendar_data_version_newer_available);
            BaseScreenHost host = (BaseScreenHost)settingsViewModel.screenHost;
            if (host != null) {
               String title = settingsViewModel.getString(R.string.title_calendar_data_version);
               // trimIndent drops the blank first and last lines and the shared five-space indent.
               // Status S, label L and time T give "S\nLT", with nothing inserted between label
               // and time.
               String message = StringsKt.trimIndent("\n     " + status + "\n     " + settingsViewModel.getString(R.string.calendar_data_version_last_updated) + syncTime + "\n     ");
               ((BaseComposeActivity)host).showMessageDialog(title, message, null);
            }
         } else {
            BaseScreenHost host = (BaseScreenHost)settingsViewModel.screenHost;
            if (host != null) {
               String message = settingsViewModel.getString(R.string.error_try_again);
               BaseComposeActivity activity = (BaseComposeActivity)host;
               // A finishing activity gets no error dialog.
               if (!activity.isFinishing()) {
                  HandlerExecutor viewProvider = activity.getViewProvider();
                  // The error action is wrapped by viewProvider.wrap and posted to the provider's
                  // handler, so it runs later instead of inside this call.
                  ErrorMessageAction errorAction = new ErrorMessageAction(false, activity, message, 0);
                  ((MainHandler)viewProvider.handler).post(viewProvider.wrap(errorAction));
               }
            }
         }
         break;
      }
      }

      // Every branch ends with break, so each path reaches this single Unit return.
      return unit;
   }
}
