package xf;

import android.app.Activity;

/*
 * Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint (hilt-android, served only
 * as an AAR), implemented by the activity-retained component: b() builds the component of one activity.
 */
public interface a_2 {
    Object b(Activity activity);
}
