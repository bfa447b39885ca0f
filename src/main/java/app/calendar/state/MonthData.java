package app.calendar.state;

/** The month data tuple under the name the combine lambdas of the month flows build it. */
public final class MonthData extends app.calendar.sync.MonthData {
    public MonthData(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
