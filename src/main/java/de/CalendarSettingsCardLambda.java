/*
 * Builds a settings card's column by emitting a layout node directly through the Composer. It
 * materializes the modifier, creates or reuses the node, then sets the measure policy, composition
 * locals, key hash and modifier. Inside the column it provides a density that keeps the current
 * value but sets the second factor to 1, and composes an AccountHeaderLambda under that override.
 * It then shows a month grid configured from AccountSettings, or a padded icon when the settings
 * are null. Last comes a button, unless the header text is blank or equals the restarting message.
 * Each node started here is closed by its own endGroup(true), innermost first.
 */
package de;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;

import calendar.CalendarGrid;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import composable.ComposableLambdas;

import composition.CompositionSupport;

import kotlin.Unit;

import density.FixedDensity;
import density.ScreenDensity;

import drawing.PainterResources;

import functions.ClickAction;
import functions.Function2;
import functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnContentScope;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ContentPadding;

import measure.LayoutPolicy;

import modifier.Alignments;
import modifier.EmptyMod;
import modifier.HorizontalAlignment;
import modifier.Mod;
import modifier.ModMaterializer;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;

import platform.PlatformLocals;

import app.calendar.data2.CalendarUiUtils;

import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.NodeApplier;

import shape.AppShapes;

import app.theme.AppThemeDefaults;

import ui.StringUtils;

import java.util.List;
import com.velrobex.yunocalendar.R;

public final class CalendarSettingsCardLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object any) {
        ColumnContentScope cardScope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) any).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Same 81/16 skip rule as CalendarSectionLambda; any other flag combination rebuilds the
        // whole column.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMod base = EmptyMod.INSTANCE;
            Mod columnMod = SizeKt.t(SizeKt.e(PaddingKt.k(base, 8), 1.0F));
            HorizontalAlignment horizontal = Alignments.horizontal;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, horizontal, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Mod materialized = ModMaterializer.materialize(composer, columnMod);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            // Node emission requires a NodeApplier. Otherwise invalidApplier is called, and the
            // throw null after it ensures node creation is never reached. The result is kept in
            // hasApplier and reused for the inner box.
            boolean hasApplier = composer.applier instanceof NodeApplier;
            if (!hasApplier) {
                ComposerHelpers.invalidApplier();
                throw null;
            }
            // Emit the column node
            composer.startReusableNode();
            // On first composition a fresh node is built from the factory; on recomposition the
            // node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            // Properties are applied in a fixed order (measure policy, locals, key hash,
            // modifier), and the inner box repeats the same order.
            ComposerHelpers.applyNodeProperty(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_LOCALS;
            ComposerHelpers.applyNodeProperty(composer, setLocals, locals);
            NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            ComposerHelpers.applyNodeProperty(composer, setModifier, materialized);
            CompositionLocalKey densityLocal = PlatformLocals.DENSITY;
            // Reads the density currently in effect, so the override below keeps the same value
            // while setting its second factor to 1.0.
            float density = ((ScreenDensity) composer.consume(densityLocal)).getDensity();
            ClickAction action;
            String headerText;
            // The card's onAction and header are captured into action and headerText inside this
            // call, and the button further down reuses both. The header lambda's arguments are
            // matched by position: showSwitch fills enabled, hint fills label, isLoading fills
            // checked, and so on.
            ComposerHelpers.provide(densityLocal.provides(new FixedDensity(density, 1.0F)), ComposableLambdas.rememberLambda(1838423552, composer, new AccountHeaderLambda(action = this.onAction, showSwitch, hint, isLoading, onToggleAllYoga, footer, onPopulateCurrentMonth, headerText = header)), composer, 56);
            AccountSettings settings = this.accountSettings;
            if (settings != null) {
                composer.startReplaceGroup(-1488825376);
                // Traced: calendarStyle 2 turns the alternate style on, and any other value turns
                // it off. dayOfWeekBgTheme 1 makes dayOfWeekBgThemed false, and any other value
                // makes it true.
                boolean alternateStyle = settings.getCalendarStyle() == 2;
                Integer redTint = settings.getCalendarDayOfWeekRedTint();
                boolean dayOfWeekBgThemed = settings.getCalendarDayOfWeekBgTheme() != 1;
                boolean enableFestivalLabel = settings.getEnableFestivalLabel();
                boolean enableMultilineFestivalLabel = settings.getEnableMultilineFestivalLabel();
                boolean enableColourCodedFestivalBackground = settings.getEnableColourCodedFestivalBackground();
                // A single flag covers both date labels: it is true when either the Chinese or the
                // Korean date label is enabled.
                boolean lunarDateLabel = settings.getEnableCalendarChineseDateLabel() || settings.getEnableKoreanDateLabel();
                boolean enableCalendarHijriDateLabel = settings.getEnableCalendarHijriDateLabel();
                boolean enableCalendarJawaDateLabel = settings.getEnableCalendarJawaDateLabel();
                boolean enableHindiDateLabel = settings.getEnableHindiDateLabel();
                boolean enableTamilDateLabel = settings.getEnableTamilDateLabel();
                boolean enableCalendarHorseRaceIcon = settings.getEnableCalendarHorseRaceIcon();
                boolean enableCalendarFestivalImage = settings.getEnableCalendarFestivalImage();
                boolean enableCalendarSchoolHolidayHighlight = settings.getEnableCalendarSchoolHolidayHighlight();
                // Besides the derived flags, the grid receives dayLabels, festivals, selectedDay
                // and the onDaySelected callback. redTint is passed as a boxed Integer with no
                // null check.
                CalendarGrid.MonthGrid(alternateStyle, dayLabels, this.onDaySelected, selectedDay, festivals, redTint, dayOfWeekBgThemed, enableFestivalLabel, enableMultilineFestivalLabel,
                        enableColourCodedFestivalBackground, lunarDateLabel, enableCalendarHijriDateLabel,
                        enableCalendarJawaDateLabel, enableHindiDateLabel, enableTamilDateLabel, this.title, subtitle, summary,
                        enableCalendarHorseRaceIcon, enableCalendarFestivalImage, enableCalendarSchoolHolidayHighlight,
                        onSettings, composer, 32832, 0, 0, 0);
                composer.endGroup(false);
            } else {
                // Without account settings only an image is shown
                composer.startReplaceGroup(-1486954433);
                Mod fullWidth = SizeKt.e(base, 1.0F);
                float top;
                // Both vertical paddings are 96 and both horizontal ones are 0.
                float bottom = top = 96;
                Mod padded = PaddingKt.o(fullWidth, 0.0F, top, 0.0F, bottom, 5);
                LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.box, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionContext boxLocals = composer.currentLocals();
                Mod boxMaterialized = ModMaterializer.materialize(composer, padded);
                // Reuses the applier check made for the column, since the same composer emits both
                // nodes.
                if (!hasApplier) {
                    ComposerHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.applyNodeProperty(composer, setMeasurePolicy, boxPolicy);
                ComposerHelpers.applyNodeProperty(composer, setLocals, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CompositionSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposerHelpers.applyNodeProperty(composer, setModifier, boxMaterialized);
                // The icon is sized 48 and loaded from a drawable resource through
                // PainterResources.
                Mod imageMod = SizeKt.n(base, 48);
                android.support.v4.media.session.a_2.c(PainterResources.load(R.drawable.ic_stat_ic_notification, 6, composer), null, imageMod, null, null, 0.0F, null,
                        composer, 440, 120);
                // The first endGroup(true) closes the box node and the second closes this branch's
                // replace group. Swapping them would break the group nesting.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // A blank header, such as three spaces, hides the button. So does a header equal to
            // the message_restarting_for_change string resource. Any other header shows it.
            if (!StringUtils.isBlank(headerText) && !Intrinsics.areEqual(headerText, com.google.common.util.concurrent.o_2.P(R.string.message_restarting_for_change, composer))) {
                Mod buttonMod = SizeKt.u(base, null, 3);
                ContentPadding padding = ButtonDefaults.c;
                ButtonElevation elevation = ButtonDefaults.b(AppThemeDefaults.elevation(composer), 0, composer, 28);
                ButtonColors colors = ButtonDefaults.a(CalendarUiUtils.resolveColor(R.color.calendar_settings_button, composer),
                        CalendarUiUtils.resolveColor(R.color.text_primary, composer), 0L, composer, 12);
                // Clicking runs the card's onAction, the same action given to the header lambda.
                // The button content comes from CalendarSettingsSingletons.buttonContent.
                ButtonKt.a(action, buttonMod, false, AppShapes.button, colors, elevation, null, padding, null, CalendarSettingsSingletons.buttonContent, composer, 805306416, 324);
            }
            // Closes the column node opened by the first startReusableNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;
    public final String summary;
    public final int selectedDay;
    public final ClickAction onToggleAllYoga;
    public final ClickAction onPopulateCurrentMonth;
    public final Function2 onDaySelected;
    public final boolean isLoading;
    public final List dayLabels;
    /**
     * When null, the icon branch is shown instead of the month grid.
     */
    public final AccountSettings accountSettings;
    /**
     * Decides whether the button appears, and is also passed to the header lambda.
     */
    public final String header;
    public final String footer;
    public final ClickAction onSettings;
    public final ClickAction onAction;
    public final List festivals;
    public final boolean showSwitch;
    public final String hint;

    /**
     * Arguments are stored in a different order from the field declarations; list becomes
     * dayLabels and list2 becomes festivals.
     */
    public CalendarSettingsCardLambda(AccountSettings settings, List list, Function2 function2, int selectedDay, List list2, String title, String subtitle, String summary, ClickAction onSettings, String header, ClickAction onAction, boolean showSwitch, String hint, boolean isLoading, ClickAction onToggleAllYoga, String footer, ClickAction onPopulateCurrentMonth) {
        super(3);
        this.accountSettings = settings;
        this.dayLabels = list;
        this.onDaySelected = function2;
        this.selectedDay = selectedDay;
        this.festivals = list2;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.onSettings = onSettings;
        this.header = header;
        this.onAction = onAction;
        this.showSwitch = showSwitch;
        this.hint = hint;
        this.isLoading = isLoading;
        this.onToggleAllYoga = onToggleAllYoga;
        this.footer = footer;
        this.onPopulateCurrentMonth = onPopulateCurrentMonth;
    }
}
