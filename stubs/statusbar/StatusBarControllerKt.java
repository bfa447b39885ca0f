/*
 * Unlike accompanist, which first looks for a dialog window, this only unwraps the context to an
 * activity.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/* Stand-in for accompanist's rememberSystemUiController: one remembered controller over the window of the
   activity of LocalContext. */
public final class StatusBarControllerKt {
    private StatusBarControllerKt() {}

    public static StatusBarController rememberStatusBarController(Z.p_2 composer) {
        composer.e0(-715745933);
        Object controller = composer.S();
        if (controller == Z.p_2.EMPTY) {
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            controller = new StatusBarController(context instanceof Activity ? ((Activity) context).getWindow() : null);
            composer.o0(controller);
        }
        composer.s(false);
        return (StatusBarController) controller;
    }
}
