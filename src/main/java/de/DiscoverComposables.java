package de;

import android.widget.LinearLayout;

import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;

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
        Mod.emit(composer, row, androidx.compose.foundation.a_2.e(EmptyMod.INSTANCE, true, null, () -> {
            onClick.invoke(item);
            return kotlin.Unit.INSTANCE;
        }, 0));
        composer.pushParent(row);
        text(item.getTitle(), null, graphics.ColorKt.UNSPECIFIED, null, composer);
        text(item.getDateText(), null, graphics.ColorKt.UNSPECIFIED, null, composer);
        composer.popParent();
        composer.x();
    }

    /** The message after the list (none, or more to see); a tap runs onClick. */
    public static void EmptyMessage(String message, TextStyleHolder style, long color, ClickAction onClick, Z.p_2 composer, int changed) {
        composer.g0(-1113030915);
        text(message, androidx.compose.foundation.a_2.e(EmptyMod.INSTANCE, true, null, onClick, 0), color, style, composer);
        composer.x();
    }

    private static void text(String text, Mod mod, long color, TextStyleHolder style, Z.p_2 composer) {
        androidx.compose.material3.TextKt.b(text, mod == null ? EmptyMod.INSTANCE : mod, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                true, 0, 1, null, style, composer, 0, 0, style == null ? (1 << 16) : 0);
    }
}
