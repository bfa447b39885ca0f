/*
 * Base for screens that keep item and user state, derive whether ads show, and turn failures into
 * messages on the attached YunoCalendarIapBaseComposeActivity. getShouldShowAdsFlow combines the
 * ad preference flow with the cached user profile through UserAdsFlowMapper. handleError only
 * reports, while handleErrorWithAction hands the caller's retry block to an error dialog; both
 * classify the throwable in a similar order, and for login codes 7 and 12 they schedule an action
 * and post two sticky EventBus events before showing UI. Lifecycle work such as onResume,
 * loadUserProfile and markInitialised hands action objects to Bi.I_2.A with this presenter.
 */
package app.ads.presenter;

import Ei.h0_2;
import Ei.u0_2;

import app.calendar.sync.DataManager;

import app.ui.actions.BaseScreenHost;

import base.BaseAdsPresenter;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity;

import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.ServerResponseException;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import util.PreferenceStore;
import com.velrobex.yunocalendar.R;

public abstract class AdsPresenter extends BaseAdsPresenter {

    /**
     * When true, the next onResume clears it and schedules ResumeLoadAction once.
     */
    public boolean hasPendingLoad;

    /**
     * Filled once in the constructor by passing a one-element array holding the sku_remove_ads_id
     * string to Pg.L_2.I0.
     */
    public final Set errorMessages;
    public final LinkedHashSet pendingEvents;
    /**
     * Writable holder for the item list, seeded with Pg.z_2.a; items wraps this same holder for
     * readers.
     */
    public final u0_2 _items;

    public final Ei.c0_2 items;

    /**
     * Writable holder for the signed-in user, starting at null; updateUser writes here and reads
     * the previous value through user.a.
     */
    public final u0_2 _user;
    public final Ei.c0_2 user;

    /* The products whose purchases the screen queries, those a restore looks for, and the details found. */
    public final LinkedHashSet<String> productIds = new LinkedHashSet<>();
    public final LinkedHashSet<String> restoreProductIds = new LinkedHashSet<>();
    public final SkuProducts products = new SkuProducts();



    public AdsPresenter(
            DataManager dataManager) {
        super(dataManager);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                dataManager, "dataManager");

        this.errorMessages = Pg.L_2.I0(
                new String[]{this.getString(R.string.sku_remove_ads_id)});

        this.pendingEvents = new LinkedHashSet();

        this._items = h0_2.b(Pg.z_2.a);
        this.items = new Ei.c0_2(this._items);

        this._user = h0_2.b(null);
        this.user = new Ei.c0_2(this._user);
    }

    /**
     * Each shouldShowAds value from the AppDataManager's ad preferences goes through a new
     * UserAdsFlowMapper: a cached profile whose showAds is false yields Flag.NO whatever the
     * preference says, while with no profile or showAds true the preference flag passes unchanged.
     * dataManager must be an AppDataManager or the cast throws ClassCastException.
     */
    @Override
    public final Ei.i_2 getShouldShowAdsFlow() {
        return h0_2.w(((app.calendar.sync.AppDataManager) this.dataManager).adPreferences.shouldShowAds, new UserAdsFlowMapper(this, null));
    }

    /**
     * Reports the throwable on the screen host without a retry, except for login codes 7 and 12,
     * whose dialog retries through RetryLambda. Branch order matters: a CompositeException is
     * split first, and timeouts or unknown hosts only schedule TimeoutAction. A null host skips
     * all UI but actions are still scheduled and events still posted.
     */
    public final void handleError(Throwable throwable) {

        if (throwable instanceof CompositeException) {
            // Each wrapped exception is handled on its own
            CompositeException compositeException = (CompositeException) throwable;
            List<Throwable> throwableList = compositeException.a;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwableList, "getExceptions(...)");
            // Recursion flattens nested composites; for example a composite of an
            // AuthenticationThrowable and a SocketTimeoutException runs the authentication branch
            // and then the timeout branch, one call each.
            int size = throwableList.size();
            for (int i = 0; i < size; i++) {

                this.handleError(throwableList.get(i));
            }
            return;
        }

        if (throwable instanceof AuthenticationThrowable) {

            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null, new AuthenticationErrorAction(this, null), 3
            );


            // The host must be a YunoCalendarIapBaseComposeActivity or null; any other screen type
            // throws ClassCastException on this cast.
            YunoCalendarIapBaseComposeActivity attachedActivity =
                    (YunoCalendarIapBaseComposeActivity) this.screenHost;

            if (attachedActivity != null) {
                attachedActivity.showError(throwable);
            }
        } else if (throwable instanceof YunoCalendarThrowable) {
            YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) throwable;
            // Codes 7 and 12 reset the login state before the error is shown
            if (yunoCalendarThrowable.getErrorCode() == 7
                    || yunoCalendarThrowable.getErrorCode() == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ErrorCodeAction(this, throwable, null), 3
                );


                // Sticky posts stay on the EventBus, so a subscriber that registers later still
                // receives the drawer refresh and the sign-in label.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;

                if (attachedActivity != null) {
                    // Variant 0 marks this path; when tapped, the retry asks the Main2Activity
                    // host to redirect to login if needed.
                    RetryLambda retryBlock = new RetryLambda(this, 0);
                    attachedActivity.showErrorDialog(throwable, retryBlock);
                }
            } else {

                // Any other code only shows the error, with no action scheduled and no events
                // posted.
                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;
                if (attachedActivity != null) {
                    attachedActivity.showError(throwable);
                }
            }
        } else if (throwable
                instanceof com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) {
            com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException clientRequestException =
                    (com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) throwable;
            int clientErrorCode = clientRequestException.errorCode;
            // Same login codes as the YunoCalendarThrowable branch, read from the errorCode field;
            // the retry here is RetryLambda variant 1, which runs the same redirect.
            if (clientErrorCode == 7 || clientErrorCode == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ClientErrorAction(this, throwable, null), 3
                );


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;

                if (attachedActivity != null) {
                    RetryLambda retryBlock = new RetryLambda(this, 1);
                    attachedActivity.showErrorDialog(throwable, retryBlock);
                }
            } else {

                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;
                if (attachedActivity != null) {
                    attachedActivity.showError(throwable);
                }
            }
        } else if (throwable instanceof HttpRequestTimeoutException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            // Network timeouts and unresolved hosts schedule TimeoutAction only; no message is
            // shown from this method.
            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null, new TimeoutAction(this, null),
                    3
            );
        } else {
            if (throwable instanceof AuthorisationException) {
                String message = ((AuthorisationException) throwable).getMessage();
                // A message-less AuthorisationException makes this check throw instead of being
                // reported.
                kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                // When the message matches through ui.h_2.u, the user sees a
                // NetworkConnectionException built from the AppDataManager's context in place of
                // the original and handling stops; other AuthorisationExceptions fall through to
                // the showError calls below.
                if (ui.h_2.u(message, "Unable to resolve host", false)) {
                    YunoCalendarIapBaseComposeActivity attachedActivity =
                            (YunoCalendarIapBaseComposeActivity) this.screenHost;
                    if (attachedActivity != null) {
                        NetworkConnectionException connectionException = new NetworkConnectionException(
                                ((app.calendar.sync.AppDataManager) this.dataManager).context
                        );


                        attachedActivity.showError(connectionException);
                    }
                    return;
                }
            }
            // ServerResponseException and all remaining throwables get the same plain showError.
            if (throwable instanceof ServerResponseException) {
                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;
                if (attachedActivity != null) {
                    attachedActivity.showError(throwable);
                }
            } else {

                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;
                if (attachedActivity != null) {
                    attachedActivity.showError(throwable);
                }
            }
        }
    }

    public final void loadUserProfile() {
        Bi.I_2.A(
                androidx.lifecycle.V.k(this), null, null,
                new LoadUserProfileAction(this, null), 3
        );
    }

    /**
     * Clearing hasPendingLoad before scheduling means each setting of the flag triggers at most
     * one load, while ResumeRefreshAction is scheduled on every resume.
     */
    public void onResume() {
        if (this.hasPendingLoad) {
            this.hasPendingLoad = false;
            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null,
                    new ResumeLoadAction(this, null), 3
            );
        }
        Bi.I_2.A(
                androidx.lifecycle.V.k(this), null, null, new ResumeRefreshAction(this, null), 3
        );
    }

    /**
     * Same classification as handleError, but every reported case shows a dialog carrying the
     * caller's retryBlock. A CompositeException is not split and reaches the last branch as one
     * dialog, and timeouts or unknown hosts are not special-cased, so they also get the dialog in
     * place of TimeoutAction. The unresolved-host AuthorisationException still uses showError, so
     * its retry block goes unused.
     */
    public final void handleErrorWithAction(Throwable throwable, bh.a_2 retryBlock) {
        if (throwable instanceof AuthenticationThrowable) {

            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null,
                    new AuthenticationWithActionAction(this, null), 3
            );


            YunoCalendarIapBaseComposeActivity attachedActivity =
                    (YunoCalendarIapBaseComposeActivity) this.screenHost;

            if (attachedActivity != null) {
                attachedActivity.showErrorDialog(throwable, retryBlock);
            }
        } else if (throwable instanceof YunoCalendarThrowable) {
            YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) throwable;
            // Codes 7 and 12 still reset login state here, but the dialog retries with the
            // caller's retryBlock rather than RetryLambda.
            if (yunoCalendarThrowable.getErrorCode() == 7
                    || yunoCalendarThrowable.getErrorCode() == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ErrorCodeWithActionAction(this, throwable, null), 3
                );


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;

                if (attachedActivity != null) {
                    attachedActivity.showErrorDialog(throwable, retryBlock);
                }
            } else {

                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;
                if (attachedActivity != null) {
                    attachedActivity.showErrorDialog(throwable, retryBlock);
                }
            }
        } else if (throwable
                instanceof com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) {
            com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException clientRequestException =
                    (com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) throwable;
            int clientErrorCode = clientRequestException.errorCode;
            if (clientErrorCode == 7 || clientErrorCode == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ClientErrorWithActionAction(this, throwable, null), 3
                );


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());


                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;

                if (attachedActivity != null) {
                    attachedActivity.showErrorDialog(throwable, retryBlock);
                }
            } else {

                YunoCalendarIapBaseComposeActivity attachedActivity =
                        (YunoCalendarIapBaseComposeActivity) this.screenHost;
                if (attachedActivity != null) {
                    attachedActivity.showErrorDialog(throwable, retryBlock);
                }
            }
        } else {
            if (throwable instanceof AuthorisationException) {
                String message = ((AuthorisationException) throwable).getMessage();
                kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                if (ui.h_2.u(message, "Unable to resolve host", false)) {
                    YunoCalendarIapBaseComposeActivity attachedActivity =
                            (YunoCalendarIapBaseComposeActivity) this.screenHost;
                    if (attachedActivity != null) {
                        NetworkConnectionException connectionException = new NetworkConnectionException(
                                ((app.calendar.sync.AppDataManager) this.dataManager).context
                        );


                        attachedActivity.showError(connectionException);
                    }
                    return;
                }
            }

            YunoCalendarIapBaseComposeActivity attachedActivity =
                    (YunoCalendarIapBaseComposeActivity) this.screenHost;
            if (attachedActivity != null) {
                attachedActivity.showErrorDialog(throwable, retryBlock);
            }
        }
    }

    /**
     * True only while the AppDataManager holds a cached profile; the flow mappers read the same
     * field to decide about ads.
     */
    public final boolean hasUserProfile() {
        return ((app.calendar.sync.AppDataManager) this.dataManager).cachedUserProfile != null;
    }

    /**
     * MarkInitialisedAction sets both initialised and initialisationDone on the AppDataManager
     * when it runs.
     */
    public final void markInitialised() {
        Bi.I_2.A(
                androidx.lifecycle.V.k(this), null, null, new MarkInitialisedAction(this, null), 3
        );
    }

    /**
     * The logout toast fires only on a change from a user to null, so clearing an already empty
     * user is silent; the check reads the old value before the loop below replaces it.
     */
    public final void updateUser(final YunoUser user) {
        if (user == null && this.user.a.getValue() != null) {
            BaseScreenHost attachedScreen = (BaseScreenHost) this.screenHost;
            if (attachedScreen != null) {
                PreferenceStore.showToast(attachedScreen, R.string.logged_out_success);
            }
        }

        // Publish the new user with a compare-and-set retry loop
        u0_2 StateFlow;
        Object v;
        // If another writer changes the value between getValue and i, the swap fails and the loop
        // rereads, so the write that finally succeeds replaces the latest value with user.
        do {
            StateFlow = this._user;
            v = StateFlow.getValue();
            YunoUser currentUser = (YunoUser) v;
        } while (!StateFlow.i(v, user));
    }

    // account_screen: the screen host, as the account screen's view model names it
    public final Object getView() {
        return this.screenHost;
    }


    // ads: the purchase state of the screen's products (AdsCollector kind 16)
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Map<?, ?>> purchaseMap =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());

    /**
     * Replaces the whole map; a StateFlow does not re-emit a value equal to its current one, so
     * collectors see only changes.
     */
    public final void updatePurchaseMap(java.util.Map<?, ?> map) {
        purchaseMap.setValue(map);
    }
}
