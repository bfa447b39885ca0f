package xh;

import android.content.Context;

/* Stand-in for Hilt's ApplicationContextModule (hilt-android, served only as an AAR): a = the application context. */
public final class a_2 {
    public final Context a;

    public a_2(Context applicationContext) {
        this.a = applicationContext;
    }
}
