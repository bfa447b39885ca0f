/*
 * Retry block that AdsPresenter.handleError passes to error dialogs for login codes 7 and 12:
 * invoking it asks the Main2Activity host to redirect to login if needed and returns Unit.
 */
package app.ads.presenter;

import app.ui.actions.BaseScreenHost;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

public final class RetryLambda extends ch.n_2 implements bh.a_2 {

    public final AdsPresenter presenter;
    /**
     * 0 comes from the YunoCalendarThrowable branch and 1 from the client request branch; both run
     * the same steps.
     */
    public final int variant;

    public RetryLambda(AdsPresenter AdsPresenter, int variant) {
        super(0);
        this.variant = variant;
        this.presenter = AdsPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseScreenHost attachedScreen =
                        (BaseScreenHost) this.presenter.screenHost;
                // A null host makes the call a no-op.
                if (attachedScreen != null) {
                    ((Main2Activity) attachedScreen).redirectToLoginIfNeeded();
                }

                return kotlin.Unit.INSTANCE;
            default:
                BaseScreenHost screen =
                        (BaseScreenHost) this.presenter.screenHost;

                if (screen != null) {
                    ((Main2Activity) screen).redirectToLoginIfNeeded();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
