/*
 * Robolectric tests that render a titled settings item inside AppThemeDefaults' ThemedSurface or
 * ThemedCard and check what the theme applies. Each test sets the activity's Compose content, then
 * reads plain Android state: the resulting TextView's size, font padding and colour, the window's
 * status bar colour, or a colour captured during composition. The light surface, the dark card and
 * the light card each map to a different status bar colour.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import de.SettingsItemLambda;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppThemeDefaultsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity
     * whose content it then sets.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    /**
     * The result is passed as composable content: the first test stores it as a Function2, and
     * ThemedCard takes it directly.
     */
    private SettingsItemLambda item(String title) {
        return new SettingsItemLambda(title, new vector.VectorImage("Filled.Info"), graphics.Color.b,
                () -> kotlin.Unit.INSTANCE, 0);
    }

    /**
     * Fails the test at once when no view shows the title, so the callers' assertions never run on
     * null and a bare call also proves the content was rendered.
     */
    private TextView text(String title) {
        TextView view = de.SettingsItemLambdaTest.findText(activity.getWindow().getDecorView(), title);
        assertNotNull(view);
        return view;
    }

    @Test
    public void surfaceThemeGivesItsTextStyleColoursAndStatusBar() {
        functions.Function2 content = item("About");
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // false picks the light variant; the dark test passes true.
            AppThemeDefaults.ThemedSurface(false, content, (runtime.Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });

        TextView title = text("About");
        // bodyLarge of the app typography: 16sp, no font padding; text in the scheme's onBackground.
        float sp16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, activity.getResources().getDisplayMetrics());
        assertEquals(sp16, title.getTextSize(), 0.01f);
        assertFalse(title.getIncludeFontPadding());
        assertEquals(activity.getColor(com.velrobex.yunocalendar.R.color.text_primary), title.getCurrentTextColor());
        // The Compose colour is converted to an ARGB int, the form the window's status bar colour
        // uses.
        assertEquals(graphics.ColorKt.toArgb(settings.SettingsColors.settingBackground), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void darkThemeMakesTheStatusBarBlack() {
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AppThemeDefaults.ThemedCard(true, item("Help"), (runtime.Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });

        // Called only for its not-null check, so the status bar is read after the content has
        // composed.
        text("Help");
        // The int literal 0xFF000000 is opaque black, widened to long like the returned colour.
        assertEquals(0xFF000000, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void cardSchemeTakesTheCardPrimaryAsContainerColour() {
        // A lambda cannot assign a local, and the colour comes back as a long, so it is captured
        // in an AtomicLong.
        AtomicLong container = new AtomicLong();
        functions.Function2 content = (composer, changed) -> {
            // Read inside ThemedCard's content, so it reflects the card scheme in effect there.
            container.set(AppThemeDefaults.getContainerColor((runtime.Composer) composer));
            return kotlin.Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AppThemeDefaults.ThemedCard(false, content, (runtime.Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });

        // Light background, so the container is the primary colour: the card copy's colour 0x7f06009d.
        assertEquals(activity.getColor(com.velrobex.yunocalendar.R.color.card_accent), graphics.ColorKt.toArgb(container.get()));
        // The light card sets the status bar to errorColor, unlike the light surface, which uses
        // settingBackground.
        assertEquals(graphics.ColorKt.toArgb(AppThemeDefaults.errorColor), activity.getWindow().getStatusBarColor());
    }
}
