/*
 * Retry block bound to a CalendarStateEffect presenter: invoking it reads the presenter's screen
 * host and, when one is attached, has that Main2Activity redirect to login if needed, then returns
 * Unit.
 */
package app.ads.presenter;

import app.ui.actions.BaseScreenHost;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

public final class ActivityRetryLambda extends ch.n_2 implements bh.a_2 {
    /**
     * Selects the branch in invoke; 0 and any other value run the same steps.
     */
    public final int variant;
    public final CalendarStateEffect presenter;


    public ActivityRetryLambda(
            CalendarStateEffect yearView,
            int variant
    ) {
        super(0);
        this.variant = variant;
        this.presenter = yearView;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Read at call time, so a null host makes the call a no-op.
                BaseScreenHost screenHost =
                        (BaseScreenHost) this.presenter.screenHost;
                if (screenHost != null) {
                    ((Main2Activity) screenHost).redirectToLoginIfNeeded();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                BaseScreenHost screenHost =
                        (BaseScreenHost) this.presenter.screenHost;
                if (screenHost != null) {
                    ((Main2Activity) screenHost).redirectToLoginIfNeeded();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
