/*
 * Dialog click listener bound to a SignInViewModel: a click reads the view model's current view,
 * treats it as an AdsView and ErrorView, and calls onRetryClicked when a view is attached; the
 * dialog and button index are ignored.
 */
package app.ads.presenter;

import android.content.DialogInterface;

import app.onboarding.SignInViewModel;

import core.BaseViewModelHolder;

import core.ErrorView;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; 0 and any other value run the same steps.
     */
    public final int variant;
    public final SignInViewModel presenter;

    public RetryClickListener(
            SignInViewModel SignInViewModel, int variant
    ) {
        this.variant = variant;
        this.presenter = SignInViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.variant) {
            case 0: {
                BaseViewModelHolder presenter = this.presenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The view is read at click time, so a detached view (null) makes the click do
                // nothing.
                ErrorView errorListener = (ErrorView) ((AdsView) presenter.view);
                if (errorListener != null) {
                    errorListener.onRetryClicked();
                }
                break;
            }
            default: {
                BaseViewModelHolder presenter = this.presenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                ErrorView errorListener = (ErrorView) ((AdsView) presenter.view);
                if (errorListener != null) {
                    errorListener.onRetryClicked();
                }
            }
        }
    }
}
