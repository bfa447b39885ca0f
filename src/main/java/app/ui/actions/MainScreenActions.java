/*
 * Runs one home-screen action chosen by actionId, from 0 to 16, against a HomeViewModel. Unknown
 * ids do nothing. Some cases only start a job by passing it with the view-model scope to Bi.I_2.A.
 * Others reach the hosting Main2Activity through viewModel.screenHost to log analytics and
 * navigate. Cases that need the host skip that part when screenHost is null, and they re-read
 * screenHost before each use. Cases 5 and 6 request permissions through MainActivityCallbacks with
 * kind 2.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velrobex.yunocalendar.activity.WebViewActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import analytics.CalendarSyncHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import permissions.PermissionHelper;

import java.util.Calendar;

public final class MainScreenActions extends Lambda implements Function0 {
    public final int actionId;
    public final HomeViewModel viewModel;

    public MainScreenActions(HomeViewModel viewModel, int actionId) {
        super(0);
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeViewModel viewModel = this.viewModel;
        switch (actionId) {
            // Only passes a LoadHomeStateJob to Bi.I_2.A with the view-model scope. No host is
            // needed.
            case 0: {
                viewModel.getClass();
                Bi.I_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new LoadHomeStateJob(viewModel, null), 3);
                return unit;
            }
            // Logs a Settings screen view and opens settings when a host exists. OpenSettingsJob
            // is started in every case, even with no host.
            case 1: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    CalendarSyncHelper.logScreenView(activity, "Settings Screen", null);
                    activity.getNavigator().openSettings(null);
                }
                Bi.I_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new OpenSettingsJob(viewModel, null), 3);
                return unit;
            }
            // A string resource is opened as a VIEW intent when some installed app can handle it.
            // When resolveActivity returns null, the string is sent to WebViewActivity under
            // "urlKey" instead. DelayThenHideProgressContinuation is started regardless of the
            // host.
            case 2: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    Context context = (Main2Activity) host;
                    String string = context.getString(2131951706);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        int webViewFlag = WebViewActivity.DEFAULT_FLAGS;
                        Intent webIntent = new Intent(context, WebViewActivity.class);
                        webIntent.putExtra("urlKey", string);
                        context.startActivity(webIntent);
                    }
                }
                Bi.I_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new DelayThenHideProgressContinuation(viewModel, null), 3);
                return unit;
            }
            // Logs the notes click, then logs a Notes screen view and opens notes. Each step
            // checks the host separately.
            case 3: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onViewAllNotesClick", "Home Screen");
                }
                host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    CalendarSyncHelper.logScreenView(activity, "Notes Screen", null);
                    activity.getNavigator().openNotes(null);
                }
                return unit;
            }
            // Tracks the birthdays click and then opens the birthday screen, reading the host
            // again for each step.
            case 4: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    ((Main2Activity) host).trackEvent("onViewAllBirthdaysClick", "Home Screen");
                }
                host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    ((Main2Activity) host).navigateToBirthdayScreen();
                }
                return unit;
            }
            // Cases 5 and 6 differ only in the click label they log. Both then request permission
            // with a kind-2 callback, so a denial on API levels below 33 leads on to a
            // notification permission request.
            case 5: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onEventSourceSettingsClick", "Home Screen");
                }
                host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    PermissionHelper.requestPermission(activity, new MainActivityCallbacks(activity, 2));
                }
                return unit;
            }
            case 6: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "UpcomingEvents onRequestCalPermClick", "Home Screen");
                }
                host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    PermissionHelper.requestPermission(activity, new MainActivityCallbacks(activity, 2));
                }
                return unit;
            }
            // Opens the interactive calendar on today's cell. Calendar.MONTH is zero-based, so
            // March reads as 2 and is passed on as 3.
            case 7: {
                viewModel.getClass();
                Calendar instance = Calendar.getInstance();
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH) + 1;
                    int day = instance.get(Calendar.DAY_OF_MONTH);
                    ((Main2Activity) host).navigateToInteractiveCalendarThenCellDetails(year, month, day);
                }
                return unit;
            }
            // Only starts RefreshSettingsJob in the view-model scope.
            case 8: {
                viewModel.getClass();
                Bi.I_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshSettingsJob(viewModel, null), 3);
                return unit;
            }
            // Only starts ScrollToNextEventJob in the view-model scope.
            case 9: {
                viewModel.getClass();
                Bi.I_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ScrollToNextEventJob(viewModel, null), 3);
                return unit;
            }
            // Opens the interactive calendar on the current year and one-based month, without a
            // day.
            case 10: {
                viewModel.getClass();
                Calendar instance = Calendar.getInstance();
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH) + 1;
                    ((Main2Activity) host).navigateToInteractiveCalendar(year, month);
                }
                return unit;
            }
            // Unlike cases 7 and 10, the zero-based Calendar.MONTH goes to MonthYearJob without
            // adding one, so March is passed as 2.
            case 11: {
                viewModel.getClass();
                Calendar instance = Calendar.getInstance();
                int month = instance.get(Calendar.MONTH);
                int year = instance.get(Calendar.YEAR);
                Bi.I_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new MonthYearJob(month, year, null, viewModel), 3);
                return unit;
            }
            // Cases 12 and 13 call the view model directly and ignore the host.
            case 12:
                viewModel.displayYearActionPage(true);
                return unit;
            case 13:
                viewModel.refreshContent(true);
                return unit;
            // Starts the discovery list through DiscoveryNavigator with the host activity and no
            // extra argument.
            case 14: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    DiscoveryListActivity.Companion.getClass();
                    discovery.DiscoveryNavigator.start(activity, null);
                }
                return unit;
            }
            // Opens a fixed external address with a VIEW intent. resolveActivity is not checked
            // here, unlike case 2.
            case 15: {
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    ((Main2Activity) host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://discover.example/vendor")));
                }
                return unit;
            }
            // A prompt in the PromptShown or PromptPending state is reset to IDLE, and any other
            // state is left alone. In every case ratingShownState becomes true and events are
            // refreshed.
            case 16: {
                MutableStateFlow promptState = viewModel.promptState;
                if (!(promptState.getValue() instanceof PromptShown)) {
                    promptState.getValue();
                    if (promptState.getValue() instanceof PromptPending) {
                        promptState.setValue(PromptState.IDLE);
                    }
                } else {
                    promptState.setValue(PromptState.IDLE);
                }
                Boolean trueValue = Boolean.TRUE;
                viewModel.ratingShownState.setValue(trueValue);
                viewModel.refreshEvents(true);
                return unit;
            }
            // Ids outside 0 to 16 return Unit without any effect.
            default:
                viewModel.getClass();
                return unit;
        }
    }
}
