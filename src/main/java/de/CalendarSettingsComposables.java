package de;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;

import kotlin.Unit;

import functions.ClickAction;

import kotlin.jvm.internal.Intrinsics;

import modifier.EmptyMod;
import modifier.Mod;

import runtime.Composer;
import runtime.RecomposeScope;

import vector.VectorImage;

/**
 * Composables of the calendar settings screen.
 */
public final class CalendarSettingsComposables {
    private CalendarSettingsComposables() {}

    /**
     * One settings row: the icon in the given tint, then the title in the scheme's onBackground colour; a
     * click anywhere on the row runs onClick.
     */
    public static void SettingsItem(String title, VectorImage icon, long tint, ClickAction onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.g0(-1350447286);
        Mod rowMod = PaddingKt.k(androidx.compose.foundation.a_2.e(SizeKt.e(EmptyMod.INSTANCE, 1.0f), false, null, onClick, 7), 16);
        long textColor = ((ColorScheme) composer.k(ColorSchemeKt.a)).o;
        RowKt.Row(rowMod, null, null, (scope, rowComposer, rowChanged) -> {
            Composer c = (Composer) rowComposer;
            androidx.compose.material3.x0_2.b(icon, null, null, tint, c, 0, 4);
            TextKt.b(title, PaddingKt.k(EmptyMod.INSTANCE, 8), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131064);
            return Unit.INSTANCE;
        }, composer, 0, 6);
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.d = new SettingsItemLambda(title, icon, tint, onClick, changed);
        }
    }

    // calendar settings: the preview section of the calendar settings screen
    /**
     * The preview section: the section title ({@code tag}) when given, then the preview card (CalendarSettingsCardLambda, a
     * column): the header row, the month grid drawn with the account settings, and the header's
     * button. {@code columnScope} is the column the section stands in; {@code state}, {@code onPrimary} and
     * {@code onSecondary} are handed on with it (the restart lambda keeps them) and not drawn here.
     */
    public static void CalendarSettingsSection(layout.ColumnContentScope columnScope, functions.ClickCallback state, String tag,
            ClickAction onPrimary, ClickAction onSecondary, java.util.List dayLabels, functions.Function2 onDaySelected,
            int selectedDay, java.util.List festivals,
            com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings settings, String titleText,
            String subtitleText, String summaryText, ClickAction onIconClick, ClickAction onAction, ClickAction onToggle,
            String header, String hint, String footer, boolean showSwitch, boolean checked, ClickAction onRetry,
            Composer composer, int changed, int changed1, int changed2, int changed3) {
        composer.g0(-1488825377);
        if (tag != null && !tag.isEmpty()) {
            TextKt.b(tag, PaddingKt.k(EmptyMod.INSTANCE, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068);
        }
        CalendarSettingsCardLambda card = new CalendarSettingsCardLambda(settings, dayLabels, onDaySelected, selectedDay,
                festivals, titleText, subtitleText, summaryText, onIconClick, header, onAction, showSwitch, hint, checked,
                onToggle, footer, onRetry);
        card.invoke(new layout.ColumnContentScope() {}, composer, 0);
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.d = new CalendarSettingsWrapperLambda(columnScope, state, tag, onPrimary, onSecondary, dayLabels,
                    onDaySelected, selectedDay, festivals, settings, titleText, subtitleText, summaryText, onIconClick,
                    onAction, onToggle, header, hint, footer, showSwitch, checked, onRetry, changed, changed1, changed2,
                    changed3);
        }
    }
}
