/*
 * Forms the body of the home Scaffold. It takes the inner padding that Scaffold supplies and
 * applies it to a Surface filled with a resource color, then places a MainScreenInnerContent
 * inside that Surface. Every view model, list, callback, flag and state holder it holds goes
 * unchanged to the inner content, so the only things this level adds are padding and background.
 */
package app.ui.actions;

import java.util.List;

import Z.N0_2;
import Z.X_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bh.p_2;
import app.calendar.data2.CalendarUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import state.Callback;

public final class MainScreenContent extends Lambda implements Function3 {
    public final ActionOwner viewModel;
    public final boolean enabled;
    public final Callback screenState;
    public final List items;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final p_2 onItemSelected;
    public final Function2 onEventAction;
    public final boolean isCompact;
    public final N0_2 titleState;
    public final N0_2 subtitleState;
    public final N0_2 dateState;
    public final N0_2 loadingState;
    public final X_2 listState;
    public final X_2 selectedState;
    public final r0_2 snackbarHostState;
    public final CoroutineScope coroutineScope;
    public final N0_2 refreshState;

    /**
     * Arguments are stored by position. HomeScaffoldContent passes isRefreshing as enabled,
     * showAds as isCompact, selectedDateState as subtitleState, pendingState as dateState,
     * permissionState as loadingState, filterState as selectedState, scope as coroutineScope and
     * visibleState as refreshState, so reordering either side changes which value lands where.
     */
    public MainScreenContent(ActionOwner viewModel, boolean enabled, Callback screenState, List items, Function0 onFirstAction, Function0 onSecondAction, p_2 onItemSelected, Function2 onEventAction, boolean isCompact, N0_2 titleState, N0_2 subtitleState, N0_2 dateState, N0_2 loadingState, X_2 listState, X_2 selectedState, r0_2 snackbarHostState, CoroutineScope coroutineScope, N0_2 refreshState) {
        super(3);
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.screenState = screenState;
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onItemSelected = onItemSelected;
        this.onEventAction = onEventAction;
        this.isCompact = isCompact;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.dateState = dateState;
        this.loadingState = loadingState;
        this.listState = listState;
        this.selectedState = selectedState;
        this.snackbarHostState = snackbarHostState;
        this.coroutineScope = coroutineScope;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object paddingValues, Object rawComposer, Object changedFlags) {
        PaddingValues innerPadding = (PaddingValues) paddingValues;
        Composer composer = (Composer) rawComposer;
        int intValue = ((Number) changedFlags).intValue();
        // Throws immediately if the padding is null, before any composer work.
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip recomposition when the inputs are unchanged
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(innerPadding) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inner padding keeps the surface clear of the space Scaffold reserves for the top
            // and bottom bars.
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, innerPadding);
            // A color resource id is resolved through CalendarUiUtils with the current composer,
            // and the result becomes the Surface color.
            long color = CalendarUiUtils.resolveColor(2131099687, composer);
            CoroutineScope coroutineScope = this.coroutineScope;
            N0_2 refreshState = this.refreshState;
            ActionOwner viewModel = this.viewModel;
            boolean enabled = this.enabled;
            Callback screenState = this.screenState;
            List items = this.items;
            Function0 onFirstAction = this.onFirstAction;
            Function0 onSecondAction = this.onSecondAction;
            p_2 onItemSelected = this.onItemSelected;
            Function2 onEventAction = this.onEventAction;
            boolean isCompact = this.isCompact;
            N0_2 titleState = this.titleState;
            N0_2 subtitleState = this.subtitleState;
            N0_2 dateState = this.dateState;
            N0_2 loadingState = this.loadingState;
            X_2 listState = this.listState;
            X_2 selectedState = this.selectedState;
            r0_2 snackbarHostState = this.snackbarHostState;
            // Surface receives the padded modifier and the resolved color, with null or zero for
            // shape, content color, both elevations and border, and the inner content lambda built
            // through h0.b_2.d.
            androidx.compose.material3.SurfaceKt.Surface(modifier, null, color, 0L, 0.0f, 0.0f, null, h0.b_2.d(-861001055, composer, new MainScreenInnerContent(viewModel, enabled, screenState, items, onFirstAction, onSecondAction, onItemSelected, onEventAction, isCompact, titleState, subtitleState, dateState, loadingState, listState, selectedState, snackbarHostState, coroutineScope, refreshState)), composer, 12582912, 122);
        }
        return Unit.INSTANCE;
    }
}
