/*
 * Lays out the home screen as a Material3 Scaffold from the state holders, callbacks and flags
 * given to the constructor. Compose calls invoke with a Composer and change flags. Unless it can
 * skip, invoke builds three child lambdas through h0.b_2.d: a HomeTopBarContent for the top-bar
 * slot, a HomeListContent for the bottom-bar slot and a MainScreenContent for the body. Several
 * objects, such as titleState, listState, filterState, snackbarHostState and scope, go by
 * reference to more than one child, so those children work with the same instances.
 */
package app.ui.actions;

import java.util.List;

import Z.N0_2;
import Z.X_2;
import androidx.compose.material3.r0_2;
import androidx.compose.runtime.Composer;
import bh.p_2;
import data.HomeListContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import state.Callback;

public final class HomeScaffoldContent extends Lambda implements Function2 {
    public final N0_2 titleState;
    public final ActionOwner viewModel;
    public final N0_2 eventsState;
    public final X_2 filterState;
    public final CoroutineScope scope;
    public final r0_2 snackbarHostState;
    public final X_2 listState;
    public final N0_2 dateState;
    public final N0_2 monthState;
    public final N0_2 yearState;
    public final N0_2 loadingState;
    public final N0_2 errorState;
    public final N0_2 selectedDateState;
    /**
     * Passed unchanged to both the bottom-bar content and the body; it does not affect the layout
     * built here.
     */
    public final boolean isRefreshing;
    public final Callback uiState;
    public final List items;
    public final Function0 onEventClick;
    public final Function0 onDateClick;
    public final p_2 onRefresh;
    public final Function2 onSettingsClick;
    /**
     * Only forwarded to MainScreenContent, where it arrives in the isCompact position.
     */
    public final boolean showAds;
    public final N0_2 pendingState;
    public final N0_2 permissionState;
    public final N0_2 visibleState;

    /**
     * Stores every argument as given. super(2) declares an arity of two, which matches the
     * composer and change-flags arguments of invoke.
     */
    public HomeScaffoldContent(X_2 titleState, ActionOwner viewModel, X_2 eventsState, X_2 filterState, CoroutineScope scope, r0_2 snackbarHostState, X_2 listState, X_2 dateState, X_2 monthState, X_2 yearState, X_2 loadingState, X_2 errorState, X_2 selectedDateState, boolean isRefreshing, Callback uiState, List items, Function0 onEventClick, Function0 onDateClick, p_2 onRefresh, Function2 onSettingsClick, boolean showAds, X_2 pendingState, X_2 permissionState, X_2 visibleState) {
        super(2);
        this.titleState = titleState;
        this.viewModel = viewModel;
        this.eventsState = eventsState;
        this.filterState = filterState;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.listState = listState;
        this.dateState = dateState;
        this.monthState = monthState;
        this.yearState = yearState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectedDateState = selectedDateState;
        this.isRefreshing = isRefreshing;
        this.uiState = uiState;
        this.items = items;
        this.onEventClick = onEventClick;
        this.onDateClick = onDateClick;
        this.onRefresh = onRefresh;
        this.onSettingsClick = onSettingsClick;
        this.showAds = showAds;
        this.pendingState = pendingState;
        this.permissionState = permissionState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changedFlags) {
        Composer composer = (Composer) rawComposer;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fields are copied into locals so each child is built from the values this object
            // holds during this composition.
            N0_2 errorState = this.errorState;
            N0_2 selectedDateState = this.selectedDateState;
            N0_2 titleState = this.titleState;
            ActionOwner viewModel = this.viewModel;
            N0_2 eventsState = this.eventsState;
            X_2 filterState = this.filterState;
            CoroutineScope scope = this.scope;
            r0_2 snackbarHostState = this.snackbarHostState;
            X_2 listState = this.listState;
            N0_2 dateState = this.dateState;
            N0_2 monthState = this.monthState;
            N0_2 yearState = this.yearState;
            N0_2 loadingState = this.loadingState;
            // The top bar receives the view model, scope, snackbar host and the list, date, month,
            // year, loading, error and selected-date holders, together with a fixed integer key
            // and the composer.
            h0.a_2 topBar = h0.b_2.d(1439117041, composer, new HomeTopBarContent(titleState, viewModel, eventsState, filterState, scope, snackbarHostState, listState, dateState, monthState, yearState, loadingState, errorState, selectedDateState));
            List items = this.items;
            boolean isRefreshing = this.isRefreshing;
            Callback uiState = this.uiState;
            // The bottom-bar slot gets only the refresh flag, uiState, items and titleState, which
            // is a much smaller slice than the top bar.
            h0.a_2 bottomBar = h0.b_2.d(1852023248, composer, new HomeListContent(isRefreshing, uiState, items, titleState));
            N0_2 visibleState = this.visibleState;
            Function0 onEventClick = this.onEventClick;
            Function0 onDateClick = this.onDateClick;
            p_2 onRefresh = this.onRefresh;
            Function2 onSettingsClick = this.onSettingsClick;
            boolean showAds = this.showAds;
            N0_2 pendingState = this.pendingState;
            N0_2 permissionState = this.permissionState;
            // Arguments follow the Material3 Scaffold parameter order: no modifier, the two bars
            // built above, nulls and zeros for the snackbar host, floating button, its position,
            // colors and insets, and MainScreenContent as the body, which Scaffold calls with the
            // inner padding. The two trailing integers are the changed and default masks.
            androidx.compose.material3.ScaffoldKt.Scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, h0.b_2.d(-77971002, composer, new MainScreenContent(viewModel, isRefreshing, uiState, items, onEventClick, onDateClick, onRefresh, onSettingsClick, showAds, titleState, selectedDateState, pendingState, permissionState, listState, filterState, snackbarHostState, scope, visibleState)), composer, 805306800, 505);
        }
        // Unit is returned whether the body was skipped or composed.
        return Unit.INSTANCE;
    }
}
