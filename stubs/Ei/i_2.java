package Ei;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public interface i_2 extends kotlinx.coroutines.flow.Flow {}
