package ch;

/* Alias of kotlin.jvm.internal.Intrinsics under the name the recovered code uses; it hands on to the real jar. */
public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {}
}
