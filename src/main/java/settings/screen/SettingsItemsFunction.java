/*
 * Builds the body of the settings screen from the scaffold's inner padding, choosing what to draw
 * from the type of the captured SettingsUiState. A SettingsSuccessState yields a padded column
 * holding an optional account header and a box; the box holds the SettingsItems list and a row
 * with a spacer that carries a pointer-input block. A LoadingState yields a padded box with one
 * child placed by l0.b_2.e. Any other state opens and closes an empty group and draws nothing. The
 * 31 actions are split: the first goes to the header, the next 29 to SettingsItems, the last to
 * the pointer block.
 */
package settings.screen;

import G.h0_2;
import G.m0_2;
import G.o0_2;
import Z.e0_2;
import app.calendar.ui.CalendarScreens;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.N1_2;
import bh.a_2;
import bh.Function2;
import bh.Function3;
import kotlin.jvm.internal.Intrinsics;
import ch.Lambda;
import header.AccountHeaderKt;
import kotlin.Unit;

public final class SettingsItemsFunction
extends Lambda
implements Function3 {
    /**
     * Read once per invoke; its runtime type, not any field, selects the branch.
     */
    public final SettingsUiState settingsState;
    public final a_2 onAction1;
    public final b2.h_2 navigator;
    public final a_2 onAction2;
    public final a_2 onAction3;
    public final a_2 onAction4;
    public final a_2 onAction5;
    public final a_2 onAction6;
    public final a_2 onAction7;
    public final a_2 onAction8;
    public final a_2 onAction9;
    public final a_2 onAction10;
    public final a_2 onAction11;
    public final a_2 onAction12;
    public final a_2 onAction13;
    public final a_2 onAction14;
    public final a_2 onAction15;
    public final a_2 onAction16;
    public final a_2 onAction17;
    public final a_2 onAction18;
    public final a_2 onAction19;
    public final a_2 onAction20;
    public final a_2 onAction21;
    public final a_2 onAction22;
    public final a_2 onAction23;
    public final a_2 onAction24;
    public final a_2 onAction25;
    public final a_2 onAction26;
    public final a_2 onAction27;
    public final a_2 onAction28;
    public final a_2 onAction29;
    public final a_2 onAction30;
    /**
     * Wrapped only into the spacer's pointer block; a different instance on recomposition rebuilds
     * that block.
     */
    public final a_2 onAction31;

    /**
     * Parameter order follows the SettingsScaffoldFunction call: state, header action, navigator,
     * then the item actions and finally the pointer action.
     */
    public SettingsItemsFunction(SettingsUiState settingsUiState, a_2 clickAction, b2.h_2 navigator, a_2 clickAction2, a_2 clickAction3, a_2 clickAction4, a_2 clickAction5, a_2 clickAction6, a_2 clickAction7, a_2 clickAction8, a_2 clickAction9, a_2 clickAction10, a_2 clickAction11, a_2 clickAction12, a_2 clickAction13, a_2 clickAction14, a_2 clickAction15, a_2 clickAction16, a_2 clickAction17, a_2 clickAction18, a_2 clickAction19, a_2 clickAction20, a_2 clickAction21, a_2 clickAction22, a_2 clickAction23, a_2 clickAction24, a_2 clickAction25, a_2 clickAction26, a_2 clickAction27, a_2 clickAction28, a_2 clickAction29, a_2 clickAction30, a_2 clickAction31) {
        super(3);
        this.settingsState = settingsUiState;
        this.onAction1 = clickAction;
        this.navigator = navigator;
        this.onAction2 = clickAction2;
        this.onAction3 = clickAction3;
        this.onAction4 = clickAction4;
        this.onAction5 = clickAction5;
        this.onAction6 = clickAction6;
        this.onAction7 = clickAction7;
        this.onAction8 = clickAction8;
        this.onAction9 = clickAction9;
        this.onAction10 = clickAction10;
        this.onAction11 = clickAction11;
        this.onAction12 = clickAction12;
        this.onAction13 = clickAction13;
        this.onAction14 = clickAction14;
        this.onAction15 = clickAction15;
        this.onAction16 = clickAction16;
        this.onAction17 = clickAction17;
        this.onAction18 = clickAction18;
        this.onAction19 = clickAction19;
        this.onAction20 = clickAction20;
        this.onAction21 = clickAction21;
        this.onAction22 = clickAction22;
        this.onAction23 = clickAction23;
        this.onAction24 = clickAction24;
        this.onAction25 = clickAction25;
        this.onAction26 = clickAction26;
        this.onAction27 = clickAction27;
        this.onAction28 = clickAction28;
        this.onAction29 = clickAction29;
        this.onAction30 = clickAction30;
        this.onAction31 = clickAction31;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        h0_2 padding = (h0_2) object;
        Z.p_2 composer = (Z.p_2) object2;
        int n = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        // Bits 0xE of n are filled in only when the caller left them zero: changed padding adds 4,
        // unchanged padding adds 2; then 0x5B masks the result. Example: n 16 with unchanged
        // padding gives 18, so the body may be skipped; n 0 gives 2 and is always drawn.
        int dirty = ((n & 0xE) == 0 ? n | (composer.f(padding) ? 4 : 2) : n) & 0x5B;
        Unit unit = Unit.INSTANCE;
        // Skipping needs both dirty equal to 18 and composer.H() true; then only composer.X() runs
        // and unit is returned.
        if (dirty == 18 && composer.H()) {
            composer.X();
        } else {
            SettingsUiState state = this.settingsState;
            boolean isSuccess = state instanceof SettingsSuccessState;
            l0.i_2 topStart = l0.b_2.a;
            l0.o_2 modifier = l0.o_2.b;
            if (isSuccess) {
                // In every branch each composer.e0 call is matched by one composer.s(false), and
                // each composer.i0 by one composer.s(true); an edit that adds or drops one must
                // restore that balance.
                composer.e0(-1749498766);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                // The scaffold padding is applied once here, on the column; the inner box reuses
                // fillElement alone, so the padding is not added twice.
                l0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillElement, padding);
                G.w_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
                int columnKey = composer.P;
                e0_2 columnLocals = composer.m();
                l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
                K0.k.i0.getClass();
                K0.i_2 nodeFactory = K0.j_2.b;
                // Computed once and checked before each of the three nodes in this branch; any
                // other applier type ends in Z.d_2.O() followed by throw null.
                boolean validApplier = composer.a instanceof Z.e_2;
                if (!validApplier) {
                    Z.d_2.O();
                    throw null;
                }
                composer.i0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                K0.h_2 setMeasurePolicy = K0.j_2.g;
                Z.d_2.d0(composer, setMeasurePolicy, columnPolicy);
                K0.h_2 setLocals = K0.j_2.f;
                Z.d_2.d0(composer, setLocals, columnLocals);
                K0.h_2 setKey = K0.j_2.j;
                // The stored key is rewritten only on the first pass (composer.O) or when it
                // differs from columnKey; the same test repeats for the box and row keys.
                if (composer.O || !Intrinsics.areEqual(composer.S(), columnKey)) {
                    s0.x_2.p(columnKey, composer, columnKey, setKey);
                }
                K0.h_2 setModifier = K0.j_2.d;
                Z.d_2.d0(composer, setModifier, columnMaterialized);
                composer.e0(729958729);
                SettingsSuccessState successState = (SettingsSuccessState) state;
                SettingsUiData settingsUiData = successState.settingsUiData;
                // The header appears only when isAccountHeaderVisible is true; it receives the
                // user profile, onAction1 and the constant 8.
                if (settingsUiData.isAccountHeaderVisible) {
                    a_2 onHeaderAction = this.onAction1;
                    AccountHeaderKt.AccountHeader(settingsUiData.userProfile, onHeaderAction, composer, 8);
                }
                composer.s(false);
                I0.M_2 boxPolicy = G.p_2.e(topStart, false);
                int boxKey = composer.P;
                e0_2 boxLocals = composer.m();
                l0.r_2 boxMaterialized = l0.a_2.d(composer, fillElement);
                if (!validApplier) {
                    Z.d_2.O();
                    throw null;
                }
                composer.i0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                Z.d_2.d0(composer, setMeasurePolicy, boxPolicy);
                Z.d_2.d0(composer, setLocals, boxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.S(), boxKey)) {
                    s0.x_2.p(boxKey, composer, boxKey, setKey);
                }
                Z.d_2.d0(composer, setModifier, boxMaterialized);
                // Gets onAction2 through onAction30, 29 actions in order, then masks 72, 0, 0, 0;
                // the same call shape is replayed by SettingsContentFunction.
                CalendarScreens.SettingsItems(successState.settingsUiData, this.navigator, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.onAction10, this.onAction11, this.onAction12, this.onAction13, this.onAction14, this.onAction15, this.onAction16, this.onAction17, this.onAction18, this.onAction19, this.onAction20, this.onAction21, this.onAction22, this.onAction23, this.onAction24, this.onAction25, this.onAction26, this.onAction27, this.onAction28, this.onAction29, this.onAction30, composer, 72, 0, 0, 0);
                // Built from modifier rather than columnModifier, so the scaffold padding is not
                // part of the row's own modifier.
                l0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F));
                o0_2 rowPolicy = m0_2.b(G.i_2.b, l0.b_2.j, composer, 6);
                int rowKey = composer.P;
                e0_2 rowLocals = composer.m();
                l0.r_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
                if (!validApplier) {
                    Z.d_2.O();
                    throw null;
                }
                composer.i0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                Z.d_2.d0(composer, setMeasurePolicy, rowPolicy);
                Z.d_2.d0(composer, setLocals, rowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.S(), rowKey)) {
                    s0.x_2.p(rowKey, composer, rowKey, setKey);
                }
                Z.d_2.d0(composer, setModifier, rowMaterialized);
                l0.r_2 spacerModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(modifier, 0.0F,
                        0.0F, 16, 0.0F, 11), 24);
                composer.e0(-118043465);
                a_2 onPointerAction = this.onAction31;
                boolean changed = composer.f(onPointerAction);
                Object remembered = composer.S();
                // Re-create the pointer input block only when its action changes.
                if (changed || remembered == Z.l_2.a) {
                    // A new PointerInputCoroutine is built with a null continuation and stored, so
                    // later passes with the same onAction31 reuse the stored block.
                    remembered = new PointerInputCoroutine(onPointerAction, null);
                    composer.o0(remembered);
                }
                Function2 pointerBlock = (Function2) remembered;
                composer.s(false);
                G.p_2.a(E0.z_2.a(spacerModifier, unit, pointerBlock), composer, 0);
                // Three node closes for the row, box and column, the last opened closed first,
                // then the outer success group is closed.
                composer.s(true);
                composer.s(true);
                composer.s(true);
                composer.s(false);
            } else if (state instanceof LoadingState) {
                composer.e0(-1745108918);
                l0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding);
                I0.M_2 boxPolicy = G.p_2.e(topStart, false);
                int boxKey = composer.P;
                e0_2 boxLocals = composer.m();
                l0.r_2 boxMaterialized = l0.a_2.d(composer, boxModifier);
                K0.k.i0.getClass();
                K0.i_2 nodeFactory = K0.j_2.b;
                // Same applier check as in the success branch, repeated because validApplier is
                // local to that branch.
                if (!(composer.a instanceof Z.e_2)) {
                    Z.d_2.O();
                    throw null;
                }
                composer.i0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                Z.d_2.d0(composer, K0.j_2.g, boxPolicy);
                Z.d_2.d0(composer, K0.j_2.f, boxLocals);
                K0.h_2 setKey = K0.j_2.j;
                if (composer.O || !Intrinsics.areEqual(composer.S(), boxKey)) {
                    s0.x_2.p(boxKey, composer, boxKey, setKey);
                }
                Z.d_2.d0(composer, K0.j_2.d, boxMaterialized);
                N1_2.a(androidx.compose.foundation.layout.b_2.a.a(modifier, l0.b_2.e), 0L, 0.0F, 0L, 0, composer, 0, 30);
                composer.s(true);
                composer.s(false);
            } else {
                composer.e0(-1744504852);
                composer.s(false);
            }
        }
        return unit;
    }
}
