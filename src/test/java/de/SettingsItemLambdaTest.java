/*
 * Renders a SettingsItemLambda in a ComponentActivity with Compose and checks that its title shows
 * and that one click on the row runs its lambda exactly once. findText searches the view tree
 * depth first for a TextView with exactly the given text, and clickableAncestor climbs from that
 * text to the nearest clickable view, which takes the click.
 */
package de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsItemLambdaTest {

    public static TextView findText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // well, and the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View clickableAncestor(View view) {
        // Returns the view itself when it is already clickable.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void showsTitleAndRunsClickOnTheRow() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicInteger clicks = new AtomicInteger();
        // The Java lambda must return Unit.INSTANCE to fit the Kotlin function type the item
        // takes.
        SettingsItemLambda item = new SettingsItemLambda("Language", new vector.VectorImage("Filled.Language"),
                graphics.ColorKt.e(0xFF0000FFL), () -> { clicks.incrementAndGet(); return kotlin.Unit.INSTANCE; }, 0);

        ComponentActivityKt.setContent(activity, null, item);

        TextView title = findText(activity.getWindow().getDecorView(), "Language");
        assertNotNull(title);
        // Zero before the click shows that composing alone does not run the lambda.
        assertEquals(0, clicks.get());
        assertTrue(clickableAncestor(title).performClick());
        assertEquals(1, clicks.get());
    }
}
