/*
 * One-argument callbacks for the home screen, selected by kind, that turn a choice or a click into
 * work on the HomeViewModel. Kind 0 starts YearSelectionCoroutine in a scope derived from the view
 * model. Every other branch reads viewModel.screenHost again on each use and skips its host work
 * when that is null. Kinds 1, 5, 7, 8 and 9 record a screen name and return an exit result or a
 * HomeTab. The rest log analytics and then open a calendar event, a holiday or notes route, or
 * discovery screens. YearPickerCoroutine creates kind 0 as its list-dialog callback.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.util.Calendar;

import analytics.CalendarSyncHelper;
import crash.CrashReporter;
import discoverydetails.DiscoveryDetailsLauncher;
import discoverylist.DiscoveryListLauncher;
import home.HomeTab;
import host.ComposeViewHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;
import nav.NavOptionsLambdas;
import navigator.NavControllerNavigator;
import preferences.PreferenceStore;
import routes.NavRoutes;
import com.velrobex.yunocalendar.R;

public final class HomeActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch; any value other than 0–11 falls to the default, which opens discovery
     * details.
     */
    public final int kind;
    /**
     * Supplies screenHost and the coroutine scope; since the host is read on each call, a host
     * that becomes null later simply turns the host-dependent work off.
     */
    public final HomeViewModel viewModel;

    /**
     * The arity is fixed at 1, and the view model comes before the kind in the argument order.
     */
    public HomeActionHandler(HomeViewModel homeViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    /**
     * p0 must match the branch's cast: an Integer for kind 0, or the clicked item for kinds 3, 4,
     * 6, 10, 11 and the default; kinds 1, 2, 5, 7, 8 and 9 ignore it.
     */
    @Override
    public final Object invoke(Object p0) {
        // Stays null unless a navController was found and its o call ran; kinds 4 and 6 log a
        // failure when it is still null.
        Unit navigated = null;
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) p0).intValue();
                // Hands the chosen year to a new YearSelectionCoroutine launched in the scope that
                // androidx.lifecycle.V.k returns for the view model.
                Bi.I_2.A(androidx.lifecycle.V.k(homeViewModel), null, null, new YearSelectionCoroutine(intValue, null, homeViewModel), 3);
                return unit;
            case 1:
                // Both the activity screen name and the stored preference are skipped when the
                // host is null, but the ExitScreenResumeResult is still returned.
                ComposeViewHost composeViewHost = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost != null) {
                    ((Main2Activity) composeViewHost).setScreenName("Exit Screen");
                }
                if (composeViewHost != null) {
                    PreferenceStore.setScreenName(composeViewHost, "Exit Screen");
                }
                return new ExitScreenResumeResult();
            case 2:
                // The host is read again after logging, so a null host skips the log and the
                // navigation separately.
                ComposeViewHost composeViewHost2 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost2 != null) {
                    ((BaseComposeActivity) composeViewHost2).logEvent("onUpcomingBirthdayClick", "Home Screen");
                }
                ComposeViewHost composeViewHost3 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost3 != null) {
                    ((Main2Activity) composeViewHost3).navigateToBirthdayScreen();
                }
                return unit;
            case 3:
                NcCalendarEvent ncCalendarEvent = (NcCalendarEvent) p0;
                ComposeViewHost composeViewHost4 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost4 != null) {
                    CalendarSyncHelper.logClickEvent((BaseComposeActivity) composeViewHost4, "onUpcomingEventClick", "Home Screen");
                }
                ComposeViewHost composeViewHost5 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost5 != null) {
                    Main2Activity main2Activity = (Main2Activity) composeViewHost5;
                    try {
                        // launchingExternal is set before the intent starts, so it remains true
                        // even if startActivity throws.
                        main2Activity.getViewModel().launchingExternal = true;
                        // Appends the event id to the calendar events content URI, and the event's
                        // start and end go along as the beginTime and endTime extras.
                        Uri uriWithAppendedId = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, ncCalendarEvent.getEventId());
                        Intent data = new Intent("android.intent.action.VIEW").setData(uriWithAppendedId);
                        data.putExtra("beginTime", ncCalendarEvent.getStartDate());
                        data.putExtra("endTime", ncCalendarEvent.getEndDate());
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        data.setFlags(268435456);
                        main2Activity.startActivity(data);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the view intent, the user sees the
                        // no_app_to_open_event message instead of the exception propagating.
                        BaseComposeActivity.showMessage(main2Activity, R.string.no_app_to_open_event);
                    }
                }
                return unit;
            case 4:
                FestDayItem festDayItem = (FestDayItem) p0;
                ComposeViewHost composeViewHost6 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost6 != null) {
                    ((BaseComposeActivity) composeViewHost6).logEvent("onUpcomingFestivalClick", "Home Screen");
                }
                ComposeViewHost composeViewHost7 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost7 != null) {
                    Main2Activity main2Activity2 = (Main2Activity) composeViewHost7;
                    String title = festDayItem.getTitle();
                    // Logs a Holiday Screen view carrying the festival title before navigating.
                    CalendarSyncHelper.logScreenView(main2Activity2, "Holiday Screen", title);
                    R2.A_2 navController = main2Activity2.getNavigator().navController;
                    if (navController != null) {
                        // The route takes the form HOLIDAY path/year/dateKey, and it is navigated
                        // with the holiday nav options.
                        navController.o(NavRoutes.HOLIDAY.path + "/" + festDayItem.getYear() + "/" + FestDayItemKt.getDateKey(festDayItem), NavOptionsLambdas.holidayNavOptions);
                        navigated = unit;
                    }
                    // Only a missing navController is logged here; this branch catches no
                    // exception from the navigation call.
                    if (navigated == null) {
                        AppLogger.log("Fail to navigate to Holiday Screen " + FestDayItemKt.getDateKey(festDayItem) + " because navController is NULL");
                    }
                }
                return unit;
            case 5:
                ComposeViewHost composeViewHost8 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost8 != null) {
                    ((Main2Activity) composeViewHost8).setScreenName("Home Tab");
                }
                if (composeViewHost8 != null) {
                    PreferenceStore.setScreenName(composeViewHost8, "Home Tab");
                }
                // Kinds 5, 7, 8 and 9 return HomeTab 0, 1, 2 and 3 respectively, after recording
                // that tab's screen name.
                return new HomeTab(0);
            case 6:
                CalendarNotes2 calendarNotes2 = (CalendarNotes2) p0;
                ComposeViewHost composeViewHost9 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost9 != null) {
                    CalendarSyncHelper.logClickEvent((BaseComposeActivity) composeViewHost9, "onUpcomingNotesClick", "Home Screen");
                }
                ComposeViewHost composeViewHost10 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost10 != null) {
                    Main2Activity main2Activity3 = (Main2Activity) composeViewHost10;
                    CalendarSyncHelper.logScreenView(main2Activity3, "Notes Screen", null);
                    NavControllerNavigator navigator2 = main2Activity3.getNavigator();
                    try {
                        R2.A_2 navController2 = navigator2.navController;
                        if (navController2 != null) {
                            String notesRoute = NavRoutes.NOTES.path;
                            Calendar calendar = calendarNotes2.getCalendar();
                            // The year comes from the note's Calendar, or from
                            // getCalendarFromDateKey when that is null; get(1) is Calendar.YEAR,
                            // giving the route NOTES path/year/dateKey.
                            navController2.o(notesRoute + "/" + (calendar == null ? calendarNotes2.getCalendarFromDateKey() : calendar).get(1) + "/" + calendarNotes2.getDateKey(), NavOptionsLambdas.notesNavOptions);
                            navigated = unit;
                        }
                        if (navigated == null) {
                            AppLogger.log("Fail to navigate to Notes Screen " + calendarNotes2.getDateKey() + " because navController is NULL");
                        }
                    } catch (IllegalStateException e3) {
                        // An IllegalStateException raised inside the try is logged, printed and
                        // reported to CrashReporter rather than rethrown.
                        AppLogger.log("Fail to navigate to Note Detail Screen because of error: " + e3.getMessage());
                        e3.printStackTrace();
                        CrashReporter.report(e3);
                    }
                }
                return unit;
            case 7:
                ComposeViewHost composeViewHost11 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost11 != null) {
                    ((Main2Activity) composeViewHost11).setScreenName("Years Tab");
                }
                if (composeViewHost11 != null) {
                    PreferenceStore.setScreenName(composeViewHost11, "Years Tab");
                }
                return new HomeTab(1);
            case 8:
                ComposeViewHost composeViewHost12 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost12 != null) {
                    ((Main2Activity) composeViewHost12).setScreenName("MoreInfo Tab");
                }
                if (composeViewHost12 != null) {
                    PreferenceStore.setScreenName(composeViewHost12, "MoreInfo Tab");
                }
                return new HomeTab(2);
            case 9:
                ComposeViewHost composeViewHost13 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost13 != null) {
                    ((Main2Activity) composeViewHost13).setScreenName("Discover Tab");
                }
                if (composeViewHost13 != null) {
                    PreferenceStore.setScreenName(composeViewHost13, "Discover Tab");
                }
                return new HomeTab(3);
            case 10:
                Category category = (Category) p0;
                ComposeViewHost composeViewHost14 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost14 != null) {
                    // Opens the discovery list for the clicked category.
                    DiscoveryListLauncher.open((Main2Activity) composeViewHost14, category);
                }
                return unit;
            case 11:
                FeaturedDiscovery featuredDiscovery = (FeaturedDiscovery) p0;
                // With more than one item, the list activity opens with the whole featured
                // discovery serialized by ua.l_2().g as an extra; otherwise item 0 opens in
                // details, so the content must hold at least one item.
                if (featuredDiscovery.getContent().size() > 1) {
                    ComposeViewHost composeViewHost15 = (ComposeViewHost) homeViewModel.screenHost;
                    if (composeViewHost15 != null) {
                        Activity activity = (Main2Activity) composeViewHost15;
                        Intent intent = new Intent(activity, DiscoveryListActivity.class);
                        intent.putExtra("FEATURED_DISCOVERY_KEY", new ua.l_2().g(featuredDiscovery));
                        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP.
                        intent.addFlags(536870912);
                        activity.startActivity(intent);
                    }
                } else {
                    ComposeViewHost composeViewHost16 = (ComposeViewHost) homeViewModel.screenHost;
                    if (composeViewHost16 != null) {
                        DiscoverySimplified firstDiscovery = (DiscoverySimplified) featuredDiscovery.getContent().get(0);
                        DiscoveryDetailsLauncher.open((Main2Activity) composeViewHost16, firstDiscovery, null);
                    }
                }
                return unit;
            default:
                // Covers kind 12 and any other unmatched kind, opening the given discovery in
                // details.
                DiscoverySimplified discoverySimplified = (DiscoverySimplified) p0;
                ComposeViewHost composeViewHost17 = (ComposeViewHost) homeViewModel.screenHost;
                if (composeViewHost17 != null) {
                    DiscoveryDetailsLauncher.open((Main2Activity) composeViewHost17, discoverySimplified, null);
                }
                return unit;
        }
    }
}
