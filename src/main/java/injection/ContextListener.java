package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrobex.yunocalendar.activity.Hilt_ReminderIntermediateActivity;

/*
 * The OnContextAvailableListener that Hilt's generated base activities add in their constructor (R8 merged
 * them into one class; kind says whose): when the context is available, the activity is injected once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 2: {
                Hilt_ReminderIntermediateActivity activity = (Hilt_ReminderIntermediateActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    // The activity component is built here; ReminderIntermediateActivity itself (missing from
                    // the first commit) is what would declare the members it injects.
                    activity.c();
                }
                return;
            }
            case 3: {
                com.velrobex.yunocalendar.revamp.ui.onboarding.Hilt_OnBoardingActivity<?, ?> activity =
                        (com.velrobex.yunocalendar.revamp.ui.onboarding.Hilt_OnBoardingActivity<?, ?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.c();
                }
                return;
            }
            case 4: {
                com.velrobex.yunocalendar.revamp.ui.main.Hilt_Main2Activity<?> activity =
                        (com.velrobex.yunocalendar.revamp.ui.main.Hilt_Main2Activity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.c();
                }
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
