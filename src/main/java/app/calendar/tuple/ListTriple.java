package app.calendar.tuple;

/** The three-value tuple under the name the settings lambdas build it. */
public final class ListTriple extends Re.m_2 {
    public ListTriple(Object a, Object b, Object c) {
        super(a, b, c);
    }
}
