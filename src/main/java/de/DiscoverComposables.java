/*
 * Emits the Discover tab's rows as view-backed nodes. DayItem and DiscoverCard each create a
 * vertical LinearLayout and attach it to the composer with a clickable modifier that passes their
 * item to onClick. Each then pushes the layout as parent so that the texts or card content land
 * inside it, and pops it afterwards. EmptyMessage writes a single clickable text. Each of the
 * three starts with g0 and ends with x. The private text helper fills Text's long parameter list,
 * so callers give only the text, modifier, colour and style.
 */
package de;

import android.widget.LinearLayout;

import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import functions.ClickAction;
import functions.ClickCallback;
import modifier.EmptyMod;
import modifier.Mod;
import text.TextStyleHolder;

/** Rows of the Discover tab's festive-day list. */
public final class DiscoverComposables {
    private DiscoverComposables() {}

    /** A festive day: its title and date in a row; a tap hands the item on. */
    public static void DayItem(FestDayItem item, ClickCallback onClick, Z.p_2 composer, int changed) {
        composer.g0(1468172540);
        LinearLayout row = new LinearLayout(composer.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // The click lambda captures this FestDayItem, so a tap anywhere on the row passes it to
        // onClick.
        Mod.emit(composer, row, androidx.compose.foundation.a_2.e(EmptyMod.INSTANCE, true, null, () -> {
            onClick.invoke(item);
            return kotlin.Unit.INSTANCE;
        }, 0));
        // The pushParent and popParent pair keeps both texts inside the row, so the two calls must
        // stay matched.
        composer.pushParent(row);
        text(item.getTitle(), null, graphics.ColorKt.UNSPECIFIED, null, composer);
        text(item.getDateText(), null, graphics.ColorKt.UNSPECIFIED, null, composer);
        composer.popParent();
        composer.x();
    }

    /** The message after the list (none, or more to see); a tap runs onClick. */
    public static void EmptyMessage(String message, TextStyleHolder style, long color, ClickAction onClick, Z.p_2 composer, int changed) {
        composer.g0(-1113030915);
        // The click modifier sits on the message text itself, so only the text is tappable.
        text(message, androidx.compose.foundation.a_2.e(EmptyMod.INSTANCE, true, null, onClick, 0), color, style, composer);
        composer.x();
    }

    // widget_discovery
    /**
     * A Discover event card: a ConstraintLayout with the banner over the title, subtitle, location, badge and dates,
     * price and categories (DiscoverCardContent); a tap hands the discovery on.
     */
    public static void DiscoverCard(DiscoverySimplified discovery, String languageCode, ClickCallback onClick, Z.p_2 composer, int changed) {
        composer.g0(-1530463110);
        LinearLayout card = new LinearLayout(composer.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        Mod.emit(composer, card, androidx.compose.foundation.a_2.e(EmptyMod.INSTANCE, true, null, () -> {
            onClick.invoke(discovery);
            return kotlin.Unit.INSTANCE;
        }, 0));
        composer.pushParent(card);
        // Three remembered objects back the constraint layout, each read in its own group.
        // Z.p_2.EMPTY marks the first composition, when the object is created and stored; later
        // compositions reuse the stored one.
        Object measurer = groups.KeyHelper.rememberedInGroups(-270267587, -3687241, composer);
        if (measurer == Z.p_2.EMPTY) {
            measurer = new constraint.ScrollState();
            composer.updateRememberedValue(measurer);
        }
        composer.endGroup(false);
        composer.startReplaceableGroup(-3687241);
        Object scope = composer.rememberedValue();
        if (scope == Z.p_2.EMPTY) {
            scope = new constraint.Modifier();
            composer.updateRememberedValue(scope);
        }
        composer.endGroup(false);
        composer.startReplaceableGroup(-3687241);
        Object remeasure = composer.rememberedValue();
        if (remeasure == Z.p_2.EMPTY) {
            // The NeverEqual policy counts every write as a change, even writing FALSE again over
            // FALSE.
            remeasure = runtime.ComposerHelpers.mutableStateOf(Boolean.FALSE, runtime.MutationPolicy.NeverEqual);
            composer.updateRememberedValue(remeasure);
        }
        composer.endGroup(false);
        // The pair's first member is the measure policy passed to layout; its second is a
        // ClickAction that the card content receives.
        core.Pair layout = helpers.ContinuationUtils.rememberLayoutPair((constraint.Modifier) scope, (runtime.MutableState) remeasure, (constraint.ScrollState) measurer, composer);
        measure.Layouts.layout(androidx.compose.foundation.layout.c_2.e(EmptyMod.INSTANCE, 1.0F),
                lambdas.ComposableLambdas.composableLambda(-819894182, composer,
                        new discovery.DiscoverCardContent((constraint.Modifier) scope, (ClickAction) layout.second, discovery, languageCode, 0)),
                (measure.MeasurePolicy) layout.first, (runtime.Composer) composer, 48, 0);
        composer.endGroup(false);
        composer.popParent();
        composer.x();
    }

    private static void text(String text, Mod mod, long color, TextStyleHolder style, Z.p_2 composer) {
        // A null mod becomes EmptyMod. Text wraps with no line limit (maxLines is
        // Integer.MAX_VALUE, minLines is 1). When style is null, the default-mask bit for the
        // style parameter (1 << 16) is set so that Text uses its own default style; otherwise the
        // given style is used.
        androidx.compose.material3.TextKt.b(text, mod == null ? EmptyMod.INSTANCE : mod, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                true, Integer.MAX_VALUE, 1, null, style, composer, 0, 0, style == null ? (1 << 16) : 0);
    }
}
