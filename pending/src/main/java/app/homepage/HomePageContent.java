/*
 * Composes the main home destination. It collects the HomeViewModel's home, month, flag, notes,
 * birthdays, events and festivals flows and unpacks their Pair, Triple and DataResult values,
 * falling back to empty lists, an empty string or seven columns when data is missing. It then
 * hands them, with many action objects bound to the same ViewModel, to a single screen composable.
 * A remembered Boolean guards a one-shot launched effect, HomePageLaunchedEffect, which starts the
 * ViewModel's initial work and sets that Boolean to true so the effect is not launched again. The
 * section order handed on depends on the alternate-order flag given at construction.
 */
package app.homepage;

import core.Pair;
import core.Triple;
import core.Unit;

import collections.EmptyList;

import app.calendar.sync.DataResult;

import app.calendar.data2.CalendarUiUtils;

import runtime.ReadableState;
import runtime.MutableStateHolder;
import runtime.Composer;
import runtime.ComposerHelpers;

import androidx.lifecycle.v_2;

import animation.AnimatedScope;

import navigation.BackStackEntry;

import lifecycleowner.LifecycleLocals;

import effects.ScreenEffects;

import functions.Function4;
import functions.ClickCallback;
import functions.ClickAction;

import app.ui.actions.MainScreenActions;
import app.ui.actions.HomeViewModel;
import app.ui.actions.HomeActionHandler;
import app.ui.actions.CalendarCellClickHandler;
import homescreen.SyncStore;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import sections.HomeSection;
import sections.HomeSectionCompanion;

import app.ui.actions2.ScreenAction;

import lambdas.AnnotationLambda;

import calendar.ui.util.CalendarUiHelpers;

import intrinsics.Intrinsics;
import intrinsics.LambdaBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * invoke takes the animated scope, the back stack entry, the composer and an integer that is read
 * but not otherwise used.
 */
public final class HomePageContent extends LambdaBase implements Function4 {
    public final HomeViewModel viewModel;
    /**
     * Chooses which of the two cached HomeSection order lists is passed on, and is also forwarded
     * itself.
     */
    public final boolean useAlternateOrder;
    /**
     * Given both to the launched effect and to the screen composable.
     */
    public final ClickCallback onEvent;
    public final ClickAction onRefresh;
    public final boolean isTablet;
    public final ClickAction onSettings;
    /**
     * Wrapped together with the ViewModel into the date click action rather than passed on
     * directly.
     */
    public final ClickAction onNotes;

    public HomePageContent(HomeViewModel viewModel, boolean useAlternateOrder, ClickCallback onEvent, ClickAction onRefresh, boolean isTablet, ClickAction onSettings, ClickAction onNotes) {
        super(4);
        this.viewModel = viewModel;
        this.useAlternateOrder = useAlternateOrder;
        this.onEvent = onEvent;
        this.onRefresh = onRefresh;
        this.isTablet = isTablet;
        this.onSettings = onSettings;
        this.onNotes = onNotes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "from");
        v_2 lifecycleOwner = (v_2) composer.consume(LifecycleLocals.localLifecycleOwner);
        Object[] objArr = new Object[0];
        // The empty key array means no key change ever recreates the holder;
        // LaunchedFlagInitializer supplies its initial value.
        MutableStateHolder mutableStateHolder = (MutableStateHolder) CalendarUiHelpers.rememberSaveableWith(objArr, null, LaunchedFlagInitializer.INSTANCE, composer, 3080, 6);
        // The group is opened and closed whether or not the effect is emitted, so slot positions
        // after it stay the same on both paths.
        composer.startReplaceGroup(1259112639);
        // While the flag is false the effect is launched keyed on Unit; HomePageLaunchedEffect
        // then sets the flag to true, after which this group stays empty on later compositions.
        if (!((Boolean) mutableStateHolder.getValue()).booleanValue()) {
            ClickCallback clickCallback = this.onEvent;
            ComposerHelpers.launchedEffect(composer, new HomePageLaunchedEffect(this.viewModel, clickCallback, mutableStateHolder, null), Unit.INSTANCE);
        }
        composer.end(false);
        // Registered on every composition, before any state flow is collected.
        ScreenEffects.lifecycleEffect(Unit.INSTANCE, null, new HomeActionHandler(this.viewModel, 5), composer, 6, 2);
        // Each collected state is read further down during composition, so an emission from any of
        // these seven flows recomposes this body.
        ReadableState homeState = CalendarUiUtils.collectStateFlow(this.viewModel.homeState, composer);
        ReadableState monthState = CalendarUiUtils.collectStateFlow(this.viewModel.monthState, composer);
        ReadableState flagState = CalendarUiUtils.collectStateFlow(this.viewModel.flagState, composer);
        ReadableState notesState = CalendarUiUtils.collectStateFlow(this.viewModel.notesState, composer);
        ReadableState birthdaysState = CalendarUiUtils.collectStateFlow(this.viewModel.birthdaysState, composer);
        ReadableState eventsState = CalendarUiUtils.collectStateFlow(this.viewModel.eventsState, composer);
        ReadableState festivalsState = CalendarUiUtils.collectStateFlow(this.viewModel.festivalsState, composer);
        // monthState holds a Pair of AccountSettings and a DataResult whose data, when present, is
        // a Triple of the month-year title, the month items and the dates list.
        Triple grid = (Triple) ((DataResult) ((Pair) monthState.getValue()).second).data;
        // For example, a dates list of 42 entries gives 42 columns, while a null result, a null
        // list or an empty list all give 7.
        Integer num = null;
        if (grid != null) {
            List days = (List) grid.third;
            if (days != null) {
                num = days.size();
            }
        }
        // Falls back to seven columns when there are no days
        int columns = num != null && num.intValue() != 0 ? num.intValue() : 7;
        List primaryItems = ((SyncStore) homeState.getValue()).primaryItems;
        List secondaryItems = ((SyncStore) homeState.getValue()).secondaryItems;
        Boolean value = (Boolean) flagState.getValue();
        // The getClass call only serves as a null check on the companion before its static lists
        // are used.
        HomeSectionCompanion companion = HomeSection.Companion;
        boolean z4 = this.useAlternateOrder;
        companion.getClass();
        List orderList;
        if (!z4) {
            // Each order list is built on first use and stored in a static HomeSection field, so
            // later compositions reuse the same list instance. Both branches build notes, events,
            // birthdays and festivals in that order.
            if (HomeSection.defaultOrder == null) {
                ArrayList list = new ArrayList<>();
                list.add(HomeSection.NOTES);
                list.add(HomeSection.EVENTS);
                list.add(HomeSection.BIRTHDAYS);
                list.add(HomeSection.FESTIVALS);
                HomeSection.defaultOrder = list;
            }
            orderList = HomeSection.defaultOrder;
            Intrinsics.checkNotNull(orderList);
        } else {
            if (HomeSection.alternateOrder == null) {
                ArrayList list = new ArrayList<>();
                list.add(HomeSection.NOTES);
                list.add(HomeSection.EVENTS);
                list.add(HomeSection.BIRTHDAYS);
                list.add(HomeSection.FESTIVALS);
                HomeSection.alternateOrder = list;
            }
            orderList = HomeSection.alternateOrder;
            Intrinsics.checkNotNull(orderList);
        }
        Triple grid1 = (Triple) ((DataResult) ((Pair) monthState.getValue()).second).data;
        EmptyList emptyList = EmptyList.INSTANCE;
        List monthItems;
        // A missing result or list falls back to the shared EmptyList so the screen never receives
        // null items; the dates list below uses the same fallback.
        if (grid1 == null || (monthItems = (List) grid1.second) == null) {
            monthItems = emptyList;
        }

        // Cell clicks go to the ViewModel through this handler; the integer passed with it is
        // forwarded as given.
        CalendarCellClickHandler onCellClick = new CalendarCellClickHandler(this.viewModel, 1);
        Triple grid2 = (Triple) ((DataResult) ((Pair) monthState.getValue()).second).data;
        List monthDates;
        if (grid2 == null || (monthDates = (List) grid2.third) == null) {
            monthDates = emptyList;
        }

        // The AccountSettings half of the month Pair is passed on without a null check.
        AccountSettings accountSettings = (AccountSettings) ((Pair) monthState.getValue()).first;
        String syncLabel = ((SyncStore) homeState.getValue()).syncLabel;

        // MainScreenActions and HomeActionHandler instances bound to this ViewModel differ only by
        // their integer tag, so each tag must stay paired with the argument slot it is passed to.
        MainScreenActions onPrevMonth = new MainScreenActions(this.viewModel, 7);

        Triple grid3 = (Triple) ((DataResult) ((Pair) monthState.getValue()).second).data;
        String monthYear;
        // An absent month-year title becomes an empty string.
        if (grid3 == null || (monthYear = (String) grid3.first) == null) {
            monthYear = "";
        }
        // visibleRange is a Pair whose two halves are cast to String and passed as the start and
        // end labels.
        String visibleRangeStart = (String) ((SyncStore) homeState.getValue()).visibleRange.first;
        String visibleRangeEnd = (String) ((SyncStore) homeState.getValue()).visibleRange.second;
        MainScreenActions onNextMonth = new MainScreenActions(this.viewModel, 8);
        MainScreenActions onSearchMonth = new MainScreenActions(this.viewModel, 9);
        MainScreenActions onToggleSize = new MainScreenActions(this.viewModel, 10);
        MainScreenActions onToggleViewMode = new MainScreenActions(this.viewModel, 11);

        // notesState, birthdaysState and festivalsState each hold a Pair of an expanded flag and
        // its item list; eventsState below holds a Triple with an extra Boolean in the middle.
        Boolean notesExpanded = (Boolean) ((Pair) notesState.getValue()).first;
        List notesItems = (List) ((Pair) notesState.getValue()).second;
        HomeActionHandler onNoteUpdate = new HomeActionHandler(this.viewModel, 6);
        MainScreenActions onNoteDelete = new MainScreenActions(this.viewModel, 3);
        // ScreenAction binds a zero-argument ViewModel method by name and signature; the last
        // integer differs for each instance, running from 4 to 10 in this method.
        ScreenAction onHideNotes = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onHideUpcomingNotesSectionClick", "onHideUpcomingNotesSectionClick()V", 0, 4);

        Boolean birthdaysExpanded = (Boolean) ((Pair) birthdaysState.getValue()).first;
        List birthdayItems = (List) ((Pair) birthdaysState.getValue()).second;
        HomeActionHandler onBirthdayUpdate = new HomeActionHandler(this.viewModel, 2);
        MainScreenActions onBirthdayDelete = new MainScreenActions(this.viewModel, 4);
        ScreenAction onHideBirthdays = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onHideUpcomingBirthdaysSectionClick", "onHideUpcomingBirthdaysSectionClick()V", 0, 5);

        Boolean eventsExpanded = (Boolean) ((Triple) eventsState.getValue()).first;
        Boolean eventsFlag = (Boolean) ((Triple) eventsState.getValue()).second;
        List calendarEventsItems = (List) ((Triple) eventsState.getValue()).third;
        HomeActionHandler onCalendarEventUpdateEvent = new HomeActionHandler(this.viewModel, 3);
        MainScreenActions onCalendarEventDeleteEvent = new MainScreenActions(this.viewModel, 5);

        ScreenAction onViewAllEventsClick = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onViewAllEventsClick", "onViewAllEventsClick()V", 0, 6);
        ScreenAction onHideEvents = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onHideUpcomingCalendarEventsSectionClick", "onHideUpcomingCalendarEventsSectionClick()V", 0, 7);
        // The loading flag and, further down, the loading message and locale all come from the
        // same SyncStore value.
        boolean isLoading = ((SyncStore) homeState.getValue()).isLoading;
        MainScreenActions onMonthSelect = new MainScreenActions(this.viewModel, 6);

        Boolean festivalsExpanded = (Boolean) ((Pair) festivalsState.getValue()).first;
        List festivalsItems = (List) ((Pair) festivalsState.getValue()).second;
        HomeActionHandler onStarFestival = new HomeActionHandler(this.viewModel, 4);
        ScreenAction onViewAllFestivalsClick = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onViewAllFestivalsClick", "onViewAllFestivalsClick()V", 0, 8);
        ScreenAction onHideFestivals = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onHideUpcomingFestivalsEventsSectionClick", "onHideUpcomingFestivalsEventsSectionClick()V", 0, 9);
        ScreenAction onZoomIn = new ScreenAction(0, this.viewModel, HomeViewModel.class, "onZoomInIconClick", "onZoomInIconClick()V", 0, 10);
        // Fixed identifier strings, passed regardless of the locale read below.
        String countryCode = "netherlands";
        String calendarId = "general";
        String loadingMessage = ((SyncStore) homeState.getValue()).loadingMessage;
        Locale currentLocale = ((SyncStore) homeState.getValue()).locale;
        ClickAction onNotesClick = this.onNotes;
        // Combines the notes click action with the ViewModel; the 4 is passed to AnnotationLambda
        // as given.
        AnnotationLambda onDateClick = new AnnotationLambda(4, onNotesClick, this.viewModel);
        boolean alternateOrder = this.useAlternateOrder;
        boolean isTablet = this.isTablet;
        ClickAction onSettingsClick = this.onSettings;

        // These change-flag words are fixed literals, not computed from the arguments, so they are
        // the same on every composition.
        int flags = 1075843144;

        int dirty2 = 0;
        int dirty3 = 2097216;
        int dirty4 = 512;
        int dirty5 = 135987208;

        // Arguments are positional, and many neighbours share a type (List, Boolean, String or an
        // action object), so swapping two of them would still compile.
        com.google.common.util.concurrent.p_2.a(
                primaryItems, secondaryItems, value,
                orderList,
                this.onEvent, this.onRefresh, monthItems, onCellClick,
                columns,
                monthDates,
                accountSettings, syncLabel, onPrevMonth, monthYear, visibleRangeStart, visibleRangeEnd,
                onNextMonth, onSearchMonth, onToggleSize, onToggleViewMode,
                notesExpanded, notesItems, onNoteUpdate, onNoteDelete, onHideNotes,
                birthdaysExpanded, birthdayItems, onBirthdayUpdate, onBirthdayDelete, onHideBirthdays,
                eventsExpanded, eventsFlag,
                calendarEventsItems,
                onCalendarEventUpdateEvent, onCalendarEventDeleteEvent,
                onViewAllEventsClick, onHideEvents, isLoading, onMonthSelect, festivalsExpanded, festivalsItems, onStarFestival, onViewAllFestivalsClick, onHideFestivals, onZoomIn, countryCode, calendarId, loadingMessage, currentLocale, alternateOrder, isTablet, onDateClick, onSettingsClick,
                composer, flags, dirty2, dirty3, dirty4, dirty5, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
