/*
 * Base presenter that wires ad visibility, locale and resume handling to the AppDataManager and
 * routes failures to the AdsView held in view. handleError with a click listener serves callers
 * that bring their own retry and shows a dialog in nearly every case, while handleThrowable
 * reports plainly except for login codes 7 and 12, which get a dialog retrying through
 * CalendarScreenRecomposer. Both schedule an action object for authentication, login-code and
 * network-timeout failures, and the login-code paths also post two sticky EventBus events before
 * touching the view.
 */
package app.ads.presenter;

import Ei.h0_2;

import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;

import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.ServerResponseException;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import com.velrobex.yunocalendar.R;

public abstract class BaseActivityPresenter extends base.BasePresenter {
    /**
     * Set by callers to request a retry; onResume consumes it by calling refresh.
     */
    public boolean retryPending;

    public BaseActivityPresenter(app.calendar.sync.DataManager dataManager,
                                 calendar.db.tasks.SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Each shouldShowAds value from the ad preferences is mapped through a
     * CalendarContentRecomposer bound to this presenter; dataManager must be an AppDataManager.
     */
    @Override
    public final Ei.i_2 getShouldShowAdsFlow() {
        return h0_2.w(((app.calendar.sync.AppDataManager) this.dataManager).adPreferences.shouldShowAds, new CalendarContentRecomposer(this, null)
        );
    }

    /**
     * Delegates to the AppDataManager, so the cast throws if dataManager is another
     * implementation.
     */
    public final Locale getLocale() {
        return ((app.calendar.sync.AppDataManager) this.dataManager).getLocale();
    }

    /**
     * The flag is cleared before refresh runs, so a flag set again during refresh is kept for the
     * next resume; ResumeRecomposer is scheduled on every resume, after any refresh.
     */
    public final void onResume() {
        if (retryPending) {
            retryPending = false;
            refresh();
        }
        Bi.I_2.A(
                androidx.lifecycle.V.k(this), null, null, new ResumeRecomposer(this, null), 3);
    }

    /**
     * Not final, so subclasses may replace it, and since onResume calls it an override also
     * changes what a pending retry does; the default hands RefreshRecomposer to Bi.I_2.A.
     */
    public void refresh() {

        Bi.I_2.A(
                androidx.lifecycle.V.k(this), null, null, new RefreshRecomposer(this, null), 3
        );
    }

    /**
     * Every case that shows UI uses showErrorDialog with the caller's listener; only timeouts and
     * unknown hosts schedule TimeoutRecomposer without any dialog, so their listener is never
     * used. A CompositeException is not split and lands in the last branch.
     */
    public final void handleError(Exception throwable,
                                  android.content.DialogInterface.OnClickListener retryClickListener) {
        if ((Object) throwable instanceof AuthenticationThrowable) {
            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null, new CalendarDayContentLambda(this, null), 3
            );

            // A null view skips the dialog after the authentication action is scheduled; a view
            // that is not an AdsView throws ClassCastException here.
            app.ads.presenter.AdsView retryListenerView = (app.ads.presenter.AdsView) this.view;
            if (retryListenerView != null) {
                retryListenerView.showErrorDialog(throwable, retryClickListener);
            }
        } else if (throwable instanceof YunoCalendarThrowable) {
            YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) throwable;

            // Codes 7 and 12 reset the login state before the error is shown
            if (yunoCalendarThrowable.getErrorCode() == 7
                    || yunoCalendarThrowable.getErrorCode() == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new CalendarDayDetailRecomposer(this, throwable, null), 3
                );

                // Sticky, so the drawer header and login prompt update even for subscribers that
                // register after this post.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                app.ads.presenter.AdsView retryListenerView = (app.ads.presenter.AdsView) this.view;
                if (retryListenerView != null) {
                    retryListenerView.showErrorDialog(throwable, retryClickListener);
                }
            } else {
                // Other YunoCalendarThrowable codes show the same dialog without resetting login
                // state.
                app.ads.presenter.AdsView retryListenerView = (app.ads.presenter.AdsView) this.view;
                if (retryListenerView != null) {
                    retryListenerView.showErrorDialog(throwable, retryClickListener);
                }
            }
        } else if (throwable
                instanceof com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) {
            com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException exception =
                    (com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) throwable;

            int errorCode = exception.errorCode;

            // Client request failures use the same login codes, read from the errorCode field.
            if (errorCode == 7 || errorCode == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ClientAuthRecomposer(this, throwable, null), 3
                );

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                app.ads.presenter.AdsView retryListenerView = (app.ads.presenter.AdsView) this.view;
                if (retryListenerView != null) {
                    retryListenerView.showErrorDialog(throwable, retryClickListener);
                }
            } else {
                app.ads.presenter.AdsView retryListenerView = (app.ads.presenter.AdsView) this.view;
                if (retryListenerView != null) {
                    retryListenerView.showErrorDialog(throwable, retryClickListener);
                }
            }
        } else if (throwable instanceof HttpRequestTimeoutException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {

            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null, new TimeoutRecomposer(this, null), 3
            );
        } else {

            app.ads.presenter.AdsView retryListenerView = (app.ads.presenter.AdsView) this.view;
            if (retryListenerView != null) {
                retryListenerView.showErrorDialog(throwable, retryClickListener);
            }
        }
    }

    /**
     * Counterpart of AdsPresenter.handleError for the AdsView: composites are split recursively,
     * most failures go to showError, and login codes 7 and 12 get a dialog whose retry is
     * CalendarScreenRecomposer, variant 0 for YunoCalendarThrowable and 1 for client request
     * failures. There is no unresolved-host check on AuthorisationException here.
     */
    public final void handleThrowable(final Throwable throwable) {
        if (throwable instanceof CompositeException) {
            // Each wrapped exception is handled on its own
            CompositeException compositeException = (CompositeException) throwable;
            List<Throwable> causes = compositeException.a;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(causes, "getExceptions(...)");
            int size = causes.size();
            for (int i = 0; i < size; i++) {
                // Example: a composite of two ServerResponseExceptions shows two separate errors,
                // one per recursive call.
                handleThrowable(causes.get(i));
            }
        } else if (throwable instanceof AuthenticationThrowable) {
            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null,
                    new AuthenticationRecomposer(this, null), 3
            );

            // Typed as core.ErrorView but cast through AdsView, so a view of another type throws
            // ClassCastException even though only showError is called.
            core.ErrorView errorView = (app.ads.presenter.AdsView) this.view;
            if (errorView != null) errorView.showError(throwable);
        } else if (throwable instanceof YunoCalendarThrowable) {
            YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) throwable;
            if (yunoCalendarThrowable.getErrorCode() == 7
                    || yunoCalendarThrowable.getErrorCode() == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ErrorCodeRecomposer(this, throwable, null), 3
                );

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                app.ads.presenter.AdsView errorView = (app.ads.presenter.AdsView) this.view;
                if (errorView != null) {
                    errorView.showErrorDialog(throwable, new CalendarScreenRecomposer(this, 0));
                }
            } else {
                core.ErrorView errorView = (app.ads.presenter.AdsView) this.view;
                if (errorView != null) errorView.showError(throwable);
            }
        } else if (throwable
                instanceof com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) {
            com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException exception =
                    (com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException) throwable;
            int errorCode = exception.errorCode;

            if (errorCode == 7 || errorCode == 12) {
                Bi.I_2.A(
                        androidx.lifecycle.V.k(this), null, null,
                        new ClientErrorRecomposer(this, throwable, null), 3
                );

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent());

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent(
                                new text.MessageSource(R.string.action_sign_in)));


                app.ads.presenter.AdsView errorView = (app.ads.presenter.AdsView) this.view;
                if (errorView != null) {
                    errorView.showErrorDialog(throwable, new CalendarScreenRecomposer(this, 1));
                }
            } else {
                core.ErrorView errorView = (app.ads.presenter.AdsView) this.view;
                if (errorView != null) errorView.showError(throwable);
            }
        } else if (throwable instanceof HttpRequestTimeoutException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            // Timeouts and unknown hosts only schedule TimeoutHandlerRecomposer; nothing is shown
            // from here.
            Bi.I_2.A(
                    androidx.lifecycle.V.k(this), null, null,
                    new TimeoutHandlerRecomposer(this, null), 3
            );
        } else if (throwable instanceof ServerResponseException) {
            // ServerResponseException and every other throwable end in the same showError call.
            core.ErrorView errorView = (app.ads.presenter.AdsView) this.view;
            if (errorView != null) errorView.showError(throwable);
        } else {
            core.ErrorView errorView = (app.ads.presenter.AdsView) this.view;
            if (errorView != null) errorView.showError(throwable);
        }
    }

}
