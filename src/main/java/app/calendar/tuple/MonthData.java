package app.calendar.tuple;

/** The four-value tuple under the name the month and settings lambdas build it. */
public final class MonthData extends Re.n_2 {
    public MonthData(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
