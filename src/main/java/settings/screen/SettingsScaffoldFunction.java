/*
 * Supplies the content of the settings screen to X1_2.b: a top bar built from onAction1 through
 * ScreenContentLambda, and a body built as a new SettingsItemsFunction over the captured state,
 * navigator and remaining actions. The invoke arguments are the composer and a changed mask; when
 * the mask allows it and composer.H() holds, nothing is rebuilt.
 */
package settings.screen;

import androidx.compose.material3.X1_2;
import common.ScreenContentLambda;
import bh.a_2;
import bh.Function2;
import ch.Lambda;
import kotlin.Unit;

public final class SettingsScaffoldFunction
extends Lambda
implements Function2 {
    /**
     * Only used for the top bar.
     */
    public final a_2 onAction1;
    public final SettingsUiState settingsState;
    /**
     * Becomes the header action of SettingsItemsFunction; onAction3 to onAction31 become its list
     * actions and onAction32 its pointer action.
     */
    public final a_2 onAction2;
    public final b2.h_2 navigator;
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
    public final a_2 onAction31;
    public final a_2 onAction32;

    public SettingsScaffoldFunction(a_2 clickAction, SettingsUiState settingsUiState, a_2 clickAction2, b2.h_2 navigator, a_2 clickAction3, a_2 clickAction4, a_2 clickAction5, a_2 clickAction6, a_2 clickAction7, a_2 clickAction8, a_2 clickAction9, a_2 clickAction10, a_2 clickAction11, a_2 clickAction12, a_2 clickAction13, a_2 clickAction14, a_2 clickAction15, a_2 clickAction16, a_2 clickAction17, a_2 clickAction18, a_2 clickAction19, a_2 clickAction20, a_2 clickAction21, a_2 clickAction22, a_2 clickAction23, a_2 clickAction24, a_2 clickAction25, a_2 clickAction26, a_2 clickAction27, a_2 clickAction28, a_2 clickAction29, a_2 clickAction30, a_2 clickAction31, a_2 clickAction32) {
        super(2);
        this.onAction1 = clickAction;
        this.settingsState = settingsUiState;
        this.onAction2 = clickAction2;
        this.navigator = navigator;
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
        this.onAction32 = clickAction32;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Z.p_2 composer = (Z.p_2) object;
        // Bits 0xB of the mask must equal 2 to skip: mask 2 gives 2 and mask 6 also gives 2, so
        // both may skip, while mask 3 gives 3 and always rebuilds.
        if ((((Number) object2).intValue() & 0xB) == 2 && composer.H()) {
            composer.X();
        } else {
            a_2 object3 = this.onAction1;
            // The fixed integer and the lambda are handed to h0.b_2.d with the composer; the
            // content lambda below gets a different fixed integer.
            h0.a_2 topBar = h0.b_2.d(959825233, composer, new ScreenContentLambda(20, object3));
            // topBar goes in the second slot and the wrapped SettingsItemsFunction in the tenth;
            // every other slot gets null, 0 or 0L, followed by the composer and the masks
            // 805306416 and 509. A fresh SettingsItemsFunction is created each time this runs,
            // capturing the current settingsState.
            X1_2.b(null, topBar, null, null, null, 0, 0L, 0L, null,
                    h0.b_2.d(-1165165604, composer,
                    new SettingsItemsFunction(this.settingsState, this.onAction2, this.navigator, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.onAction10, this.onAction11, this.onAction12, this.onAction13, this.onAction14, this.onAction15, this.onAction16, this.onAction17, this.onAction18, this.onAction19, this.onAction20, this.onAction21, this.onAction22, this.onAction23, this.onAction24, this.onAction25, this.onAction26, this.onAction27, this.onAction28, this.onAction29, this.onAction30, this.onAction31, this.onAction32)), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
