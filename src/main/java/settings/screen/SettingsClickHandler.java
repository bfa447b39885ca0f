/*
 * Zero-argument click callback bound to a receiver, where actionKind picks one of eight actions at
 * invoke time. Kinds 0 and 1 cast the receiver to SettingsViewModel: a connectivity-checked
 * download confirmation, and navigation to the calendar settings route. Kinds 2 to 6 and the
 * default cast it to HomeViewModel and either reset a dialog state flow with a compare-and-set
 * loop or launch a sync or upload coroutine. The receiver must match the kind, because a wrong
 * pairing fails with ClassCastException.
 */
package settings.screen;

import analytics.ScreenTracker;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.V;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.Unit;
import app.calendar.sync.AppDataManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.ClickAction;
import app.ui.actions.BaseScreenHost;
import id.Destinations;
import internal.FunctionReference;
import logging.AppLogger;
import app.ui.actions.HomeViewModel;
import main.RetrySyncNotesCoroutine;
import main.SyncNotesProgress;
import main.SyncNotesRequestDialogHidden;
import main.UploadEventsToGoogleCalendarCoroutine;
import main.UploadProgressDialogHidden;
import options.NavOptionBuilders;
import tasks.BuildersKt;
import message.MessageSource;
import message.MessageText;
import upload.UploadRequestDialogHidden;

import java.util.Collection;
import com.velrobex.yunocalendar.R;

public final /* synthetic */ class SettingsClickHandler extends FunctionReference implements bh.a_2 {
    /**
     * Picks the switch branch in invoke. Any value outside 0 to 6 falls to the default branch,
     * which hides the upload progress dialog.
     */
    public final /* synthetic */ int actionKind;

    /**
     * i, i2, cls, obj, str and str2 go to FunctionReference in that reordered form. Only i3 is
     * kept here, as the action kind.
     */
    public SettingsClickHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.actionKind = i3;
    }

    @Override
    public final Object invoke() {
        // receiver comes from FunctionReference, and each branch casts it to the view model type
        // it needs.
        Object obj = this.receiver;
        switch (this.actionKind) {
            case 0: {
                SettingsViewModel viewModel = (SettingsViewModel) obj;
                String message = viewModel.getString(R.string.message_download_latest_calendar_data);
                // Gets the ConnectivityManager through the AppDataManager context. A null active
                // network is treated as offline, the same as a network that is present but not
                // connected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((AppDataManager) viewModel.dataManager).context
                        .getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                    // A null screenHost makes the click do nothing, in both the online and offline
                    // paths.
                    if (host != null) {
                        ((BaseComposeActivity) host).showConfirmationDialog(new MessageSource(R.string.title_calendar_data_version), null, new MessageText(message),
                                new MessageSource(R.string.action_download), new MessageSource(android.R.string.cancel),
                                new SettingsViewModelCallback(viewModel, 0), null, false);
                    }
                } else {
                    // Offline path: shows the no-connection text with an empty title instead of
                    // the confirmation dialog.
                    BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                    if (host != null) {
                        String noConnectionMessage = viewModel.getString(R.string.data_update_no_connection);
                        ((BaseComposeActivity) host).showMessage("", noConnectionMessage);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // navigated stays null unless navigate is actually called, which is how the
                // missing-controller case is detected and logged below.
                Unit navigated = null;
                BaseScreenHost host = (BaseScreenHost) ((SettingsViewModel) obj).screenHost;
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    int screenState = BaseComposeActivity.SCREEN_STATE;
                    // The screen is logged before the nav controller is checked, so it is recorded
                    // even when navigation then fails.
                    ScreenTracker.logScreen(activity, "Calendar Settings Screen", null);
                    R2.A_2 navController = activity.getNavControllerNavigator().navController;
                    if (navController != null) {
                        navController.navigate(Destinations.CALENDAR_SETTINGS.route, NavOptionBuilders.DEFAULT);
                        navigated = Unit.INSTANCE;
                    }
                    if (navigated == null) {
                        AppLogger.log("Fail to navigate to Calendar Settings Screen because navController is NULL");
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HomeViewModel mainViewModel = (HomeViewModel) obj;
                AppLogger.log("onRetrySyncNotesClick");
                MutableStateFlow progressState;
                Object current;
                // Compare-and-set retry loop: re-read the current value and retry until no other
                // writer changed the flow between the read and the set. The new value does not
                // depend on the old one.
                do {
                    progressState = mainViewModel.syncNotesProgressDialogState;
                    current = progressState.getValue();
                } while (!progressState.compareAndSet(current, SyncNotesProgress.SYNCING));
                // The progress state is SYNCING before the retry coroutine is launched, so the
                // dialog already shows progress when the work begins.
                BuildersKt.launch(V.k(mainViewModel), null, null, new RetrySyncNotesCoroutine(mainViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                // Hides the sync notes request dialog using the same compare-and-set loop. Kinds
                // 4, 6 and the default do the same for their own flows.
                MutableStateFlow requestDialogState = ((HomeViewModel) obj).syncNotesRequestDialogState;
                Object current;
                do {
                    current = requestDialogState.getValue();
                } while (!requestDialogState.compareAndSet(current, SyncNotesRequestDialogHidden.INSTANCE));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow progressState = ((HomeViewModel) obj).syncNotesProgressDialogState;
                Object current;
                do {
                    current = progressState.getValue();
                } while (!progressState.compareAndSet(current, SyncNotesProgress.HIDDEN));
                return Unit.INSTANCE;
            }
            case 5: {
                HomeViewModel mainViewModel = (HomeViewModel) obj;
                // The upload coroutine is launched only when getEventsToUpload is non-empty. With
                // nothing pending, the click changes no state and starts nothing.
                if (!((Collection) mainViewModel.getEventsToUpload()).isEmpty()) {
                    BuildersKt.launch(V.k(mainViewModel), null, null, new UploadEventsToGoogleCalendarCoroutine(mainViewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow uploadRequestDialogState = ((HomeViewModel) obj).uploadEventsRequestDialogState;
                Object current;
                do {
                    current = uploadRequestDialogState.getValue();
                } while (!uploadRequestDialogState.compareAndSet(current, UploadRequestDialogHidden.INSTANCE));
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: hides the upload progress dialog. It also catches any unexpected
                // actionKind.
                MutableStateFlow uploadProgressDialogState = ((HomeViewModel) obj).uploadEventsProgressDialogState;
                Object current;
                do {
                    current = uploadProgressDialogState.getValue();
                } while (!uploadProgressDialogState.compareAndSet(current, UploadProgressDialogHidden.INSTANCE));
                return Unit.INSTANCE;
            }
        }
    }
}
