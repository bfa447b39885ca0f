/*
 * Renders one page of a horizontal day pager: the page index is added as a count of days to
 * `today` to get the page's date, which is formatted into a key and reported as a log message
 * through `onDateSelected`. `CalendarScreens.CalendarScreen` is then called with that key, two
 * navigation flags and two `PageScrollAction`s, and every other stored callback is passed through
 * unchanged. All fields are set once in the constructor and only read in `b`.
 */
package app.calendar.pager;

import app.calendar.ui.CalendarScreens;

import h9.v0_2;

public final class CalendarPagerPage extends ch.n_2 implements bh.p_2 {
    public final Ni.w_2 today;
    public final Ni.w_2 maxDate;
    public final Bi.F_2 dataSource;
    public final J.G_2 eventSource;
    public final bh.k onDateSelected;
    public final bh.o_2 cellContent;
    public final bh.k onDayClick;
    public final bh.o_2 headerContent;
    public final bh.k onHeaderClick;
    public final bh.o_2 footerContent;
    public final bh.k onLongClick;
    public final bh.n_2 overlay;
    public final bh.a_2 onScroll;
    public final bh.k onRetry;
    public final bh.a_2 onPageChanged;
    public final bh.k onAnimate;
    public final bh.k onFocus;
    public final bh.k onBind;
    public final bh.k onUnbind;
    public final bh.k onMeasure;
    public final bh.a_2 onItemSelected;
    public final bh.a_2 onItemLongPressed;

    public CalendarPagerPage(Ni.w_2 today, bh.k onDateSelected, Ni.w_2 maxDate, bh.k onDayClick, bh.k onHeaderClick,
            bh.k onLongClick, bh.o_2 cellContent, bh.o_2 headerContent, bh.o_2 footerContent, bh.n_2 overlay,
            bh.a_2 onScroll, bh.k onRetry, bh.a_2 onPageChanged, bh.k onAnimate, bh.k onFocus, bh.k onBind,
            bh.k onUnbind, bh.k onMeasure, bh.a_2 onItemSelected, bh.a_2 onItemLongPressed, Bi.F_2 dataSource,
            J.d_2 eventSource) {
        // The value 4 matches the four arguments `b` receives: the pager scope, page index,
        // composer and a fourth int.
        super(4);
        this.today = today;
        this.onDateSelected = onDateSelected;
        this.maxDate = maxDate;
        this.onDayClick = onDayClick;
        this.onHeaderClick = onHeaderClick;
        this.onLongClick = onLongClick;
        this.cellContent = cellContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.overlay = overlay;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.onPageChanged = onPageChanged;
        this.onAnimate = onAnimate;
        this.onFocus = onFocus;
        this.onBind = onBind;
        this.onUnbind = onUnbind;
        this.onMeasure = onMeasure;
        this.onItemSelected = onItemSelected;
        this.onItemLongPressed = onItemLongPressed;
        this.dataSource = dataSource;
        this.eventSource = eventSource;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3, Object o4) {
        J.A_2 pagerScope = (J.A_2) o1;
        // The page index doubles as a day offset, so page 0 is `today` and page 3 is three days
        // after it.
        int page = ((Number) o2).intValue();
        Z.p_2 composer = (Z.p_2) o3;
        ((Number) o4).intValue();
        ch.l_2.f(pagerScope, "$this$HorizontalPager");
        Ni.o_2.Companion.getClass();
        Ni.j_2 dayUnit = Ni.o_2.b;
        Ni.w_2 startDate = today;
        // Each page is one day after the start date
        Ni.w_2 pageDate = Ni.x_2.b(startDate, page, dayUnit);
        String dateKey = v0_2.W(pageDate);
        String logMessage = s0.x_2.k("Calendar Cell Details ", dateKey);
        // This runs each time `b` renders the page, before the screen is built, so the message can
        // repeat for the same page.
        this.onDateSelected.invoke(logMessage);

        // The first flag is true only when the page date is after `today`, so page 0 gets false.
        // The second is true only while the date is before `maxDate`, so a page equal to `maxDate`
        // gets false. The two `PageScrollAction`s differ only in their last argument, 0 or 1, and
        // both carry this page index.
        CalendarScreens.CalendarScreen(dateKey, null, pageDate.compareTo(startDate) > 0, pageDate.compareTo(this.maxDate) < 0, new PageScrollAction(this.dataSource, this.onDateSelected, this.eventSource, page, 0), new PageScrollAction(this.dataSource, this.onDateSelected, this.eventSource, page, 1), this.onDayClick, this.onHeaderClick, this.onLongClick, this.cellContent, this.headerContent, this.footerContent, this.overlay, this.onScroll, this.onRetry, this.onPageChanged, this.onAnimate, this.onFocus, this.onBind, this.onUnbind, this.onMeasure, this.onItemSelected, this.onItemLongPressed, composer, 0, 0, 0, 2);
        return Og.A_2.a;
    }
}
