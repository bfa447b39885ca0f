package bh;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface p_2 extends functions.Function4 {
    Object b(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return b(p1, p2, p3, p4);
    }
}
