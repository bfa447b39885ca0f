/*
 * Activity callbacks for the main activity whose behaviour depends on kind. Kind 0 handles
 * calendar access: a denial is only logged, and the action opens the calendar events screen. Every
 * other kind, including the 2 that MainScreenActions passes for permission requests, asks for
 * notification permission on denial. Its action then strips entries matching
 * NotificationTypeFilter(7) from the home view model's state. reportFeedbackError is separate from
 * kind and surfaces feedback failures.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import callbacks.ActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.AppLogger;
import permissions.PermissionHelper;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;

public final class MainActivityCallbacks implements ActivityCallbacks {
    public final int kind;
    public final Main2Activity activity;

    public MainActivityCallbacks(Main2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        // Kind 0 only logs the denial. No fallback request is made.
        switch (kind) {
            case 0:
                AppLogger.logDebug("Access Calendar Permission: onPermissionDenied()");
                return;
            default:
                // On API levels below 33 a denial leads to a notification permission request. From
                // API 33 upward a denial does nothing.
                if (Build.VERSION.SDK_INT < 33) {
                    PermissionHelper.requestNotificationPermission(activity);
                }
                return;
        }
    }

    public void reportFeedbackError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Nothing is shown when the error's string form is empty. Otherwise the error is logged
        // and then shown in a message titled "Feedback".
        if (!TextUtils.isEmpty(e.toString())) {
            AppLogger.log("onFeedbackAnonymouslyError error: " + e);
            String s = "Feedback Anon Error: " + e;
            activity.showFeedbackMessage("Feedback", s);
        }
    }

    @Override
    public void onAction() {
        switch (kind) {
            case 0:
                Main2Activity activity = this.activity;
                // hasPendingState ensures the loading flag is raised only on the first call. Later
                // calls skip it but still open CalendarEventsActivity.
                if (!activity.hasPendingState) {
                    activity.hasPendingState = true;
                    activity.getViewModel().setLoadingState(true);
                }
                activity.startActivity(new Intent(activity.getActivityContext(), CalendarEventsActivity.class));
                return;
            default:
                ActionOwner viewModel = this.activity.getViewModel();
                MutableStateFlow uiState;
                Object o;
                HomeUiState value;
                ArrayList list;
                // Retries until the filtered list is stored without a concurrent update in between
                do {
                    uiState = ((HomeViewModel) viewModel).requests;
                    Object value1;
                    o = value1 = uiState.getValue();
                    HomeUiState current = (HomeUiState) value1;
                    value = (HomeUiState) uiState.getValue();
                    list = Pg.q_2.G2((Collection) ((HomeUiState) uiState.getValue()).entries);
                    Collection$_EL.removeIf(list, new NotificationTypeFilter(7));
                } while (!uiState.compareAndSet(o, PollingRequest.copy(value, list, null, null, null, false, null, null, false, 254)));
                return;
        }
    }
}
