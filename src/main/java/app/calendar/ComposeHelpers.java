package app.calendar;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Compose helpers the screens share.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Whether the system is in night mode (the default of the themes' darkTheme flag). */
    public static boolean isDarkTheme(Z.p_2 composer) {
        composer.e0(-1202960214);
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        composer.s(false);
        return dark;
    }
}
