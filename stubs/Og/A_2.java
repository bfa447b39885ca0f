package Og;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public final class A_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {}
}
