package androidx.activity.contextaware;

import android.content.Context;

/* Stand-in for androidx.activity.contextaware.OnContextAvailableListener (served only as an AAR). */
public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
