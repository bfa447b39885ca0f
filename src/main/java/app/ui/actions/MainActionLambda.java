/*
 * A zero-argument callback that runs one of 29 HomeViewModel actions, picked by the kind value
 * fixed at construction. The actions open the store listing, launch coroutines in the view model's
 * scope, navigate the host activity, write preferences, show a date picker, or remove dismissed
 * entries from the view model's requests state flow. Every action that needs the screen reaches it
 * through viewModel.screenHost and skips that step when it is null. Each dismissal rebuilds the
 * PollingRequest with a filtered entry list inside a compareAndSet retry loop, so concurrent
 * writers do not lose each other's updates.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import analytics.CalendarSyncHelper;
import app.calendar.data2.DataStoreUpdateKt;
import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;

import coroutines.CoroutineLauncher;
import datepicker.DatePicker;
import dates.DateConversions;
import text.MessageSource;
import j$.util.Collection$_EL;
import json.JsonConverter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.datetime.LocalDate;
import listeners.DateSelectionListener;
import notification.NotificationHelper;
import photos.PhotoViewPagerLauncher;
import picker.WeekDayPickListener;
import prefs.PreferenceStore;
import settings.WeekSettings;
import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import com.velrobex.yunocalendar.R;

public final class MainActionLambda extends Lambda implements Function0 {
    /**
     * Supplies the state flow, data manager, screen host and coroutine scope that the cases read;
     * it is set once and never reassigned.
     */
    public final HomeViewModel viewModel;

    /**
     * super(0) gives the Kotlin Lambda an arity of zero to match Function0; i becomes kind.
     */
    public MainActionLambda(HomeViewModel homeViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default and does
     * nothing.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind)
        {
            // Opens this app's store page through a market: URI and falls back to the https web
            // page when no activity can handle it; an ActivityNotFoundException from the fallback
            // is not caught and reaches the caller.
            case 0:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        Context context = ((Main2Activity) host).requireContext();
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
                        // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT
                        // together with MULTIPLE_TASK opens it in a separate task.
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            context.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Marks that a retry was requested, then removes the entries that
            // NotificationTypeFilter(4) matches.
            case 1:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    homeViewModel.retryRequested = true;
                    MutableStateFlow requests;
                    Object current;
                    PollingRequest state;
                    List entries;
                    // Retry until the filtered state is stored without a concurrent change
                    do {
                        requests = homeViewModel.requests;
                        current = requests.getValue();
                        state = (PollingRequest) requests.getValue();
                        // toMutableList copies the entries, so removeIf changes only the new list
                        // and never the list inside the state that other readers may still hold.
                        entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                        Collection$_EL.removeIf(entries, new NotificationTypeFilter(4));
                    } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                    return Unit.INSTANCE;
                }
            // Logs the press, then acts only when a network is connected: it removes type-2
            // entries, shows progress and launches DataUpdateTask. When offline it shows a
            // no-connection dialog with an empty title and leaves the entry in place.
            case 2:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host != null) {
                        CalendarSyncHelper.logEvent((BaseComposeActivity) host, "Data Update", "Data Update Update Pressed");
                    }
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((AppDataManager) homeViewModel.dataManager).context
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when no network is active, and that case
                    // is handled as offline.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        MutableStateFlow requests;
                        Object current;
                        PollingRequest state;
                        List entries;
                        do {
                            requests = homeViewModel.requests;
                            current = requests.getValue();
                            state = (PollingRequest) requests.getValue();
                            entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                            Collection$_EL.removeIf(entries, new NotificationTypeFilter(2));
                        } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                        BaseScreenHost host2 = ((BaseScreenHost) homeViewModel.screenHost);
                        if (host2 != null) {
                            ((BaseComposeActivity) host2).showProgress();
                        }
                        // Launched after showProgress, so the progress indicator is already
                        // showing when the update task starts.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new DataUpdateTask(homeViewModel, null), 3);
                    } else {
                        BaseScreenHost host2 = ((BaseScreenHost) homeViewModel.screenHost);
                        if (host2 != null) {
                            String content = homeViewModel.getString(R.string.data_update_no_connection);
                            ((Main2Activity) host2).showMessageDialog("", content);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Logs the cancel, sets cancelRequested before the state changes, then removes type-0
            // entries.
            case 3:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host != null) {
                        CalendarSyncHelper.logEvent((BaseComposeActivity) host, "Data Update", "Data Update Cancel Pressed");
                    }
                    homeViewModel.cancelRequested = true;
                    MutableStateFlow requests;
                    Object current;
                    PollingRequest state;
                    List entries;
                    do {
                        requests = homeViewModel.requests;
                        current = requests.getValue();
                        state = (PollingRequest) requests.getValue();
                        entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                        Collection$_EL.removeIf(entries, new NotificationTypeFilter(0));
                    } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                    return Unit.INSTANCE;
                }
            // Opens the system screen where the user can grant this app permission to schedule
            // exact alarms.
            case 4:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                    }
                    return Unit.INSTANCE;
                }
            // Only dismisses type-3 entries. The flow reference is read once before the loop; only
            // its value is read again on each retry.
            case 5:
                {
                    MutableStateFlow requests = this.viewModel.requests;
                    Object current;
                    PollingRequest state;
                    List entries;
                    do {
                        current = requests.getValue();
                        state = (PollingRequest) requests.getValue();
                        entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                        Collection$_EL.removeIf(entries, new NotificationTypeFilter(3));
                    } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                    return Unit.INSTANCE;
                }
            // Shows the unused-app restriction warning when a host exists, and launches
            // BackgroundTask whether or not one does.
            case 6:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).showUnusedAppRestrictionWarning();
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new BackgroundTask(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            // clearAlerts runs synchronously before ClearAlertsContinuation is launched.
            case 7:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    homeViewModel.clearAlerts();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ClearAlertsContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            // Launches the reminder setup, creates the notification channel and channel group,
            // opens reminder settings, and finally removes type-5 entries.
            case 8:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ReminderSetupContinuation(homeViewModel, null), 3);
                    BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host != null) {
                        Main2Activity hostActivity = (Main2Activity) host;
                        // Notification channels exist only from API 26, so on older devices the
                        // host only navigates.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            new NotificationHelper(hostActivity).createChannel();
                            new NotificationHelper(hostActivity).createChannelGroup();
                        }
                    }
                    BaseScreenHost host2 = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host2 != null) {
                        ((Main2Activity) host2).navigateToReminderSettings();
                    }
                    MutableStateFlow requests;
                    Object current;
                    PollingRequest state;
                    List entries;
                    do {
                        requests = homeViewModel.requests;
                        current = requests.getValue();
                        state = (PollingRequest) requests.getValue();
                        entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                        Collection$_EL.removeIf(entries, new NotificationTypeFilter(5));
                    } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                    return Unit.INSTANCE;
                }
            // Stores true under ASKED_ABOUT_REMINDER_SETTINGS_V3 through the data manager's
            // context, then removes type-1 entries.
            case 9:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    PreferenceStore.putBoolean(((AppDataManager) homeViewModel.dataManager).context, "ASKED_ABOUT_REMINDER_SETTINGS_V3", true);
                    MutableStateFlow requests;
                    Object current;
                    PollingRequest state;
                    List entries;
                    do {
                        requests = homeViewModel.requests;
                        current = requests.getValue();
                        state = (PollingRequest) requests.getValue();
                        entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                        Collection$_EL.removeIf(entries, new NotificationTypeFilter(1));
                    } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                    return Unit.INSTANCE;
                }
            // Shows progress first, then launches ShowEntitlementsContinuation in the view model
            // scope.
            case 10:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host != null) {
                        ((BaseComposeActivity) host).showProgress();
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ShowEntitlementsContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            // Stores the current epoch milliseconds under LAST_SHOWN_REFERRAL_PROMPT through the
            // preference store's context, logs the dismissal, then removes type-6 entries.
            case 11:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    DataManager dataManager = (DataManager) homeViewModel.dataManager;
                    long currentTimeMillis = System.currentTimeMillis();
                    PreferenceStore.putLong(((AppDataManager) dataManager).preferenceStore.context, "LAST_SHOWN_REFERRAL_PROMPT", currentTimeMillis);
                    BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                    if (host != null) {
                        CalendarSyncHelper.logAction((BaseComposeActivity) host, "Dismiss Referral Prompt", "Home Screen");
                    }
                    MutableStateFlow requests;
                    Object current;
                    PollingRequest state;
                    List entries;
                    do {
                        requests = homeViewModel.requests;
                        current = requests.getValue();
                        state = (PollingRequest) requests.getValue();
                        entries = CollectionsKt.toMutableList((Collection) ((PollingRequest) requests.getValue()).entries);
                        Collection$_EL.removeIf(entries, new NotificationTypeFilter(6));
                    } while (!requests.compareAndSet(current, PollingRequest.copy(state, entries, null, null, null, false, null, null, false, 254)));
                    return Unit.INSTANCE;
                }
            // Shows a single image from a JSON GalleryItem stored for the current year; when
            // nothing is stored or no host is attached, nothing happens.
            case 12:
                {
                    HomeViewModel baseViewModel = this.viewModel;
                    Context context = ((AppDataManager) baseViewModel.dataManager).context;
                    // The key ends with the current calendar year, so a value stored under another
                    // year's key is not read.
                    String key = "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL_" + Calendar.getInstance().get(Calendar.YEAR);
                    // Reads the shared preferences file named after the package, with
                    // MODE_PRIVATE; the "" default makes a missing key behave like an empty one
                    // and skip parsing.
                    String jsonStr2 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, "");
                    GalleryItem galleryItem;
                    if (!TextUtils.isEmpty(jsonStr2)) {
                        galleryItem = (GalleryItem) new JsonConverter().fromJson(GalleryItem.class, jsonStr2);
                    } else {
                        galleryItem = null;
                    }
                    if (galleryItem != null) {
                        BaseScreenHost host = ((BaseScreenHost) baseViewModel.screenHost);
                        if (host != null) {
                            Main2Activity activity = (Main2Activity) host;
                            CalendarSyncHelper.logEvent(activity, "Action", "RegionAdditionInfo View");
                            ArrayList galleryItems = new ArrayList<>();
                            galleryItems.add(galleryItem);
                            // The list holds exactly one item, so the viewer opens at index 0.
                            PhotoViewPagerLauncher.open(activity, galleryItems, 0, true, true, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Cases 13 to 17 each only launch their own continuation in viewModelScope, which
            // Android cancels when the view model is cleared.
            case 13:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ShowCalendarContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ShowSubscriptionsContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ShowReminderContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ShowOnboardingContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ShowSettingsContinuation(homeViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            // Cases 18 and 19 run the same action, opening the account screen or the login screen.
            case 18:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).openAccountOrLogin();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).openAccountOrLogin();
                    }
                    return Unit.INSTANCE;
                }
            // Delegates to the view model with no host check here.
            case 20:
                this.viewModel.onProfileClick();
                return Unit.INSTANCE;
            case 21:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).navigateToHomeScreen();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 22, 24, 25 and 26 run the same navigation to reminder settings, and cases 21
            // and 23 share navigation to the home screen.
            case 22:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).navigateToReminderSettings();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).navigateToHomeScreen();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).navigateToReminderSettings();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).navigateToReminderSettings();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).navigateToReminderSettings();
                    }
                    return Unit.INSTANCE;
                }
            // Opens the app settings screen through the host activity.
            case 27:
                {
                    BaseScreenHost host = ((BaseScreenHost) this.viewModel.screenHost);
                    if (host != null) {
                        ((Main2Activity) host).openAppSettings();
                    }
                    return Unit.INSTANCE;
                }
            // Needs both accountSettings and a host; without either it does nothing. With
            // permission and a live fragment manager it shows a date picker. If the manager is
            // destroyed, it hides progress and reports a dismiss error. Without permission it
            // shows a permission dialog.
            case 28:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    AccountSettings accountSettings = homeViewModel.accountSettings;
                    if (accountSettings != null) {
                        BaseScreenHost host = ((BaseScreenHost) homeViewModel.screenHost);
                        if (host != null) {
                            // The account's first day of week goes to both the date picker and the
                            // permission dialog's listener, so both use the same value.
                            int weekDay = accountSettings.getCalendarFirstDayOfWeek();
                            Main2Activity activity = (Main2Activity) host;
                            if (activity.hasPermission(activity)) {
                                if (!activity.getSupportFragmentManager().isDestroyed()) {
                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                    ThemeUtils.isDarkTheme(((AppDataManager) activity.getViewModel().dataManager).getThemeName());
                                    DismissCallback dismissCallback = new DismissCallback(activity, 0);
                                    Date date = DataStoreUpdateKt.readDate(activity);
                                    // A stored date is converted from its epoch milliseconds; when
                                    // none is stored, the picker opens on the fixed fallback
                                    // 1980-01-01.
                                    LocalDate localDate = date != null ? DateConversions.fromEpochMillis(date.getTime()) : new LocalDate(1980, 1, 1);
                                    LocalDate todayLocalDate = DateConversions.today(LocalDate.Companion);
                                    LocalDate minLocalDate = new LocalDate(1900, 1, 1);
                                    // Selectable dates run from 1900-01-01 up to today, so future
                                    // dates cannot be chosen.
                                    DatePicker.show(fragmentManager, WeekSettings.defaultFirstDay(), weekDay, localDate, minLocalDate, todayLocalDate,
                                            new DateSelectionListener(activity, 0), dismissCallback);
                                } else {
                                    activity.hideProgress();
                                    activity.getViewModel().onDismissError();
                                }
                            } else {
                                // The OK button goes to WeekDayPickListener, which carries
                                // weekDay; the negative button has no listener.
                                activity.showDialog(
                                        new MessageSource(R.string.birthday_notification_permission_title),
                                        null,
                                        new MessageSource(R.string.birthday_notification_permission_message),
                                        new MessageSource(android.R.string.ok),
                                        new MessageSource(android.R.string.cancel),
                                        new WeekDayPickListener(weekDay, 1, activity),
                                        null,
                                        false
                                );
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Any unknown kind is a no-op.
            default:
                return Unit.INSTANCE;
        }
    }
}
