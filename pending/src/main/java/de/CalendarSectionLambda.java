/*
 * Runs one of three composable bodies chosen by caseIndex. Each body receives a scope receiver, a
 * Composer and a changed-flag int. Index 0 lays out a card through a constraint measurer; its
 * measurer, scope and boolean state are remembered across recompositions. Index 1 uses a count and
 * a map to choose an item count, a clickable text row or a bare spacer. Any other index formats a
 * display item as aligned text. Each branch reads the long value and the two object slots as
 * different types, so the constructor arguments must match the types the chosen branch casts to.
 */
package de;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;

import composable.ComposableLambdas;

import constraints.ContinuationUtils;

import constraintui.ConstraintScope;
import constraintui.LayoutMeasurer;

import core.Unit;
import core.ValuePair;

import design.MeasurerLambda;

import formatting.DisplayFormatter;

import functions.ClickAction;
import functions.Function3;

import groups.KeyHelper;

import internal.Intrinsics;
import internal.Lambda;

import layout.ColumnContentScope;
import layout.RowContentScope;
import layout.Spacers;

import locale.LocaleSettings;
import locale.LocaleSettingsCompanion;

import measure.LayoutNodeCoordinator;
import measure.LayoutPolicy;

import model.DisplayItem;

import modifier.EmptyMod;
import modifier.Mod;

import app.calendar.data2.CalendarUiUtils;

import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.ComposerSlots;
import runtime.MutableStateHolder;
import runtime.MutationPolicy;

import semantics.SemanticsModifiers;

import style.TextAlignment;

import vector.VectorImage;

import app.calendar.ComposeHelpers;

import java.util.LinkedHashMap;

public final class CalendarSectionLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases; every other value falls to
     * the default text branch, including the 2 set by the second constructor.
     */
    public final int caseIndex;
    /**
     * Case 0 forwards it to SettingsItemContentLambda, case 1 reads it as the item count, and the
     * default case passes it as the text's color argument.
     */
    public final long value;
    /**
     * Cast to VectorImage in case 0, to LinkedHashMap in case 1 and to DisplayItem otherwise; an
     * object of another type fails with ClassCastException when that branch runs.
     */
    public final Object payload;
    /**
     * Cast to String in case 0, to the text row's ClickAction in case 1, and to the Context used
     * for formatting in the default case.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2, Object any) {
        switch (this.caseIndex) {
            case 0: {
                ColumnContentScope cardScope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) any).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The body is skipped only when the masked change bits equal 16 and the composer
                // is skipping. For example, flags 16 give 16 & 81 = 16 and may skip, while flags
                // 17 give 17 & 81 = 17 and always run the body.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Mod cardMod = SizeKt.b(SizeKt.u(EmptyMod.INSTANCE, null, 3), 100, 0.0f, 2);
                    // The measurer, constraint scope and boolean state are each created only while
                    // their slot holds the EMPTY marker, then stored. Later recompositions
                    // therefore reuse the same instances rather than building new ones.
                    Object measurerValue = KeyHelper.startAndRead(-270267587, -3687241, composer);
                    MutationPolicy empty = ComposerSlots.EMPTY;
                    if (measurerValue == empty) {
                        measurerValue = new LayoutMeasurer();
                        composer.updateRememberedValue(measurerValue);
                    }
                    composer.endGroup(false);
                    LayoutMeasurer measurer = (LayoutMeasurer) measurerValue;
                    composer.startReplaceableGroup(-3687241);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = new ConstraintScope();
                        composer.updateRememberedValue(scopeValue);
                    }
                    composer.endGroup(false);
                    ConstraintScope scope = (ConstraintScope) scopeValue;
                    composer.startReplaceableGroup(-3687241);
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == empty) {
                        // Starts as false; the same holder is passed to rememberMeasurePolicy
                        // below.
                        stateValue = ComposerHelpers.stateOf(Boolean.FALSE, MutationPolicy.DEFAULT);
                        composer.updateRememberedValue(stateValue);
                    }
                    composer.endGroup(false);
                    // Returns the measure policy and an invalidation action as a pair; the action
                    // is passed to the content lambda together with the scope.
                    ValuePair policyPair = ContinuationUtils.rememberMeasurePolicy(scope, (MutableStateHolder) stateValue, measurer, composer);
                    LayoutPolicy measurePolicy = (LayoutPolicy) policyPair.first;
                    ClickAction invalidate = (ClickAction) policyPair.second;
                    // The semantics block captures the same remembered measurer that the layout
                    // uses, tagged with 9.
                    Mod semanticsMod = SemanticsModifiers.semantics(cardMod, false, new MeasurerLambda(measurer, 9));
                    String str = (String) this.extra;
                    // Content and measurement share one ConstraintScope: the content lambda built
                    // here receives it, and the policy above was derived from it.
                    LayoutNodeCoordinator.multiMeasureLayout(semanticsMod, ComposableLambdas.composableLambda(-819894182, composer, new SettingsItemContentLambda(scope, invalidate, this.value, (VectorImage) this.payload, str)), measurePolicy, composer, 48, 0);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) any).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    EmptyMod base = EmptyMod.INSTANCE;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
                    long count = this.value;
                    // Traced: count 5 with a non-empty map shows ItemCount(5) and then a spacer.
                    // Count -1 with a non-empty map shows the clickable text row. Count 0, or a
                    // positive count with an empty map, shows only the 36-high spacer.
                    if (count <= 0 || linkedHashMap.isEmpty()) {
                        // Reached when the count is not positive or the map is empty. Only a
                        // negative count with a non-null, non-empty map avoids the spacer-only
                        // path.
                        if (count >= 0 || linkedHashMap == null || linkedHashMap.isEmpty()) {
                            composer2.startReplaceGroup(-1913920208);
                            Spacers.spacer(composer2, SizeKt.g(SizeKt.e(base, 1.0f), 36));
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-1914664425);
                            // Full width with padding 16, and clickable through the ClickAction
                            // held in extra.
                            Mod rowMod = androidx.compose.foundation.a_2.e(SizeKt.t(SizeKt.e(PaddingKt.k(base, 16), 1.0f)), false, null, (ClickAction) this.extra, 7);
                            TextKt.b(com.google.common.util.concurrent.o_2.P(2131951920, composer2), rowMod, CalendarUiUtils.resolveColor(2131100892, composer2), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130552);
                            Spacers.spacer(composer2, SizeKt.g(SizeKt.e(base, 1.0f), 36));
                            composer2.endGroup(false);
                        }
                    } else {
                        // Each of the three outcomes opens its own replace-group key, so the
                        // composer can tell the layouts apart when the chosen outcome changes
                        // between recompositions.
                        composer2.startReplaceGroup(-1915012648);
                        ComposeHelpers.ItemCount(count, composer2, 0);
                        Spacers.spacer(composer2, SizeKt.g(SizeKt.e(base, 1.0f), 36));
                        composer2.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) any).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The text comes from the DisplayItem in payload, the Context in extra and the
                    // locale returned by LocaleSettingsCompanion.currentLocale.
                    LocaleSettings.Companion.getClass();
                    String text = DisplayFormatter.format((DisplayItem) this.payload, (Context) this.extra, LocaleSettingsCompanion.currentLocale());
                    TextAlignment alignment = new TextAlignment(3);
                    // value fills the same argument slot that case 1 fills from resolveColor, and
                    // both cases use TextAlignment(3).
                    TextKt.b(text, null, this.value, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 130554);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CalendarSectionLambda(long j, Object obj, Object obj2, int i) {
        super(3);
        this.caseIndex = i;
        this.value = j;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Instances built here always take the default branch, because caseIndex is fixed at 2.
     */
    public CalendarSectionLambda(DisplayItem item, Context context, long j) {
        super(3);
        this.caseIndex = 2;
        this.payload = item;
        this.extra = context;
        this.value = j;
    }
}
