package B7;

import android.content.Context;

/* Stand-in for Hilt's EntryPointAccessors (hilt-android, served only as an AAR): R() = fromApplication(context, entryPoint). */
public final class g_2 {
    private g_2() {
    }

    public static Object R(Context context, Class entryPoint) {
        return dagger.hilt.EntryPoints.get(xh.b_2.b(context.getApplicationContext()), entryPoint);
    }
}
