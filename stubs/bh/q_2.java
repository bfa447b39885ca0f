package bh;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface q_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, Og.e_2 {
    Object g(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return g(p1, p2, p3, p4, p5);
    }
}
