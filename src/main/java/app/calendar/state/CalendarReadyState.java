package app.calendar.state;

/** Holder of the companion that the festival lists touch before reading the device locale. */
public final class CalendarReadyState {
    public static final CalendarReadyState Companion = new CalendarReadyState();

    private CalendarReadyState() {}
}
