package Re;

/** The events, the tasks and the no-more-events flag that the month data is combined from. */
public class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
