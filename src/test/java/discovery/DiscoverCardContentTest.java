/*
 * Composes one discovery card in a US English activity and checks the text it shows for a paid
 * virtual event and for a free in-person one. It also checks that a click on the card starts the
 * details screen with the discovery as JSON. discovery builds the same event each time and varies
 * only its mode and cost, and compose puts DiscoverCard in the activity with a callback that opens
 * the details through DiscoveryDetailsLauncher. texts collects every TextView's text depth first,
 * and find returns the first TextView with exactly the given text.
 */
package discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.Currency;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoveryRegion;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory;

import de.DiscoverComposables;
import discoverydetails.DiscoveryDetailsLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The en-rUS qualifiers fix the locale that the card's date and price text depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class DiscoverCardContentTest {

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            // A TextView adds its own text and is not searched further, and a view that is neither
            // a TextView nor a group adds nothing.
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static DiscoverySimplified discovery(String eventMode, Currency cost) {
        // Id 7 is what the click test reads back from the started intent.
        return new DiscoverySimplified(7, "Winter Market", "Crafts and food", null, null, "https://example.org/banner.jpg",
                "Utrecht", Collections.singletonList(new DiscoveryRegion("nl", "Netherlands", null, null, null)),
                "2026-12-19", "2026-12-21", eventMode, cost,
                new Category(1, "Markets", null, null, null, Collections.singletonList(new Subcategory(2, "Christmas", null, null, null))));
    }

    private ComponentActivity compose(DiscoverySimplified item, ComponentActivity activity) {
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // The callback opens the details screen as the app does, so the test can read the
            // intent the click starts.
            DiscoverComposables.DiscoverCard(item, "en", discovery -> {
                DiscoveryDetailsLauncher.open(activity, (DiscoverySimplified) discovery, null);
                return kotlin.Unit.INSTANCE;
            }, (Z.p_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return activity;
    }

    @Test
    public void cardShowsTheEventAndAClickOpensItsDetails() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        DiscoverySimplified item = discovery("virtual", new Currency("EUR", 12.5));
        compose(item, activity);

        View root = activity.getWindow().getDecorView();
        List<String> shown = texts(root);
        // A cost of 12.5 EUR must show as €12.50 after a From label, and the city and the region
        // name are joined with a comma.
        assertTrue(shown.toString(), shown.containsAll(List.of("Winter Market", "Crafts and food", "Utrecht, Netherlands",
                "Virtual", "19 Dec 2026 - 21 Dec 2026", "From", "€12.50", "Christmas", "Markets")));

        View card = find(root, "Winter Market");
        while (!card.isClickable()) card = (View) card.getParent();
        assertTrue(card.performClick());
        // Robolectric records the intents an activity starts, and this reads the one the click
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity", started.getComponent().getClassName());
        // The extra holds the discovery as JSON, and parsing it back must give id 7.
        assertEquals(7, new Gson().fromJson(started.getStringExtra("DISCOVERY_SIMPLIFIED"), DiscoverySimplified.class).getId());
    }

    @Test
    public void freeInPersonEventHasNoBadgeAndNoPrice() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        compose(discovery("physical", null), activity);
        List<String> shown = texts(activity.getWindow().getDecorView());
        // With a physical mode and no cost, neither the Virtual badge nor the From label appears,
        // but the date range still does.
        assertTrue(shown.toString(), !shown.contains("Virtual") && !shown.contains("From"));
        assertTrue(shown.toString(), shown.contains("19 Dec 2026 - 21 Dec 2026"));
    }
}
