package xh;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/* Stand-in for Hilt's Contexts (hilt-android, served only as an AAR): b() = getApplication(context). */
public final class b_2 {
    private b_2() {
    }

    public static Application b(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            if (unwrapped instanceof Application) {
                return (Application) unwrapped;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
