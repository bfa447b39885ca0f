package functions;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface FourArgFunction extends Function4 {}
