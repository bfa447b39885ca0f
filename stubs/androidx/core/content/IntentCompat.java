package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/*
 * Stand-in for androidx.core.content.IntentCompat (served only as an AAR): the intent that opens the screen where
 * the user lets the app keep its permissions when unused (the app's settings page from Android 11's successor on).
 */
public final class IntentCompat {
    private IntentCompat() {
    }

    public static Intent createManageUnusedAppRestrictionsIntent(Context context, String packageName) {
        Uri data = Uri.fromParts("package", packageName, null);
        if (Build.VERSION.SDK_INT >= 31) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(data);
        }
        return new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS").setData(data);
    }
}
