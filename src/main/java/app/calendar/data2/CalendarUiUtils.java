/*
 * The colour lookup of CalendarUiUtils.kt (resolveColor), under the class name the Java callers use, while
 * that file is still in pending/: when it joins the build (as CalendarUiUtils), this class goes.
 */
package app.calendar.data2;

import android.content.Context;

public final class CalendarUiUtils {
    private CalendarUiUtils() {}

    public static long resolveColor(int colorRes, Z.p_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return graphics.ColorKt.fromArgb(context.getColor(colorRes));
    }
}
