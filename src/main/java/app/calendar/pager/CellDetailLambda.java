/*
 * A six-argument suspend lambda that turns the latest date key, cell state, events, theme and
 * layout into a page state. A null key gives `EmptyState`. Otherwise the key is parsed into a
 * date, its day offset from the view model's page-range start is computed, and everything is
 * wrapped in a `LoadedState`. The page range is read from `source` on each call.
 */
package app.calendar.pager;

import app.ui.theme.CalendarTheme;

import h9.v0_2;

public final class CellDetailLambda extends Ug.i_2 implements bh.r_2 {
    public String dateKey;
    public CellState cellState;
    public EventList eventList;
    public CalendarTheme theme;
    public PagerLayout layout;
    public final CalendarPagerViewModel source;

    public CellDetailLambda(CalendarPagerViewModel source, kotlin.coroutines.Continuation continuation) {
        // The arity of 6 covers the five values plus the continuation.
        super(6, continuation);
        this.source = source;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3, Object o4, Object o5, Object o6) {
        String dateKey = (String) o;
        CellState cellState = (CellState) o2;
        EventList eventList = (EventList) o3;
        CalendarTheme theme = (CalendarTheme) o4;
        PagerLayout layout = (PagerLayout) o5;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o6;
        // A new instance is built per call so the five values never carry over between
        // invocations.
        CellDetailLambda p = new CellDetailLambda(source, continuation);
        p.dateKey = dateKey;
        p.cellState = cellState;
        p.eventList = eventList;
        p.theme = theme;
        p.layout = layout;
        return p.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(o);
        String key = dateKey;
        CellState state = cellState;
        EventList events = eventList;
        CalendarTheme currentTheme = theme;
        PagerLayout currentLayout = layout;
        Object result;
        if (key != null) {
            Ni.w_2 parsedDate = v0_2.u(key);
            // A key that does not parse falls back to the date returned by `v0_2.M`.
            Ni.w_2 cellDate = parsedDate == null ? v0_2.M(Ni.w_2.Companion) : parsedDate;
            CalendarPagerViewModel viewModel = source;
            Ni.w_2 rangeStart = (Ni.w_2) viewModel.getPageRange().a;
            Ni.o_2.Companion.getClass();
            // Days from the start of the range give the page of the cell
            int pageIndex = Ni.x_2.e(rangeStart, cellDate, Ni.o_2.b);
            // The range start, range end and int count come from the triple's `a`, `b` and `c`.
            // The same index fills both index slots.
            result = new LoadedState(new PagerPageData((Ni.w_2) viewModel.getPageRange().a,
                    (Ni.w_2) viewModel.getPageRange().b, ((Number) viewModel.getPageRange().c).intValue(), pageIndex,
                    pageIndex, key, state, events, currentTheme, currentLayout));
        } else {
            // With no key there is nothing to place, so no range or index is computed.
            result = EmptyState.INSTANCE;
        }

        return result;
    }
}
