package za;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/*
 * Stand-in for Hilt's DefaultViewModelFactories (hilt-android, served only as an AAR): b() = getActivityFactory,
 * asking the activity's component (ActivityEntryPoint) for the factory over the activity's default one.
 */
public final class a_2 {
    private a_2() {
    }

    /* Implemented by the activity component: the Hilt view-model factory of an activity. */
    public interface ActivityEntryPoint {
        ViewModelProvider.Factory b(ComponentActivity activity, ViewModelProvider.Factory delegateFactory);
    }

    public static ViewModelProvider.Factory b(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) sj.d_2.O(activity, ActivityEntryPoint.class);
        return entryPoint.b(activity, delegateFactory);
    }
}
