/*
 * One Lambda class used for three shared composable slots, chosen by kind. Kind 0 draws the
 * settings title text in the theme content color, kind 1 draws a back arrow icon labelled Back,
 * and any other kind draws the top app bar icon. Each branch skips its drawing when the composer
 * is skipping and the changed mask says the inputs are unchanged.
 */
package settings.screen;

import androidx.compose.material3.d3_2;
import androidx.compose.material3.x0_2;

import composition.Composer;
import kotlin.Unit;
import functions.Function2;
import helpers.ContinuationUtils;
import icons.CalendarUiHelpers;
import internal.Lambda;
import app.theme.AppThemeDefaults;
import widgets.ListSerializer;
import com.velrobex.yunocalendar.R;

public final class SettingsPageComposable extends Lambda implements Function2 {
    public static final SettingsPageComposable contentLambda;
    public static final SettingsPageComposable backButtonLambda;
    public static final SettingsPageComposable topAppBarLambda;
    public final int kind;

    static {
        // The three instances are created once when the class loads and are shared by every
        // caller. Each is built with arity 2 and its own kind.
        SettingsPageComposable settingsPageComposable = new SettingsPageComposable(2, 0);
        contentLambda = settingsPageComposable;
        SettingsPageComposable settingsPageComposable2 = new SettingsPageComposable(2, 1);
        backButtonLambda = settingsPageComposable2;
        SettingsPageComposable settingsPageComposable3 = new SettingsPageComposable(2, 2);
        topAppBarLambda = settingsPageComposable3;
    }

    public SettingsPageComposable(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // (i & 11) == 2 holds when bit 1 is set and bits 0 and 3 are clear. For i = 6, (6
                // & 11) = 2, so a skipping composer skips the group. For i = 3, (3 & 11) = 3, so
                // the title is drawn.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    d3_2.b(com.google.common.util.concurrent.o_2.P(R.string.settings_screen_title, composer), null, AppThemeDefaults.getContentColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the literal "Back" as the icon's second argument, along with the
                    // theme content color.
                    x0_2.b(ContinuationUtils.arrowBackIcon(), "Back", null, AppThemeDefaults.getContentColor(composer), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            // Handles kind 2, and also any other kind value, by drawing the top app bar icon.
            default: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListSerializer.render(CalendarUiHelpers.topAppBarIcon(), null, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
