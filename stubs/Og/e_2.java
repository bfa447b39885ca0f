package Og;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface e_2 extends kotlin.Function<Object> {}
