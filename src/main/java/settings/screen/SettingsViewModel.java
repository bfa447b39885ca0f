/*
 * Backs the settings screen: the constructor reads an optional message from the saved state,
 * creates mutable flows for the account, the settings pair, the search query, the screen message,
 * the title and the sheet, and wraps each in a c0_2. It hands four coroutine bodies to I_2.A, and
 * onScreenResumed hands over the account and settings loaders again. uiStateFlow joins the
 * settings repository's flow with user, the account and the settings pair, and maps the result
 * through SyncFunction. The screen host stored elsewhere is read by onResume and onActionClicked.
 */
package settings.screen;

import Bi.I_2;
import Ei.c0_2;
import Ei.h0_2;
import Ei.k0_2;
import Ei.u0_2;
import Og.Pair;
import app.ads.presenter.AdsPresenter;
import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;
import app.calendar.sync.MonthDataCoroutine;
import app.ui.actions.BaseScreenHost;
import kotlin.jvm.internal.Intrinsics;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import consent.AdsConsentPreference;
import message.MessageText;
import transform.SyncFunction;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.V;

public final class SettingsViewModel
extends AdsPresenter {
    public String lastTitle;
    public boolean isLoading;
    public long lastSyncTime;
    public String lastError;
    public final String message;
    public final u0_2 accountFlow;
    public final u0_2 settingsFlow;
    public final u0_2 searchQueryFlow;
    public final c0_2 searchQuery;
    public final u0_2 screenFlow;
    public final c0_2 screenState;
    public final c0_2 titleFlow;
    public final u0_2 sheetFlow;
    public final c0_2 sheetState;
    public SettingsUiData uiState;
    public final c0_2 uiStateFlow;
    public String currentRoute;

    public SettingsViewModel(SavedStateHandle savedStateHandle, DataManager dataManager) {
        super(dataManager);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        // Null when the saved state has no "message" entry; any non-String value there fails the
        // cast.
        this.message = (String) savedStateHandle.get("message");
        this.accountFlow = h0_2.b(null);
        c0_2 accountState = new c0_2(this.accountFlow);
        // Starts as the pair (null, TRUE).
        this.settingsFlow = h0_2.b(new Pair(null, Boolean.TRUE));
        c0_2 settingsState = new c0_2(this.settingsFlow);
        this.searchQueryFlow = h0_2.b("");
        this.searchQuery = new c0_2(this.searchQueryFlow);
        this.screenFlow = h0_2.b(new MessageText(""));
        this.screenState = new c0_2(this.screenFlow);
        // Kept only through titleFlow; no field holds this source.
        u0_2 titleSource = h0_2.b("");
        this.titleFlow = new c0_2(titleSource);
        this.sheetFlow = h0_2.b(null);
        this.sheetState = new c0_2(this.sheetFlow);
        this.uiState = new SettingsUiData(null, false, null, true, false, false, false, AdsConsentPreference.UNKNOWN, false, null, true, null, false, "", false, "", null, "", false, false, false);
        I_2.A(V.k(this), null, null, new LoadAccountCoroutine(dataManager, this, null), 3);
        I_2.A(V.k(this), null, null, new LoadSettingsCoroutine(dataManager, this, null), 3);
        I_2.A(V.k(this), null, null, new CollectStateCoroutine(this, null), 3);
        I_2.A(V.k(this), null, null, new CollectUpdatesCoroutine(this, null), 3);
        // k0_2.a(2, 5000L) is used for both the repository flow and the final flow;
        // LoadingState.INSTANCE is passed last, and SettingsItemsFunction draws that state as its
        // loading box.
        this.uiStateFlow = h0_2.x(h0_2.y(h0_2.h(h0_2.x(((AppDataManager) dataManager).settingsRepository.settingsFlow, V.k(this), k0_2.a(2, 5000L), null), user, accountState, settingsState,
                new MonthDataCoroutine(5, 1, null)), new SyncFunction(12, null, this, dataManager)), V.k(this), k0_2.a(2, 5000L), LoadingState.INSTANCE);
        this.currentRoute = "";
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null until a host is stored, as ActivityBindingContinuation does; any non-null host must
        // be a Main2Activity or the cast throws ClassCastException.
        BaseScreenHost baseScreenHost = (BaseScreenHost) this.screenHost;
        if (baseScreenHost != null) {
            ((Main2Activity) baseScreenHost).currentScreenName = "Settings Screen";
        }
    }

    /* The ads flag the screen last received (SettingsViewModelCollector 2), and whether an account is signed in. */
    private ads.consent.Flag adsFlag = ads.consent.Flag.YES;

    public final ads.consent.Flag getAdsFlag() {
        return this.adsFlag;
    }

    /**
     * Stores any flag as given, null included; getAdsFlag returns it unchanged.
     */
    public final void updateAdsFlag(ads.consent.Flag flag) {
        this.adsFlag = flag;
    }

    public final boolean isUserSignedIn() {
        // Signed in means the inherited user holder currently has a non-null value.
        return this.user.getValue() != null;
    }

    /* The screen is shown again: its language and theme values are read anew. */
    public final void onScreenResumed() {
        // The same two loaders as in the constructor, with the inherited dataManager; the other
        // two coroutine bodies are not handed over again.
        I_2.A(V.k(this), null, null, new LoadAccountCoroutine(this.dataManager, this, null), 3);
        I_2.A(V.k(this), null, null, new LoadSettingsCoroutine(this.dataManager, this, null), 3);
    }

    /* settings: the signed-in account the screen was shown for (UserLoadedContinuation) is the one it shows. */
    public final void onUserLoaded(com.velrobex.auth.YunoUser user) {
        updateUser(user);
    }

    // settings: stand-in for the log-out and account-deletion confirmations' action (SettingsScreenActions 1, 3):
    // nothing in the app says what it does, so it shows the app's "something went wrong" message on the screen.
    public final void onActionClicked(Object action) {
        // Without an Activity as host, the click has no visible effect.
        if (this.screenHost instanceof android.app.Activity) {
            android.widget.Toast.makeText((android.app.Activity) this.screenHost, com.velrobex.yunocalendar.R.string.cp_error_please_try_again,
                    android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
