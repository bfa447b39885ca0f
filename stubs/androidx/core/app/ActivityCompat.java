package androidx.core.app;

import android.app.Activity;

/* Stand-in for androidx.core.app.ActivityCompat (served only as an AAR): hands on to the framework. */
public class ActivityCompat extends androidx.core.content.ContextCompat {
    protected ActivityCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
