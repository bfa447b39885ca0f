package functions;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, Og.e_2 {}
