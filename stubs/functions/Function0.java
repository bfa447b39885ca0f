package functions;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, Og.e_2 {}
