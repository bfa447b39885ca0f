/*
 * Renders one of three Compose bodies, chosen by the variant stored at construction: the year page
 * screen, a page screen, or one row of a message list. Variants 0 and 1 read state flows from the
 * HomeViewModel held in target. They register a lifecycle effect and pass ViewModel-bound actions
 * to a screen composable. The row variant looks up the Message at the given index in the list held
 * in target and wires a remembered click action to it. The callback field is cast to a different
 * function type per variant, so each constructor must be paired with the matching variant.
 */
package app.homepage;

import kotlin.Unit;

import core.Lazy;

import app.calendar.data2.CalendarUiUtils;

import runtime.ReadableState;
import runtime.Composer;
import runtime.Compose;

import android.content.Context;

import androidx.compose.material3.P0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimatedScope;

import navigation.BackStackEntry;

import effects.ScreenEffects;

import adapters.FunctionAdapter;

import functionrefs.MethodReference;

import yearpage.YearPageKt;

import functions.Function4;
import functions.Function2;
import functions.ClickCallback;
import functions.ClickAction;

import app.ui.actions.MainScreenActions;
import app.ui.actions.HomeViewModel;
import homescreen.PageUiState;
import app.ui.actions.HomeActionHandler;
import app.ui.actions.BaseUiState;
import homescreen.UiState;

import helpers.ContinuationUtils;

import messages.Message;

import rowactions.IndexedClickAction;

import rows.MessageRowContent;

import composables.ComposableLambdas;

import intrinsics.Intrinsics;
import intrinsics.LambdaBase;

import java.util.List;

import ui.Modifiers;

public final class HomePageComposableLambda extends LambdaBase implements Function4 {
    /**
     * Selects the branch of invoke: 0 is the year page, 1 is the page screen, and any other value
     * is the message row.
     */
    public final int variant;
    /**
     * Either a HomeViewModel (variants 0 and 1) or the List of Message rows (row variant); invoke
     * casts it to whichever its branch needs.
     */
    public final Object target;
    /**
     * Cast to Function4 in variant 0, Function2 in variant 1 and ClickCallback in the row variant,
     * so a value of the wrong type throws ClassCastException only when invoke runs.
     */
    public final Object callback;

    /**
     * The 4 passed to super is the arity of the Function4 this lambda implements; the variant is
     * stored exactly as given.
     */
    public HomePageComposableLambda(HomeViewModel homeViewModel, Lazy lazy, int variant) {
        super(4);
        this.variant = variant;
        this.target = homeViewModel;
        this.callback = lazy;
    }

    /**
     * Ignores the variant argument and always stores 2, so every instance built through this
     * constructor takes the row branch of invoke.
     */
    public HomePageComposableLambda(List list, ClickCallback clickCallback, int variant) {
        super(4);
        this.variant = 2;
        this.target = list;
        this.callback = clickCallback;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int scopeFlag;
        int flags;
        int mode = variant;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                AnimatedScope animatedScope = (AnimatedScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                HomeViewModel homeViewModel2 = (HomeViewModel) target;
                // The flag integers 6 and 2 are forwarded to the effect helper unchanged; the
                // effect is registered before any state is collected.
                ScreenEffects.lifecycleEffect(unit, null, new HomeActionHandler(homeViewModel2, 7), composer, 6, 2);
                HomeViewModel viewModel = (HomeViewModel) target;
                // Reading the collected values during composition makes this body recompose
                // whenever yearPagerState or yearState emits.
                ReadableState yearPagerState = CalendarUiUtils.collectStateFlow(viewModel.yearPagerState, composer);
                HomeViewModel viewModel2 = (HomeViewModel) target;
                ReadableState yearState = CalendarUiUtils.collectStateFlow(viewModel2.yearState, composer);
                UiState value = (UiState) yearPagerState.getValue();
                BaseUiState value2 = (BaseUiState) yearState.getValue();
                // The replace group brackets the remember below so its slot is found at the same
                // position on every recomposition; it must be closed by the matching end call
                // before anything else is emitted.
                composer.startReplaceGroup(1259448796);
                Function4 yearCallback = (Function4) callback;
                boolean objInvokeChanged = composer.changed(yearCallback);
                Object objS = composer.rememberedValue();
                // The adapter is rebuilt only when the callback instance differs from the one seen
                // last time or no value was stored yet, so YearPage receives the same function
                // object across recompositions.
                if (objInvokeChanged || objS == Compose.EMPTY) {
                    objS = new FunctionAdapter(yearCallback, 3);
                    composer.updateRememberedValue(objS);
                }
                Function4 function4 = (Function4) objS;
                composer.end(false);
                HomeViewModel viewModel3 = (HomeViewModel) target;
                // Bound references to the ViewModel's scroll and swipe handlers, named by method
                // and signature; the trailing integers are passed to the reference constructor as
                // given.
                CalendarCellUiData calendarCellUiData = new CalendarCellUiData(1, viewModel3, HomeViewModel.class, "onActionYearPageScrolledTo", "onActionYearPageScrolledTo(I)V", 0, 0);
                CalendarCellUiData calendarCellUiData2 = new CalendarCellUiData(1, viewModel3, HomeViewModel.class, "onActionYearPageSwipe", "onActionYearPageSwipe(Lcom/velrobex/yunocalendar/uiutil/compose/SwipeDirection;)V", 0, 1);
                HomeViewModel viewModel4 = (HomeViewModel) target;
                // YearPage receives both state values, the remembered adapter, a reference to
                // loadYear, both handlers and a MainScreenActions bound to the same ViewModel.
                YearPageKt.YearPage(value, value2, function4, new MethodReference(2, viewModel3, HomeViewModel.class, "loadYear", "loadYear(IZ)V", 0, 2), calendarCellUiData, calendarCellUiData2, new MainScreenActions(viewModel4, 12), composer, 0);
                return unit;
            case 1:
                AnimatedScope animatedScope2 = (AnimatedScope) obj;
                BackStackEntry backStackEntry2 = (BackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
                HomeViewModel homeViewModel3 = (HomeViewModel) target;
                // Same lifecycle registration as the year page with a different handler tag, done
                // before the page state is read.
                ScreenEffects.lifecycleEffect(unit, null, new HomeActionHandler(homeViewModel3, 8), composer2, 6, 2);
                HomeViewModel viewModel5 = (HomeViewModel) target;
                ReadableState pageState = CalendarUiUtils.collectStateFlow(viewModel5.pageState, composer2);
                PageUiState value3 = (PageUiState) pageState.getValue();
                Function2 function2 = (Function2) callback;
                MainScreenActions mainScreenActions = new MainScreenActions((HomeViewModel) target, 13);
                // The callback, cast to Function2, and a MainScreenActions bound to the ViewModel
                // are handed to the render helper together with the current page state.
                ContinuationUtils.render(value3, function2, mainScreenActions, composer2, 0);
                return unit;
            default:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // Compose change flags for the item scope and the index
                if ((14 & changedFlags) == 0) {
                    // Bits under mask 14 carry the item scope's change state; when the caller left
                    // them at 0 the composer is asked, giving 4 if the scope changed and 2 if not.
                    if (composer3.changed(itemScope)) {
                        scopeFlag = 4;
                    } else {
                        scopeFlag = 2;
                    }
                    flags = scopeFlag | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // Bits under mask 48 do the same for the index, giving 32 when it changed and 16
                // when it did not.
                if ((changedFlags & 48) == 0) {
                    flags |= composer3.changedInt(index) ? 32 : 16;
                }
                // Skips the whole row only when the masked flags equal 146 and the composer allows
                // skipping; for example, an unchanged scope (2), an unchanged index (16) and 128
                // from the incoming flags give 2|16|128 = 146.
                if ((flags & 731) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // An index outside the list throws IndexOutOfBoundsException, so the item count
                // given to the lazy list must match this list's size.
                Message data = (Message) ((List) target).get(index);
                // Keeps only the scope and index change bits (masks 14 and 112) to forward to the
                // row content.
                int dirty = flags & 14;
                dirty |= flags & 112;
                Message message = data;
                composer3.startReplaceableGroup(511388516);
                boolean keysChanged = composer3.changed(callback) | composer3.changed(Integer.valueOf(index));
                Object objS2 = composer3.rememberedValue();
                if (keysChanged || objS2 == Compose.EMPTY) {
                    // Rebuilt when either the callback or the index changes, so a reused row never
                    // reports a click with a stale index.
                    objS2 = new IndexedClickAction(index, 2, (ClickCallback) callback);
                    composer3.updateRememberedValue(objS2);
                }
                composer3.end(false);
                // Passes the remembered click action and a composable lambda keyed -513240028 that
                // wraps MessageRowContent for this message and its forwarded flags; the trailing
                // integers are passed as given.
                P0_2.l((ClickAction) objS2, androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(Modifiers.DEFAULT, 1.0f)), false, null, null, null, null, null, null, ComposableLambdas.composableLambda(-513240028, composer3, new MessageRowContent(message, dirty)), composer3, 805306416, 508);
                return unit;
        }
    }
}
