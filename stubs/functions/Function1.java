package functions;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, Og.e_2 {}
