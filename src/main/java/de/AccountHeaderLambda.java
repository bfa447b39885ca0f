/*
 * Composes a full-width header inside a constraint-based layout. The layout uses a measurer, a
 * constraint scope and a boolean state that starts false, all remembered across recompositions.
 * rememberMeasurePolicy turns these into a measure policy and an invalidation action. That action
 * and the eight captured fields are handed to AccountHeaderContentLambda as the layout's content.
 * CalendarSettingsCardLambda builds this object from its own fields by position, so the names here
 * do not match what is passed in; for example, label receives the card's hint.
 */
package de;

import account.AccountHeaderContentLambda;

import androidx.compose.foundation.layout.SizeKt;

import composable.ComposableLambdas;

import constraints.ContinuationUtils;

import constraintui.ConstraintScope;
import constraintui.LayoutMeasurer;

import kotlin.Unit;
import core.ValuePair;

import design.MeasurerLambda;

import functions.ClickAction;
import functions.Function2;

import groups.KeyHelper;

import internal.Lambda;

import measure.LayoutNodeCoordinator;
import measure.LayoutPolicy;

import modifier.EmptyMod;
import modifier.Mod;

import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.ComposerSlots;
import runtime.MutableStateHolder;
import runtime.MutationPolicy;

import semantics.SemanticsModifiers;

public final class AccountHeaderLambda extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object any) {
        Composer composer = (Composer) obj;
        // Here the skip mask is 11 and the target is 2. Flags 2 give 2 & 11 = 2 and may skip;
        // flags 3 give 3 & 11 = 3 and run the body.
        if ((((Number) any).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Mod headerMod = SizeKt.t(SizeKt.e(EmptyMod.INSTANCE, 1.0f));
            // Each remembered object is created only while its slot still holds EMPTY, so the
            // layout keeps one measurer, one scope and one state while it stays in the
            // composition.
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
                stateValue = ComposerHelpers.stateOf(Boolean.FALSE, MutationPolicy.DEFAULT);
                composer.updateRememberedValue(stateValue);
            }
            composer.endGroup(false);
            ValuePair policyPair = ContinuationUtils.rememberMeasurePolicy(scope, (MutableStateHolder) stateValue, measurer, composer);
            LayoutPolicy measurePolicy = (LayoutPolicy) policyPair.first;
            ClickAction invalidate = (ClickAction) policyPair.second;
            // The semantics lambda is tagged 10 here, where CalendarSectionLambda uses 9; both
            // receive the remembered measurer.
            Mod semanticsMod = SemanticsModifiers.semantics(headerMod, false, new MeasurerLambda(measurer, 10));
            ClickAction longClick = this.onLongClick;
            String str = this.description;
            // onDismiss is read directly as a field. longClick and str are the same fields, copied
            // to locals first.
            LayoutNodeCoordinator.multiMeasureLayout(semanticsMod, ComposableLambdas.composableLambda(-819894182, composer, new AccountHeaderContentLambda(scope, invalidate, onDismiss, this.enabled, this.label, this.checked, longClick, str, this.onSecondaryClick, this.subtitle)), measurePolicy, composer, 48, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
    /**
     * Filled from the card lambda's onAction. The other fields are likewise filled from
     * differently named card fields, matched by position.
     */
    public final ClickAction onDismiss;
    public final boolean enabled;
    public final String label;
    public final boolean checked;
    public final ClickAction onLongClick;
    public final String description;
    public final ClickAction onSecondaryClick;
    public final String subtitle;

    public AccountHeaderLambda(ClickAction onDismiss, boolean enabled, String label, boolean checked, ClickAction onLongClick, String description, ClickAction onSecondaryClick, String subtitle) {
        super(2);
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.label = label;
        this.checked = checked;
        this.onLongClick = onLongClick;
        this.description = description;
        this.onSecondaryClick = onSecondaryClick;
        this.subtitle = subtitle;
    }
}
